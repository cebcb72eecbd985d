package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.diary.text.AddTextViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object AddTextViewModelFactory : (Scope, ParametersHolder) -> AddTextViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AddTextViewModel {
        // Shadows the holder so the Bundle is passed below; the menu's new text passes none.
        val params: Bundle = params.getOrNull<Bundle>() ?: Bundle()
        // MyApi comes from the same scope as the Application.
        return AddTextViewModel(scope.get<Application>(), scope.get<MyApi>(), params)
    }
}
