/*
 * Creates the SelectHandAccountViewModel for a Koin viewModel definition, taking its Application
 * from the resolving scope.
 */
package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.diary.SelectHandAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object SelectHandAccountViewModelFactory : (Scope, ParametersHolder) -> SelectHandAccountViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectHandAccountViewModel {
        // Any parameters the caller passes are ignored.
        return SelectHandAccountViewModel(scope.get<Application>())
    }
}
