package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.diary.AddBookPageViewModel
import parameters.ParameterHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object AddBookPageViewModelFactory : (Scope, ParameterHolder) -> AddBookPageViewModel {
    override fun invoke(scope: Scope, params: ParameterHolder): AddBookPageViewModel {
        // Hides the ParameterHolder; a Bundle must be passed, since none is defaulted.
        val params: Bundle = params.get(Bundle::class)
        // MyApi must be registered in Koin alongside the Application.
        return AddBookPageViewModel(scope.get<Application>(), scope.get<MyApi>(), params)
    }
}
