/*
 * Builds a LookPhotoViewModel for Koin from the scope's Application and the caller's Bundle.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.module.diary.LookPhotoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object LookPhotoViewModelFactory : (Scope, ParametersHolder) -> LookPhotoViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LookPhotoViewModel {
        // Shadows the holder; without a Bundle among the parameters, resolution fails rather than
        // using an empty one.
        val params: Bundle = params.get<Bundle>()
        return LookPhotoViewModel(scope.get<Application>(), params)
    }
}
