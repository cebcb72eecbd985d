/*
 * Under Robolectric, checks that the manifest's application is MyApplication and that the Koin
 * container it starts can build every listed view model. The view models are resolved in three
 * groups: one with no parameters, LgPlayerViewModel with a Bundle carrying a song, and one given
 * an empty Bundle. Each assertion carries the class's simple name, so a failure names the view
 * model that did not resolve.
 */
package app.di

import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean
import androidx.lifecycle.ViewModel
import com.ralteza.cantoneselearningtreasure.MyApplication
import com.ralteza.cantoneselearningtreasure.module.detail.DetailViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.AddBookPageViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.AddHandAccoutBookViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.DiaryListViewModel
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's Application starts Koin, and every view model resolves as its screen asks for it. */
@RunWith(RobolectricTestRunner::class)
class ViewModelModuleTest {

    @Test
    fun everyViewModelResolves() {
        // Every lookup below depends on this application having started Koin.
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        // Uses the container the running application started rather than one built in the test, so
        // the definitions checked are the ones the app actually loads.
        val koin = GlobalContext.get()
        // Definitions in this group are requested with no parameters at all.
        val withoutBundle = listOf(
            MainViewModel::class, HomeViewModel::class, PhoneticViewModel::class, MineViewModel::class,
            GuideInViewModel::class, DiaryListViewModel::class,
            CoverManageViewModel::class, SelectHandAccountViewModel::class, BackdropListViewModel::class,
        )
        // Each of these gets an empty Bundle, so their definitions must cope when extras are
        // missing.
        val withBundle = listOf(
            PhoneticListViewModel::class, DetailViewModel::class, VipViewModel::class,
            AddHandAccoutBookViewModel::class, HandAccoutBookDescViewModel::class, CoverListViewModel::class,
            AddBookPageViewModel::class, LookPhotoViewModel::class, BrushManageViewModel::class,
            BrushListViewModel::class, AddTextViewModel::class, PasterListViewModel::class,
        )
        for (clazz in withoutBundle) {
            // isInstance checks that the definition registered for the class returns that class,
            // not some other ViewModel.
            assertTrue(clazz.simpleName, clazz.isInstance(koin.get<ViewModel>(clazz)))
        }
        // The player is opened on a song.
        val song = Bundle().apply { putParcelable("intent_item_voice_package", RingDataBean("http://127.0.0.1/a.wav", "a")) }
        // Unlike the loop below, the player gets a Bundle holding a RingDataBean under its key,
        // rather than an empty one.
        assertTrue(koin.get<ViewModel>(LgPlayerViewModel::class, parameters = { parametersOf(song) }) is LgPlayerViewModel)
        for (clazz in withBundle) {
            // parametersOf passes the Bundle as the single injected parameter of each definition.
            val vm = koin.get<ViewModel>(clazz, parameters = { parametersOf(Bundle()) })
            assertTrue(clazz.simpleName, clazz.isInstance(vm))
        }
    }
}
