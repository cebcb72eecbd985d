/*
 * Loads the resources of one brush sub-category from the same getSecondsRes(brushId) call the
 * manager page uses to build its tabs.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.brush

import android.app.Application
import android.os.Bundle
import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyResultBean
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListViewModel

/**
 * 一个二级分类（intent_brush_classify_id）下的画笔资源，分类取自 intent_brush_id
 */
class BrushListViewModel(app: Application, val api: MyApi, bundle: Bundle) : MYBaseListViewModel<ResourcesItemModel>(app) {

    val brushId = bundle.getLong("intent_brush_id")
    val classifyId = bundle.getLong("intent_brush_classify_id")

    override suspend fun loadAll(): List<ResourcesItemModel> {
        // A response without a body gives an empty list, not an error.
        val json = api.getSecondsRes(brushId).body()?.string() ?: return emptyList()
        val types = Gson().fromJson(json, ResClassifyResultBean::class.java)?.data
        // If no sub-category has id classifyId, or its resource list is null, the page is empty.
        return types?.firstOrNull { it.id == classifyId }?.appResourceVoList.orEmpty()
    }
}
