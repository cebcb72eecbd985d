package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticViewModel
import parameters.ParameterHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object PhoneticViewModelFactory : (Scope, ParameterHolder) -> PhoneticViewModel {
    override fun invoke(scope: Scope, params: ParameterHolder): PhoneticViewModel {
        // Only the Application is needed, taken from the Koin scope.
        return PhoneticViewModel(scope.get<Application>())
    }
}
