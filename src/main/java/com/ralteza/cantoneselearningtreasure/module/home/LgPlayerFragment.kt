/*
 * Shows a screen that loads ring entries, spreads them over three lists and streams whichever
 * entry the user taps through one ExoPlayer that reads through a shared SimpleCache. A tap writes
 * the item to the view model's selectedRing, and that observer stops current playback, builds a
 * cached source for the new URL and starts it. The seek bar and a once-per-second main-thread
 * runnable keep position and progress in step. onPause and onDestroy read the lateinit player, so
 * they assume onActivityCreated has already run.
 */
package com.ralteza.cantoneselearningtreasure.module.home

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.util.RouteBuilder
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean
import com.ralteza.cantoneselearningtreasure.databinding.FragmentLgPlayerBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListFragment
import app.di.VideoCacheModules
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper
import java.util.concurrent.TimeUnit

class LgPlayerFragment : MYBaseListFragment<FragmentLgPlayerBinding, LgPlayerViewModel, RingDataBean>() {

    /**
     * The getter gets a different JVM name so it does not clash with the getViewModel() override
     * below; the fragment arguments reach the view model as a Koin parameter.
     */
    @get:JvmName("vm")
    private val viewModel: LgPlayerViewModel by viewModel { parametersOf(arguments) }

    override fun getViewModel() = viewModel

    /**
     * Serves as the base class's list adapter; the three visible lists get their own adapters in
     * the ringLiveData observer.
     */
    private val pageAdapter = createPageAdapter<RingDataBean>(R.layout.item_ringtone, BR.viewModel, BR.onItemClickListener)

    override fun getListAdapter(): CommonAdapter<RingDataBean> = pageAdapter


    override fun getLoadMoreType() = LoadMoreType.NONE
    /**
     * Clicks from the base adapter do nothing; selection comes only from the lambdas of the three
     * row adapters.
     */
    override fun onItemClick(itemView: View, view: View, item: RingDataBean, position: Int) {
    }

