/*
 * Builds a HandAccoutBookDescViewModel for Koin from the scope's Application and the caller's
 * Bundle.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.module.diary.HandAccoutBookDescViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object HandAccoutBookDescViewModelFactory : (Scope, ParametersHolder) -> HandAccoutBookDescViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): HandAccoutBookDescViewModel {
        // Shadows the holder; the Bundle is required, as get has no fallback and fails when none
        // was passed.
        val params: Bundle = params.get<Bundle>()
        return HandAccoutBookDescViewModel(scope.get<Application>(), params)
    }
}
