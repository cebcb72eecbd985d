/*
 * Builds a DetailViewModel for Koin from the scope's Application and the caller's Bundle; no
 * network API is resolved.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.module.detail.DetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object DetailViewModelFactory : (Scope, ParametersHolder) -> DetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): DetailViewModel {
        // Shadows the holder with its Bundle; when none was passed, resolution fails.
        val params: Bundle = params.get<Bundle>()
        return DetailViewModel(scope.get<Application>(), params)
    }
}