    private lateinit var player: ExoPlayer
    private lateinit var rotateAnimation: ObjectAnimator
    /**
     * Bound to the main looper so progressUpdater can touch binding views and the player on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())


    @OptIn(UnstableApi::class)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setStatusBarLightMode(requireActivity())
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = this.viewModel

        viewModel.showLoading.value = true
        viewModel.loadRings()

        // 初始化 ExoPlayer
        player = ExoPlayer.Builder(requireContext()).build()
        viewModel.selectedRing.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only a playing player is stopped here; in every case setMediaSource below
                // replaces whatever was loaded.
                if (player.isPlaying) {
                    player.stop()
                    viewModel.loading.postValue(false)
                }
                val mediaItem = MediaItem.fromUri(it.url)
                // Reads go to the cache first; misses come from DefaultDataSource and are written
                // back into the same SimpleCache, so a URL played again can be read from disk.
                val dataSourceFactory = CacheDataSource.Factory()
                    .setCache(GlobalContext.get().get<SimpleCache>(VideoCacheModules.cacheDirQualifier))
                    .setCacheWriteDataSinkFactory(
                        CacheDataSink.Factory()
                            // -1: cached data is written without fragmenting
                            .setFragmentSize(-1L)
                            .setCache(GlobalContext.get().get<SimpleCache>(VideoCacheModules.cacheDirQualifier))
                    )
                    .setUpstreamDataSourceFactory(DefaultDataSource.Factory(GlobalContext.get().get<Context>()))
                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                player.setMediaSource(mediaSource)
                player.prepare()
                player.play()
                // loading is true only after playback was requested here and is set false on stop,
                // pause and destroy.
                viewModel.loading.postValue(true)
            } else {
                // A null selection stops playback and clears loading.
                player.stop()
                viewModel.loading.postValue(false)
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val duration = player.duration
                    // ExoPlayer reports C.TIME_UNSET, a negative value, until the duration is
                    // known, so drags before then are ignored.
                    if (duration > 0) {
                        // progress is Int and duration Long, so the product is Long and is taken
                        // before dividing: 50 on a 180000 ms track seeks to 90000 ms.
                        val newPos = progress * duration / 100
                        player.seekTo(newPos)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // 每秒更新一次进度条
        handler.post(progressUpdater)


        // Each emission rebuilds all three adapters. With more than 9 items the rows get indexes
        // 0..2, 3..5 and 6..8, so 12 items show nine and skip 9..11; with 9 or fewer every row
        // shows the whole list.
        viewModel.ringLiveData.observe(viewLifecycleOwner) { list ->
            val adapterOne = object : CommonAdapter<RingDataBean>(
                BR.viewModel,
                ListHelper.getSimpleItemCallback<RingDataBean>(),
                { _: View, _: View, item: RingDataBean, _: Int -> viewModel.selectedRing.value = item }
            ) {
                override fun getLayoutId() = R.layout.item_ringtone
            }
            adapterOne.submitList(
                if (list.size > 9) list.slice(0..2) else list
            )
            binding.recycleOne.adapter = adapterOne

            val adapterTwo = object : CommonAdapter<RingDataBean>(
                BR.viewModel,
                ListHelper.getSimpleItemCallback<RingDataBean>(),
                { _: View, _: View, item: RingDataBean, _: Int -> viewModel.selectedRing.value = item }
            ) {
                override fun getLayoutId() = R.layout.item_ringtone
            }
            adapterTwo.submitList(
                if (list.size > 9) list.slice(3..5) else list
            )
            binding.recycleTwo.adapter = adapterTwo

            val adapterThree = object : CommonAdapter<RingDataBean>(
                BR.viewModel,
                ListHelper.getSimpleItemCallback<RingDataBean>(),
                { _: View, _: View, item: RingDataBean, _: Int -> viewModel.selectedRing.value = item }
            ) {
                override fun getLayoutId() = R.layout.item_ringtone
            }
            // The third row slices viewModel.ringList, not the emitted list, so it relies on that
            // field holding the same data.
            val size = viewModel.ringList.size
            adapterThree.submitList(
                if (size > 9) viewModel.ringList.slice(6..8) else viewModel.ringList
            )
            binding.recycleThree.adapter = adapterThree
        }

        // One full turn every 5000 ms at constant speed, repeating without end; this local is also
        // kept in the field below so onDestroy can cancel it.
        val rotateAnimation = ObjectAnimator.ofFloat(binding.player, "rotation", 0f, 360f).apply {
            duration = 5000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE

        }

        rotateAnimation.start()
        binding.player.tag = rotateAnimation
        this.rotateAnimation = rotateAnimation
    }


    override fun onDestroy() {
        super.onDestroy()
        // The player is released before the runnable is removed; the handler and the runnable are
        // both on the main thread, so no tick runs between these lines.
        player.release()
        rotateAnimation.cancel()
        viewModel.loading.postValue(false)
        // Without this, progressUpdater would keep reposting itself every second after the
        // fragment is gone.
        handler.removeCallbacks(progressUpdater)
    }

    /**
     * Uses setMediaItem directly, so unlike the observer path this does not go through the cache.
     */
    private fun playUrl(url: String) {
        val mediaItem = MediaItem.fromUri(url)
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
    }

    /**
     * Only a playing player is paused, and then loading is cleared.
     */
    override fun onPause() {
        super.onPause()
        // 暂停播放
        if (player.isPlaying) {
            player.pause()
            viewModel.loading.postValue(false)
        }
    }

    /**
     * Reposts itself even while nothing plays, so the loop runs from the first post until
     * onDestroy removes it.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            if (player.isPlaying) {
                val current = player.currentPosition
                val total = player.duration
                if (total > 0) {
                    // Multiplies before dividing in Long: 45000 ms of 180000 ms gives 25.
                    val progress = (current * 100 / total).toInt()
                    binding.seekBar.progress = progress
                    binding.startTime.text = formatTime(current)
                    binding.endTime.text = formatTime(total)
                }
            }
            // 每秒更新一次
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Minutes are not wrapped into hours: 125000 ms gives "2:05" and 3700000 ms gives "61:40".
     */
    private fun formatTime(millis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format("%d:%02d", minutes, seconds)
    }

    object IntentLauncher {
        @JvmStatic
        fun launch(any: Any, bean: RingDataBean?) {
            val routeBuilder = RouteBuilder.from(any)
            routeBuilder.putExtra("intent_item_voice_package", bean)
            routeBuilder.start(LgPlayerFragment::class.java)
        }
    }

}
