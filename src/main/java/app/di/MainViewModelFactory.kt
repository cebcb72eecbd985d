/*
 * Builds a MainViewModel for Koin from the scope's Application alone; it needs nothing from the
 * caller's parameters.
 */
package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object MainViewModelFactory : (Scope, ParametersHolder) -> MainViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): MainViewModel {
        return MainViewModel(scope.get<Application>())
    }
}
