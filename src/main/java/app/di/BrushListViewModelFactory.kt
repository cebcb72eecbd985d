/*
 * Builds a BrushListViewModel for Koin from the scope's Application and MyApi, plus the Bundle the
 * caller supplies.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.diary.brush.BrushListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object BrushListViewModelFactory : (Scope, ParametersHolder) -> BrushListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): BrushListViewModel {
        // The local name shadows the holder, so only the Bundle is passed on; resolution fails if
        // the caller supplies none.
        val params: Bundle = params.get<Bundle>()
        return BrushListViewModel(scope.get<Application>(), scope.get<MyApi>(), params)
    }
}
