/*
 * Loads every hand-account book from the database for the selection screen and holds the chosen
 * one in selectedEntity. Because EventBus is enabled for this view model, it reloads the list
 * whenever an UpdateHandAccountEvent is posted.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListViewModel
import event.UpdateHandAccountEvent
import com.ralteza.cantoneselearningtreasure.util.AppLog
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class SelectHandAccountViewModel(app: Application): MYBaseListViewModel<HandAccoutEntity>(app) {

    val selectedEntity = MutableLiveData<HandAccoutEntity>()

    val isRefreshable: Boolean
        get() = true

    override fun isEventBusEnabled(): Boolean = true

    override suspend fun loadAll(): List<HandAccoutEntity> {
        // Returns the full table in one query, which matches the fragment's choice of no
        // load-more.
        val query=HandAccoutDataBase.getInstance().handAccoutDao().queryAll()
        AppLog.log(Gson().toJson(query))
        return query
    }

    /**
     * MAIN thread mode runs refresh on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateListData(updateHandAccountEvent: UpdateHandAccountEvent) {
        refresh()
    }
}
