package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.diary.text.AddTextViewModel
import parameters.ParameterHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object AddTextViewModelFactory : (Scope, ParameterHolder) -> AddTextViewModel {
    override fun invoke(scope: Scope, params: ParameterHolder): AddTextViewModel {
        // Shadows the holder so the Bundle is passed below; callers must supply one.
        val params: Bundle = params.get(Bundle::class)
        // MyApi comes from the same scope as the Application.
        return AddTextViewModel(scope.get<Application>(), scope.get<MyApi>(), params)
    }
}
