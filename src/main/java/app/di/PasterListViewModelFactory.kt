/*
 * Builds a PasterListViewModel for Koin from the scope's Application and MyApi, together with the
 * caller's Bundle.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.diary.paster.PasterListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object PasterListViewModelFactory : (Scope, ParametersHolder) -> PasterListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PasterListViewModel {
        // Shadows the holder with its Bundle; get gives no default, so the caller must pass one or
        // resolution fails.
        val params: Bundle = params.get<Bundle>()
        return PasterListViewModel(scope.get<Application>(), scope.get<MyApi>(), params)
    }
}
