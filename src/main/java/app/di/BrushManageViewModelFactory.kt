/*
 * Builds a BrushManageViewModel for Koin, joining the scope's Application and MyApi with the
 * Bundle the caller supplies.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.diary.brush.BrushManageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object BrushManageViewModelFactory : (Scope, ParametersHolder) -> BrushManageViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): BrushManageViewModel {
        // Shadows the holder with the Bundle it carries; no empty Bundle is substituted, so a
        // caller without one makes resolution fail.
        val params: Bundle = params.get<Bundle>()
        return BrushManageViewModel(scope.get<Application>(), scope.get<MyApi>(), params)
    }
}
