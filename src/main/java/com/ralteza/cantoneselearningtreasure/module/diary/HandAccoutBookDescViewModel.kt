/*
 * Loads every page of one hand account book from the database and exposes the count, the list and
 * the selection state as LiveData for HandAccoutBookDescFragment. Load results and refresh
 * requests go back to the fragment through Callback, and a RefreshDataEvent on the EventBus starts
 * a reload.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListViewModel
import event.RefreshDataEvent
import com.ralteza.cantoneselearningtreasure.util.AppLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HandAccoutBookDescViewModel(
    app: Application, bundle: Bundle
) : MYBaseListViewModel<HandAccoutDescEntity>(app) {

    var callback: Callback? = null

    /**
     * A missing key reads as 0.
     */
    val handAccountId = bundle.getLong("intent_hand_account_id")
    val accountName: String = bundle.getString("intent_hand_account_name", "我的旅游记录")

    val countLiveData = MutableLiveData<Int>(0)
    val entitiesLiveData = MutableLiveData<List<HandAccoutDescEntity>>()

    val selectionModeLiveData = MutableLiveData<Boolean>(false)
    val allSelectedLiveData = MutableLiveData<Boolean>(false)

    override suspend fun loadAll(): List<HandAccoutDescEntity> {
        val dao = HandAccoutDataBase.getInstance().handAccoutDescDao()
        val queryByAccountId = dao.queryByAccountId(handAccountId)
        AppLog.log("长度: ${queryByAccountId.size}")
        // postValue is used because loadAll is a suspend function that may run off the main
        // thread; the count and the list come from the same query result.
        countLiveData.postValue(queryByAccountId.size); entitiesLiveData.postValue(queryByAccountId)
        return queryByAccountId
    }

    override fun hasMoreData(): Boolean {
        return true
    }

    override fun onDataLoaded(items: List<HandAccoutDescEntity>, isRefresh: Boolean) {
        super.onDataLoaded(items, isRefresh)
        // Only refreshes notify the fragment, which then rebinds its add-page button.
        if (isRefresh) {
            callback?.onDataChanged()
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateListData(updateHandAccoutDescListEvent: RefreshDataEvent) {
        // The reload goes through the fragment instead of calling refresh directly, and nothing
        // happens while no callback is set.
        callback?.let { it.onRefreshRequested() }
    }

    interface Callback {
        fun onDataChanged()
        fun onRefreshRequested()
    }
}
