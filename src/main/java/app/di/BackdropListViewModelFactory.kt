package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.diary.backdrop.BackdropListViewModel
import parameters.ParameterHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object BackdropListViewModelFactory : (Scope, ParameterHolder) -> BackdropListViewModel {
    override fun invoke(scope: Scope, params: ParameterHolder): BackdropListViewModel {
        // Takes no Bundle; Application and MyApi must both be registered in the Koin scope.
        return BackdropListViewModel(scope.get<Application>(), scope.get<MyApi>())
    }
}
