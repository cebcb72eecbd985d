package app.di

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.diary.brush.BrushListViewModel
import parameters.ParameterHolder
import org.koin.core.scope.Scope

// Koin viewModel definition; the Bundle is the first definition parameter.
object BrushListViewModelFactory : (Scope, ParameterHolder) -> BrushListViewModel {
    override fun invoke(scope: Scope, params: ParameterHolder): BrushListViewModel {
        // Shadows the holder; requesting this view model without a Bundle leaves nothing to fall
        // back on.
        val params: Bundle = params.get(Bundle::class)
        return BrushListViewModel(scope.get<Application>(), scope.get<MyApi>(), params)
    }
}
