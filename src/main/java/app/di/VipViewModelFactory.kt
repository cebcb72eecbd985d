package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.module.mine.vip.VipViewModel
import parameters.ParameterHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object VipViewModelFactory : (Scope, ParameterHolder) -> VipViewModel {
    override fun invoke(scope: Scope, params: ParameterHolder): VipViewModel {
        // Shadows the holder; the Bundle passed here is required, with no default supplied.
        val params: Bundle = params.get(Bundle::class)
        return VipViewModel(scope.get<Application>(), params)
    }
}
