/*
 * Builds the diary list ViewModel from the Application alone. The injection parameters are
 * ignored, so a Bundle passed by the screen has no effect here.
 */
package app.di

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.diary.DiaryListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object  DiaryListViewModelFactory : (Scope, ParametersHolder) -> DiaryListViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DiaryListViewModel {
        return DiaryListViewModel(scope.get<Application>())
    }
}
