package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.main.MainViewModel
import parameters.ParameterHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object MainViewModelFactory : (Scope, ParameterHolder) -> MainViewModel {
    override fun invoke(scope: Scope, params: ParameterHolder): MainViewModel {
        // Needs only the Application, resolved from the Koin scope.
        return MainViewModel(scope.get<Application>())
    }
}
