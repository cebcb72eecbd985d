/*
 * Builds a PhoneticListViewModel for Koin from the scope's Application and the caller's Bundle,
 * with no network API.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object PhoneticListViewModelFactory : (Scope, ParametersHolder) -> PhoneticListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PhoneticListViewModel {
        // Shadows the holder; a Bundle is required, since no fallback is given.
        val params: Bundle = params.get<Bundle>()
        return PhoneticListViewModel(scope.get<Application>(), params)
    }
}
