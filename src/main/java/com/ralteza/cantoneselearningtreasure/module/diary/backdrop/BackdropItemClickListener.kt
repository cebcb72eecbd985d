package com.ralteza.cantoneselearningtreasure.module.diary.backdrop

import android.view.View

import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel

import e.f_2

import event.EditStickerBgEvent

import x4.c_2

class BackdropItemClickListener(private val fragment: BackdropListFragment) : f_2 {
    override fun j(view: View, itemView: View, item: Any, position: Int) {
        item as ResourcesItemModel
        Gson().toJson(item)
        // Hands the chosen resource on as an EditStickerBgEvent, then closes the picker activity.
        c_2.b().e(EditStickerBgEvent(item))
        fragment.activity?.finish()
    }
}
