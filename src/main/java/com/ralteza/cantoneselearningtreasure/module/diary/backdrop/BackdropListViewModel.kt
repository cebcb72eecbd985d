/*
 * Fetches the background resource categories in a single request, parses the raw response body
 * with Gson, and keeps the result in classifyTypes, which the fragment also reads to fill each
 * row's grid.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.backdrop

import android.app.Application

import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassTypeBean
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyTypeModel
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListViewModel


class BackdropListViewModel(app: Application, private val api: MyApi) : MYBaseListViewModel<ResClassifyTypeModel>(app) {
    var classifyTypes: List<ResClassifyTypeModel>? = null
    override suspend fun loadAll(): List<ResClassifyTypeModel> {
        api.getTypeNameRes(
            typeList = "RESOURCE_POOL",
            tagName = "background"
        ).let {
            it.body()?.let { responseBody ->
                val json = responseBody.string()
                val gson = Gson()
                gson.fromJson(json, ResClassTypeBean::class.java)?.let { typeBean ->
                    classifyTypes = typeBean.data
                }
            }
        }
        // This throws when the parsed data is null, or when the body is null or does not parse and
        // no earlier list is stored; otherwise a failed fetch returns the earlier list.
        return classifyTypes!!
    }
}
