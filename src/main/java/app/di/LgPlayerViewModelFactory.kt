package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.net.RingApi
import com.ralteza.cantoneselearningtreasure.module.home.LgPlayerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object LgPlayerViewModelFactory : (Scope, ParametersHolder) -> LgPlayerViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LgPlayerViewModel {
        // Like HomeViewModel, it takes RingApi plus the Application, both resolved from the scope.
        // The screen's Bundle carries the song it was opened on.
        return LgPlayerViewModel(scope.get<Application>(), scope.get<RingApi>())
            .apply { readIntentItem(params.getOrNull<Bundle>()) }
    }
}
