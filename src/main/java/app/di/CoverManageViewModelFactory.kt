/*
 * Builds a CoverManageViewModel for Koin from the scope's Application alone; no network API is
 * resolved and the caller's parameters are not read.
 */
package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverManageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object CoverManageViewModelFactory : (Scope, ParametersHolder) -> CoverManageViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CoverManageViewModel {
        return CoverManageViewModel(scope.get<Application>())
    }
}
