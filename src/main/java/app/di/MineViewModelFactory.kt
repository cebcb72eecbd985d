package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.mine.MineViewModel
import parameters.ParameterHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object MineViewModelFactory : (Scope, ParameterHolder) -> MineViewModel {
    override fun invoke(scope: Scope, params: ParameterHolder): MineViewModel {
        // Requires the Application to be registered in the Koin scope.
        return MineViewModel(scope.get<Application>())
    }
}
