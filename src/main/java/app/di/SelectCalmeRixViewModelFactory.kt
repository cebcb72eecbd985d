package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.diary.SelectCalmeRixViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition.
object SelectCalmeRixViewModelFactory : (Scope, ParametersHolder) -> SelectCalmeRixViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectCalmeRixViewModel {
        // Built from the Application alone, which the Koin scope must already provide.
        return SelectCalmeRixViewModel(scope.get<Application>())
    }
}
