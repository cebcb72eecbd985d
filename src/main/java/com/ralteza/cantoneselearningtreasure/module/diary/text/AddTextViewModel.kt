/*
 * Holds the text-sticker editing state shared by AddTextFragment and its click handlers. This
 * covers the initial values read from the arguments Bundle, the color, size and font lists, and
 * the BPElementModel that those handlers write the chosen color, size and font into.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralteza.cantoneselearningtreasure.data.bean.FontColorBean
import com.ralteza.cantoneselearningtreasure.data.bean.FontDataModel
import com.ralteza.cantoneselearningtreasure.data.bean.FontSizeBean
import com.ralteza.cantoneselearningtreasure.data.bean.FontTypeModel
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel
import element.BPElementModel

class AddTextViewModel(
    application: Application,
    val api: MyApi,
    bundle: Bundle
) : MYBaseViewModel(application) {
    interface UpdateListener {
        fun onFontsChanged()
    }

    /**
     * Set by the fragment; null until then.
     */
    var listener: UpdateListener? = null
    var fontData: FontDataModel? = null
    val fontTypes = arrayListOf<FontTypeModel>()
    var fontColors = arrayListOf<FontColorBean>()
    var fontSizes = arrayListOf<FontSizeBean>()
    val stateLiveData = MutableLiveData(BPElementModel())
    /**
     * A missing key yields the given default: empty strings, a size of 18 and no update.
     */
    val textContent = bundle.getString("intent_textticker_text", "")
    val textColor = bundle.getString("intent_textsticker_color", "")
    val fontFamilyPath = bundle.getString("intent_textsticker_fontfamily", "")
    val textSize = bundle.getFloat("intent_textsticker_textsize", 18f)
    val isUpdate = bundle.getBoolean("intent_textsticker_update", false)
}
