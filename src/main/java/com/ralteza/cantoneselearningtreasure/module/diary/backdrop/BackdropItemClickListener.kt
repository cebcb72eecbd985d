/*
 * Turns a tap on a background tile into an EditStickerBgEvent posted on the default EventBus, then
 * finishes the hosting activity.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.backdrop

import android.view.View

import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel

import com.ralteza.cantoneselearningtreasure.util.ItemClickListener

import event.EditStickerBgEvent

import org.greenrobot.eventbus.EventBus

class BackdropItemClickListener(private val fragment: BackdropListFragment) : ItemClickListener<Any> {
    override fun onItemClick(view: View, itemView: View, item: Any, position: Int) {
        // The smart cast throws ClassCastException if the item is not a ResourcesItemModel.
        item as ResourcesItemModel
        EventBus.getDefault().post(EditStickerBgEvent(item))
        fragment.activity?.finish()
    }
}
