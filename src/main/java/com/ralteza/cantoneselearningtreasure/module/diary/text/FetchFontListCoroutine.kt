/*
 * Suspending call that stores the API's font list in fontData, which buildFontItems reads.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

/**
 * 获取字体数据
 */
internal suspend fun AddTextViewModel.fetchFontList() {
    fontData = api.getFontListData()
}
