package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.module.diary.AddHandAccoutBookViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object  AddHandAccoutBookViewModelFactory : (Scope, ParametersHolder) -> AddHandAccoutBookViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddHandAccoutBookViewModel {
        // The first injection parameter is the screen's Bundle, null when the screen was opened
        // without arguments (the add tile of the book chooser).
        val (bundle: Bundle?) = parameters
        return AddHandAccoutBookViewModel(scope.get<Application>(),bundle ?: Bundle())
    }
}
