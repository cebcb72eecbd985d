/*
 * Builds a PhoneticViewModel for Koin from the scope's Application only; whatever parameters the
 * caller passes are not read.
 */
package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object PhoneticViewModelFactory : (Scope, ParametersHolder) -> PhoneticViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PhoneticViewModel {
        return PhoneticViewModel(scope.get<Application>())
    }
}
