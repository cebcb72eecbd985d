/*
 * Builds a BackdropListViewModel for Koin from the scope's Application and MyApi; nothing the
 * caller passes is read, so no Bundle is needed.
 */
package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.diary.backdrop.BackdropListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object BackdropListViewModelFactory : (Scope, ParametersHolder) -> BackdropListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): BackdropListViewModel {
        return BackdropListViewModel(scope.get<Application>(), scope.get<MyApi>())
    }
}
