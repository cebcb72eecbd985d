/*
 * Builds a GuideInViewModel for Koin from the scope's Application only; the caller's parameters
 * are never read, so it needs no Bundle.
 */
package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.splash.guide.GuideInViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object GuideInViewModelFactory : (Scope, ParametersHolder) -> GuideInViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): GuideInViewModel {
        return GuideInViewModel(scope.get<Application>())
    }
}
