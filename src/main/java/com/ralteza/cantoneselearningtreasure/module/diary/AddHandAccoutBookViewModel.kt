/*
 * Supplies the initial name and cover for the screen that creates or edits a hand account book,
 * taking them from the Bundle it is built with. The init block picks exactly one source: an edited
 * entity, then a market resource item, then a built-in default cover. Cover choices made elsewhere
 * arrive as EventBus events on the main thread and are passed on to whatever CoverSelectListener
 * the view has set.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralteza.cantoneselearningtreasure.util.ObjectUtils
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel
import event.SelectCoverModelEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddHandAccoutBookViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * Null when the caller puts null under this key, which is how the list screen opens the screen
     * for a new book.
     */
    val editingEntity = bundle.getParcelable<HandAccoutEntity>("intent_hand_account_model")

    val bookName = MutableLiveData<String?>("")
    val coverModel = MutableLiveData<ResourcesItemModel>()
    var coverSelectListener: CoverSelectListener? = null
    val marketResItem = bundle.getSerializable("intent_market_res_item")
    /**
     * Example: with no edited entity and no market item, the cover becomes ResourcesItemModel("",
     * 1, "ic_hand_account_02") and the name is "". Only the editing branch sets a non-empty name.
     */
    init {
        val name = if (ObjectUtils.isNotEmpty(editingEntity)) {
            coverModel.value = ResourcesItemModel(editingEntity?.iconName, 1, editingEntity?.icon)
            editingEntity?.name
        } else if (ObjectUtils.isNotEmpty(marketResItem)) {
            coverModel.value =
                marketResItem as ResourcesItemModel?
            ""
        } else {
            coverModel.value = ResourcesItemModel("", 1, "ic_hand_account_02")
            ""
        }
        bookName.value = name
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectCoverModel(selectCoverModelEvent: SelectCoverModelEvent) {
        // If no listener has been set, the selection is dropped.
        coverSelectListener?.onCoverSelected(selectCoverModelEvent.resourcesItem)
    }


    interface CoverSelectListener {
        fun onCoverSelected(coverModel: ResourcesItemModel)
    }


    override fun isEventBusEnabled(): Boolean {
        return true
    }


}
