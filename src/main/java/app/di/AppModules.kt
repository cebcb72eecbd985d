/*
 * Declares the Koin modules for networking and for every screen ViewModel. Each top-level module
 * passes its Module receiver to a function object that adds the definitions, and each definition
 * calls a factory object with the current Scope and the ParametersHolder. API clients are
 * singletons, while ViewModels are kept in the Android ViewModel store of whichever owner requests
 * them.
 */
package app.di

import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.data.net.RingApi
import com.ralteza.cantoneselearningtreasure.module.detail.DetailViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.AddBookPageViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.HandAccoutBookDescViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.LookPhotoViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.SelectHandAccountViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.backdrop.BackdropListViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.brush.BrushListViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.brush.BrushManageViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverListViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverManageViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.paster.PasterListViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.text.AddTextViewModel
import com.ralteza.cantoneselearningtreasure.module.home.HomeViewModel
import com.ralteza.cantoneselearningtreasure.module.home.LgPlayerViewModel
import com.ralteza.cantoneselearningtreasure.module.main.MainViewModel
import com.ralteza.cantoneselearningtreasure.module.mine.MineViewModel
import com.ralteza.cantoneselearningtreasure.module.mine.vip.VipViewModel
import com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticListViewModel
import com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticViewModel
import com.ralteza.cantoneselearningtreasure.module.splash.guide.GuideInViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin creates single definitions lazily, so MyApi and RingApi are built only when something first
 * asks for them.
 */
val networkModule = module {
    NetworkModule(this)
}

/**
 * Screens can resolve their ViewModels only once this module is loaded into Koin.
 */
val viewModelModule = module {
    ViewModelModule(this)
}

object  NetworkModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            // The bound type is written out, so the factory's result is registered as MyApi, and
            // one instance is shared by every caller in the Koin container.
            single<MyApi> { MyApiFactory(this, it) }
            single<RingApi> { RingApiFactory(this, it) }
        }
    }

}

/**
 * This object is private, so its registrations reach Koin only through viewModelModule.
 */
private object ViewModelModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            // Each factory resolves what its constructor takes; `it` carries the screen's Bundle.
            viewModel { MainViewModelFactory(this, it) }
            // No type is written in these bindings, so Koin infers each one from the factory's
            // declared return type, and a screen must request exactly that class.
            viewModel { HomeViewModelFactory(this, it) }
            viewModel { PhoneticViewModelFactory(this, it) }
            viewModel { PhoneticListViewModelFactory(this, it) }
            viewModel { DetailViewModelFactory(this, it) }
            viewModel { MineViewModelFactory(this, it) }
            viewModel { GuideInViewModelFactory(this, it) }
            viewModel { LgPlayerViewModelFactory(this, it) }
            viewModel { VipViewModelFactory(this, it) }
            viewModel { DiaryListViewModelFactory(this, it) }
            viewModel { AddHandAccoutBookViewModelFactory(this, it) }
            viewModel { HandAccoutBookDescViewModelFactory(this, it) }
            viewModel { CoverManageViewModelFactory(this, it) }
            viewModel { CoverListViewModelFactory(this, it) }
            viewModel { AddBookPageViewModelFactory(this, it) }
            viewModel { LookPhotoViewModelFactory(this, it) }
            viewModel { SelectHandAccountViewModelFactory(this, it) }
            viewModel { BrushManageViewModelFactory(this, it) }
            viewModel { BrushListViewModelFactory(this, it) }
            viewModel { BackdropListViewModelFactory(this, it) }
            viewModel { AddTextViewModelFactory(this, it) }
            // The order of these lines does not matter, because each binding is keyed by its own
            // type.
            viewModel { PasterListViewModelFactory(this, it) }
        }
    }

}
