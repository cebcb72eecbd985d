/*
 * Loads every hand account book from the HandAccoutDataBase singleton's DAO and writes four
 * default books when the table is empty. The fragment calls insertDefaultAccountsIfEmpty on each
 * view creation; the guard makes every call after the first insert nothing. An
 * UpdateHandAccountEvent triggers a refresh on the main thread.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.app.Application
import androidx.databinding.ObservableField
import com.ralteza.cantoneselearningtreasure.util.DateUtil
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListViewModel
import event.UpdateHandAccountEvent
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiaryListViewModel(app: Application) : MYBaseListViewModel<HandAccoutEntity>(app) {


    val focusedText = ObservableField("")
    val currentExpandIndex= ObservableField(0)


    override suspend fun loadAll(): List<HandAccoutEntity> {
        return HandAccoutDataBase.getInstance().handAccoutDao().queryAll()

    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * 没有账本时，添加默认账本
     */
    suspend fun insertDefaultAccountsIfEmpty() {
        // The first entry alone passes a sixth argument, false; the other three leave it at the
        // constructor default and carry the current time formatted by DateUtil.
        val list = ArrayList<HandAccoutEntity>()
        list.add(
            HandAccoutEntity(
                null, "ic_hand_account_01", "", "", "", false
            )
        )
        list.add(
            HandAccoutEntity(
                null,
                "ic_hand_account_02",
                "",
                "",
                DateUtil.format(Date())
            )
        )
        list.add(
            HandAccoutEntity(
                null,
                "ic_hand_account_03",
                "",
                "",
                DateUtil.format(Date())
            )
        )
        list.add(
            HandAccoutEntity(
                null,
                "ic_hand_account_04",
                "",
                "",
                DateUtil.format(Date())
            )

        )
        // The list is built before this check, so it is discarded whenever any book already
        // exists.
        val books = HandAccoutDataBase.getInstance().handAccoutDao().queryAll()
        if (books.isNotEmpty()) {
            //账本已初始化
            return
        }
        // Rows are inserted one at a time in list order, with a null first argument each time.
        list.forEach {
            HandAccoutDataBase.getInstance().handAccoutDao().insert(it)
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateListData(updateHandAccountEvent: UpdateHandAccountEvent) {
        // Reloads the list so that changes posted by other screens show without waiting for
        // onResume.
        refresh()
    }

}
