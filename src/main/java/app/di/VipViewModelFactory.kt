/*
 * Builds a VipViewModel for Koin from the scope's Application and the caller's Bundle.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.module.mine.vip.VipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object VipViewModelFactory : (Scope, ParametersHolder) -> VipViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): VipViewModel {
        // Shadows the holder; resolution fails when no Bundle was passed.
        val params: Bundle = params.get<Bundle>()
        return VipViewModel(scope.get<Application>(), params)
    }
}
