/*
 * Turns fontData into FontTypeModel entries appended to fontTypes, pairing each font with its icon
 * by index. An entry is pre-selected when its font name matches the end of fontFamilyPath.
 * listener.onFontsChanged runs even when fontData or its font list is null.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

import com.ralteza.cantoneselearningtreasure.data.bean.FontTypeModel
import java.util.regex.Pattern

/**
 * 生成字体列表
 */
internal fun AddTextViewModel.buildFontItems() {
    val font = fontData
    val names = font?.fonts
    if (font != null && names != null) {
        for (i in names.indices) {
            val typeModel = FontTypeModel()
            typeModel.setName(font.iconPrefix + font.icons?.get(i))
            typeModel.setValue((font.fontPrefix + font.fonts?.get(i)))
            val fontName = font.fonts?.get(i)
            // Compares the name with the last "/" segment of fontFamilyPath. For example,
            // "fonts/a.ttf" gives "a.ttf".
            if (fontName != null && fontName == Pattern.compile("/").split(fontFamilyPath).lastOrNull()) {
                typeModel.setSelected(true)
            }
            fontTypes.add(typeModel)
        }
    }
    listener?.onFontsChanged()
}
