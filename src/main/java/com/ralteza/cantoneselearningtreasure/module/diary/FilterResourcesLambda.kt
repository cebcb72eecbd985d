/*
 * URLs come out grouped by number, so a name containing both "01" and "03" adds its URL twice.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel

/** 按名称中的序号 01~04 依次收集素材地址，并通知监听器。 */
fun AddBookPageViewModel.filterResources(resources: List<ResourcesItemModel>?) {
    val labels = ArrayList<String>()
    // A null list still publishes an empty labels list and resets the page.
    for (i in 0..3) {
        resources?.forEach { item ->
            if (item.name?.contains("0${i + 1}") == true) {
                item.url?.let { labels.add(it) }
            }
        }
    }
    labelsLive.value = labels
    listener?.onPageReset()
}
