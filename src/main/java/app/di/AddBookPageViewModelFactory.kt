package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.diary.AddBookPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object AddBookPageViewModelFactory : (Scope, ParametersHolder) -> AddBookPageViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AddBookPageViewModel {
        // Hides the ParametersHolder; a Bundle must be passed, since none is defaulted.
        val params: Bundle = params.get<Bundle>()
        // MyApi must be registered in Koin alongside the Application.
        return AddBookPageViewModel(scope.get<Application>(), scope.get<MyApi>(), params)
    }
}
