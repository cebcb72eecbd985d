package com.ralteza.cantoneselearningtreasure.module.diary.text

import android.view.View
import com.ralteza.cantoneselearningtreasure.data.bean.FontTypeModel
import com.ralteza.cantoneselearningtreasure.util.ItemClickListener

/**
 * 字体点击：加载它的文件，文件加载后才选中它（type 与 ItemClickHandler 相同，字体列表为 0）
 */
class FontTypeItemClickHandler(private val fragment: AddTextFragment, type: Int) : ItemClickListener<Any?> {
    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        val fontType = item as FontTypeModel
        fragment.loadFontFile(fontType.value)
    }
}

/** Selects the font whose file name is that of the loaded [fontPath] (on the UI thread). */
internal fun AddTextFragment.selectLoadedFont(fontPath: String) {
    for (bean in viewModel.fontTypes) {
        bean.isSelected = bean.value.substringAfterLast('/') == fontPath.substringAfterLast('/')
    }
    binding.recyclerView.adapter!!.notifyDataSetChanged()
}
