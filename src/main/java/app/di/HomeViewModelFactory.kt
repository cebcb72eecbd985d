/*
 * Builds a HomeViewModel for Koin from the scope's Application and RingApi rather than MyApi;
 * caller parameters are not read, so no Bundle is needed.
 */
package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.data.net.RingApi
import com.ralteza.cantoneselearningtreasure.module.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object HomeViewModelFactory : (Scope, ParametersHolder) -> HomeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): HomeViewModel {
        return HomeViewModel(scope.get<Application>(), scope.get<RingApi>())
    }
}
