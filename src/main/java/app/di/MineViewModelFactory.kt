/*
 * Builds a MineViewModel for Koin from the scope's Application alone; it needs nothing from the
 * caller's parameters.
 */
package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.mine.MineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object MineViewModelFactory : (Scope, ParametersHolder) -> MineViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): MineViewModel {
        return MineViewModel(scope.get<Application>())
    }
}
