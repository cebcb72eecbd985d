/*
 * Backs the home page with two data sets: a fixed list of learning categories filtered by the
 * selected tab, and a ring list loaded from RingApi. Setting typeLiveData triggers filterByType
 * through a permanent observer, which refilters and notifies callback. loadAll fetches the rings,
 * and onDataLoaded publishes them to ringLiveData. The observer is removed in onCleared.
 */
package com.ralteza.cantoneselearningtreasure.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean
import com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean
import com.ralteza.cantoneselearningtreasure.data.net.RingApi
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListViewModel

/**
 * 首页：顶部学习分类（按 tab 过滤）与铃声列表
 */
class HomeViewModel(app: Application, private val ringApi: RingApi) : MYBaseListViewModel<RingDataBean>(app) {

    interface ViewModelCallback {
        fun onDataChanged()
    }

    /**
     * Null is allowed. Filtering still updates filteredList, but nothing is notified.
     */
    var callback: ViewModelCallback? = null

    val loading = MutableLiveData(false)
    val ringLiveData = MutableLiveData<List<RingDataBean>>()
    val voiceList = ArrayList<RingDataBean>()

    /** Home tab index; id of each item below is the tab it belongs to. */
    val typeLiveData = MutableLiveData<Int>()

    // 学习分类：0 入门，1 影视，2 情话；标题与 DetailViewModel 的素材对应
    private val phoneticList = arrayListOf(
        PhoneticBean(0, R.drawable.home_phrase_0, "零基础，粤语学习教材"),
        PhoneticBean(0, R.drawable.home_phrase_1, "日常入门精选100词"),
        PhoneticBean(0, R.drawable.home_phrase_2, "海量粤语词汇"),
        PhoneticBean(0, R.drawable.home_phrase_3, "十句日常必备口语班"),
        PhoneticBean(0, R.drawable.home_phrase_4, "日常打招呼金句"),
        PhoneticBean(0, R.drawable.home_phrase_5, "日常聊天气"),
        PhoneticBean(0, R.drawable.home_phrase_6, "打电话常用语"),
        PhoneticBean(1, R.drawable.home_phrase_7, "江湖情义古惑仔"),
        PhoneticBean(1, R.drawable.home_phrase_8, "笑中带泪喜剧之王"),
        PhoneticBean(1, R.drawable.home_phrase_9, "超经典港片台词"),
        PhoneticBean(1, R.drawable.home_phrase_10, "十大爆火粤语词句"),
        PhoneticBean(2, R.drawable.home_phrase_11, "粤语土味情话"),
        PhoneticBean(2, R.drawable.home_phrase_12, "情人节浪漫表白"),
        PhoneticBean(2, R.drawable.home_phrase_13, "靓女加个微信吧"),
    )

    var filteredList: List<PhoneticBean> = emptyList()
        private set

    /**
     * A null value is skipped by the safe cast.
     */
    private val typeObserver = CallbackObserver { (it as? Int)?.let(::filterByType) }

    init {
        typeLiveData.observeForever(typeObserver)
    }

    fun filterByType(type: Int) {
        // Matches on id, the tab index. Type 1 keeps the four entries from home_phrase_7 to
        // home_phrase_10. An unknown type gives an empty list, and callback still fires.
        filteredList = phoneticList.filter { it.id == type }
        callback?.onDataChanged()
    }

    /** Fills voiceList with the loaded songs, covers chosen as on the player page. */
    override suspend fun loadAll(): List<RingDataBean> {
        val content = ringApi.getAudioList("243", "YOUR_APP_KEY", pageSize = 40).content
        content.forEach { it.img = LgPlayerViewModel.coverOf(it.name) }
        // Cleared first, so each load replaces the list instead of appending to it. The returned
        // list is voiceList itself.
        voiceList.clear()
        voiceList.addAll(content)
        return voiceList
    }

    override fun onDataLoaded(items: List<RingDataBean>, isRefresh: Boolean) {
        super.onDataLoaded(items, isRefresh)
        ringLiveData.value = items
        // loading is reset only after ringLiveData has its new value.
        loading.value = false
    }

    override fun onCleared() {
        // observeForever has no lifecycle, so the observer is removed here to stop it outliving
        // the view model.
        typeLiveData.removeObserver(typeObserver)
        super.onCleared()
    }
}
