package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.data.net.RingApi
import com.ralteza.cantoneselearningtreasure.module.home.LgPlayerViewModel
import parameters.ParameterHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object LgPlayerViewModelFactory : (Scope, ParameterHolder) -> LgPlayerViewModel {
    override fun invoke(scope: Scope, params: ParameterHolder): LgPlayerViewModel {
        // Like HomeViewModel, it takes RingApi plus the Application, both resolved from the scope.
        return LgPlayerViewModel(scope.get<Application>(), scope.get<RingApi>())
    }
}
