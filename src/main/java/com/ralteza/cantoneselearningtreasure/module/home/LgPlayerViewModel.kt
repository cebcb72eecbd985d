/*
 * Loads one page of rings from RingApi, tags each ring with a cover drawable chosen by its name,
 * and returns the list to the base list view model. loadRings delegates to the base class's
 * loadData. The base class then reports the results to onDataLoaded, which publishes them through
 * ringLiveData. The ring the player screen was opened with is kept separately in selectedRing,
 * filled from the launching Bundle.
 */
package com.ralteza.cantoneselearningtreasure.module.home

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean
import com.ralteza.cantoneselearningtreasure.data.net.RingApi
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListViewModel

class LgPlayerViewModel(
    app: Application,
    val ringApi: RingApi
) :

    MYBaseListViewModel<RingDataBean>(app) {

    /**
     * Set only by readIntentItem. It holds the ring the screen was opened with.
     */
    val selectedRing = MutableLiveData<RingDataBean>()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val showLoading = MutableLiveData(false)
    val ringLiveData = MutableLiveData<List<RingDataBean>>()

    /**
     * The same instance is reused across loads: loadAll clears, refills and returns it, so a list
     * obtained earlier changes on the next load.
     */
    val ringList = ArrayList<RingDataBean>()

    /**
     * Refills ringList with the fetched page, so each call returns that page once.
     */
    override suspend fun loadAll(): MutableList<RingDataBean> {
        val audioPage = ringApi.getAudioList(
            "243",
            "YOUR_APP_KEY",
            pageSize = 40
        );
        // Clearing first keeps a reload from appending a second copy. For example, two loads of a
        // 40-item page leave 40 items, not 80.
        ringList.clear()
        ringList.addAll(audioPage.content)
        var size = ringList.size;
        // Covers are set in place on the fetched beans, so those same objects carry img into
        // onDataLoaded.
        for (i in 0 until size) {
            val ring = ringList[i];
            // Pick the cover image by song name
            ring.img = coverOf(ring.name)
        }
        return ringList;

    }

    /** Loads the rings into the list and ringLiveData; showLoading goes off once they are in. */
    fun loadRings() = loadData()

    /**
     * The values are set with value assignment, so this must run on the main thread, as LiveData's
     * setValue requires.
     */
    override fun onDataLoaded(items: List<RingDataBean>, isRefresh: Boolean) {
        super.onDataLoaded(items, isRefresh)
        ringLiveData.value = items
        showLoading.value = false
    }

    companion object {
        /**
         * Matches the exact name string. Null, any unlisted name and the last listed name all give
         * voice_item_empty; for example, coverOf(null) returns voice_item_empty.
         */
        fun coverOf(name: String?): Int = when (name) {
                "蜚蜚" -> R.drawable.voice_item_cover_0
                "春娇与志明" -> R.drawable.voice_item_cover_1
                "单车" -> R.drawable.voice_item_cover_2
                "浮夸" -> R.drawable.voice_item_cover_3
                "无赖" -> R.drawable.voice_item_cover_4
                "人生何处不相逢" -> R.drawable.voice_item_cover_5
                "晚风心里吹" -> R.drawable.voice_item_cover_6
                "一格格" -> R.drawable.voice_item_cover_7
                "处处吻" -> R.drawable.voice_item_cover_8
                "上海滩" -> R.drawable.voice_item_cover_9
                "喜帖街" -> R.drawable.voice_item_cover_10
                "夕阳之歌" -> R.drawable.voice_item_cover_11
                "现代爱情故事" -> R.drawable.voice_item_cover_12
                "光辉岁月" -> R.drawable.voice_item_cover_13
                "最佳损友" -> R.drawable.voice_item_cover_14
                "真的爱你" -> R.drawable.voice_item_cover_15
                "富士山下" -> R.drawable.voice_item_cover_16
                "海阔天空" -> R.drawable.voice_item_cover_17
                "眼红馆" -> R.drawable.voice_item_cover_18
                "风的季节" -> R.drawable.voice_item_cover_19
                "倩女幽魂" -> R.drawable.voice_item_cover_20
                "千千阕歌" -> R.drawable.voice_item_cover_21
                "一起走过的日子" -> R.drawable.voice_item_cover_22
                "不再说永远" -> R.drawable.voice_item_cover_23
                "偏偏喜欢你" -> R.drawable.voice_item_cover_24
                "苦口良药" -> R.drawable.voice_item_cover_25
                "红日" -> R.drawable.voice_item_cover_26
                "月半小夜曲" -> R.drawable.voice_item_cover_27
                "朋友" -> R.drawable.voice_item_cover_28
                "广东爱情故事" -> R.drawable.voice_item_cover_29
                "讲不出再见" -> R.drawable.voice_item_cover_30
                "无尽" -> R.drawable.voice_item_cover_31
                "誓要入刀山" -> R.drawable.voice_item_cover_32
                "不装饰你的梦" -> R.drawable.voice_item_cover_33
                "友情岁月" -> R.drawable.voice_item_cover_34
                "沉默是金" -> R.drawable.voice_item_cover_35
                "下一站天后" -> R.drawable.voice_item_cover_36
                "岁月如歌" -> R.drawable.voice_item_empty

                else ->
                    R.drawable.voice_item_empty
            }
    }

    /**
     * A null bundle, or one without intent_item_voice_package, makes the !! throw, so callers must
     * pass a bundle that carries that Parcelable.
     */
    fun readIntentItem(bundle: Bundle?) {
        selectedRing.value = bundle?.getParcelable("intent_item_voice_package")!!
    }

}
