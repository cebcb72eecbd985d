package com.ralteza.cantoneselearningtreasure.module.diary.text

import android.view.View
import com.ralteza.cantoneselearningtreasure.data.bean.FontTypeModel
import com.ralteza.cantoneselearningtreasure.util.ItemClickListener

/**
 * 字体点击：选中点击的字体并加载它的文件（type 与 ItemClickHandler 相同，字体列表为 0）
 */
class FontTypeItemClickHandler(private val fragment: AddTextFragment, type: Int) : ItemClickListener<Any?> {
    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        val fontType = item as FontTypeModel
        for (bean in fragment.viewModel.fontTypes) {
            bean.isSelected = bean == fontType
        }
        fragment.binding.recyclerView.adapter!!.notifyDataSetChanged()
        fragment.loadFontFile(fontType.value)
    }
}
