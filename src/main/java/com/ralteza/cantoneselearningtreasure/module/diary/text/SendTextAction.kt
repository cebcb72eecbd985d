package com.ralteza.cantoneselearningtreasure.module.diary.text

import event.EditTextModelEvent
import org.greenrobot.eventbus.EventBus

/**
 * 确定：把文字、颜色、大小和字体交给编辑页（新增，或 isUpdate 时替换选中的文字贴纸），然后关闭
 */
internal fun AddTextFragment.sendText() {
    val text = binding.editText.text.toString()
    viewModel.stateLiveData.value?.takeIf { text.isNotEmpty() }?.let {
        it.text = text
        // The editor sizes the sticker by fontSize and replaces the selected sticker when isSelected.
        it.fontSize = it.textSize
        it.isSelected = it.isUpdate
        EventBus.getDefault().post(EditTextModelEvent(it))
    }
    activity?.finish()
}
