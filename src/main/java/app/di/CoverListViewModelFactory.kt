/*
 * Builds a CoverListViewModel for Koin from the scope's Application, MyApi and the caller's
 * Bundle.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object CoverListViewModelFactory : (Scope, ParametersHolder) -> CoverListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CoverListViewModel {
        // Shadowing the holder leaves only the Bundle in view; unlike a getOrNull lookup, this get
        // has no fallback when none is passed.
        val params: Bundle = params.get<Bundle>()
        return CoverListViewModel(scope.get<Application>(), scope.get<MyApi>(), params)
    }
}
