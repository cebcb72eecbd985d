/*
 * Requests cut-out resources for a resource info id, logs the raw response text and parses it with
 * Gson into ResInfoModel, whose data is cast to the returned list.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.data.bean.ResInfoModel
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel
import com.ralteza.cantoneselearningtreasure.util.AppLog

/**
 * 请求抠图素材资源。
 */
suspend fun AddBookPageViewModel.fetchCutImages(resourceInfoId: Long): List<ResourcesItemModel>? {
    val responseBody = api.getCutImg(resourceInfoId).body()
    // A null response body returns null instead of a list.
    return responseBody?.string()?.let {
        AppLog.log(it)
        Gson().fromJson(it, ResInfoModel::class.java).data as List<ResourcesItemModel>
    }
}
