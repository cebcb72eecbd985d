package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverManageViewModel
import parameters.ParameterHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object CoverManageViewModelFactory : (Scope, ParameterHolder) -> CoverManageViewModel {
    override fun invoke(scope: Scope, params: ParameterHolder): CoverManageViewModel {
        // The Application must already be registered in the Koin scope before this is requested.
        return CoverManageViewModel(scope.get<Application>())
    }
}
