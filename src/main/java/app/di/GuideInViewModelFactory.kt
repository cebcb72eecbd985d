package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.splash.guide.GuideInViewModel
import parameters.ParameterHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object GuideInViewModelFactory : (Scope, ParameterHolder) -> GuideInViewModel {
    override fun invoke(scope: Scope, params: ParameterHolder): GuideInViewModel {
        // Depends only on the Application resolved from the Koin scope.
        return GuideInViewModel(scope.get<Application>())
    }
}
