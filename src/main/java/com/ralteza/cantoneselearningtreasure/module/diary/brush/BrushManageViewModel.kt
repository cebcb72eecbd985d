/*
 * Fetches the sub-categories of one brush category for the manager page and reports the outcome
 * through listener.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.brush

import android.app.Application
import android.os.Bundle
import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyResultBean
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyTypeModel
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel

/**
 * 画笔管理：按编辑页传入的画笔分类 id（intent_brush_id）加载二级分类
 */
class BrushManageViewModel(app: Application, val api: MyApi, bundle: Bundle) : MYBaseViewModel(app) {

    interface Listener {
        fun onLoaded()
        fun onError()
    }

    /**
     * Null until the fragment sets it. The actions invoked after loading are given this view
     * model.
     */
    var listener: Listener? = null

    val brushId = bundle.getLong("intent_brush_id")

    var classifyTypes: List<ResClassifyTypeModel>? = null   //二级分类

    val labels = arrayListOf<String>()

    fun loadClassifyTypes() {
        execute {
            // A missing body or a null data field makes the block return null.
            api.getSecondsRes(brushId).body()?.string()?.let {
                Gson().fromJson(it, ResClassifyResultBean::class.java)?.data
            }
        }.onSuccess {
            // Stored before the action runs, so anything it triggers sees the new list.
            classifyTypes = it
            LoadClassifyTypesAction(this@BrushManageViewModel)()
        }.onError {
            LoadClassifyErrorAction(this@BrushManageViewModel)(it)
        }
    }
}
