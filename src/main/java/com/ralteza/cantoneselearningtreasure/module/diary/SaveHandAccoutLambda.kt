package com.ralteza.cantoneselearningtreasure.module.diary

import android.os.Bundle
import com.ahzy.common.module.f_2
import com.ralteza.cantoneselearningtreasure.util.DateUtil
import com.ralteza.cantoneselearningtreasure.util.ObjectUtils
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase
import com.ralteza.cantoneselearningtreasure.dialog.CreateBookSuccessDialog
import event.UpdateHandAccountEvent
import com.ralteza.cantoneselearningtreasure.util.ToastUtil
import java.util.Date

/** 编辑已有手账本时更新并关闭页面，否则新建手账本并弹出创建成功对话框。 */
suspend fun AddHandAccoutBookFragment.saveHandAccout(handAccoutEntity: HandAccoutEntity) {
    // One branch updates editingEntity and finishes the activity. The other inserts
    // handAccoutEntity. In both, a name that fails ObjectUtils.isNotEmpty is stopped with a toast before any
    // database write.
    if (!ObjectUtils.isEmpty(viewModel.editingEntity)) {
        val name = viewModel.bookName.value
        if (!ObjectUtils.isNotEmpty(name)) {
            ToastUtil.show(this, "手账本名称不可为空~")
            return
        }
        viewModel.editingEntity?.name = name
        viewModel.editingEntity?.icon = viewModel.coverModel.value?.url
        viewModel.editingEntity?.iconName = viewModel.coverModel.value?.name
        // The timestamp is refreshed on every edit save.
        viewModel.editingEntity?.time = DateUtil.format(Date())
        viewModel.editingEntity?.let {
            HandAccoutDataBase.getInstance().handAccoutDao().update(it)
        }
        // The event is posted after the update and before the activity finishes.
        org.greenrobot.eventbus.EventBus.getDefault().post(UpdateHandAccountEvent())
        activity?.finish()
    } else {
        if (!ObjectUtils.isNotEmpty(viewModel.bookName.value)) {
            ToastUtil.show(this, "手账本名称不可为空~")
            return
        }
        // Only bookName is checked here. The entity is inserted as passed in.
        val result = HandAccoutDataBase.getInstance().handAccoutDao().insert(handAccoutEntity)
        // Throws if insert returns null. A result of 0 or below shows nothing.
        if (result!! > 0) {
            val url = handAccoutEntity.icon
            CreateBookSuccessDialog().apply {
                arguments = Bundle().apply { putString("url", url) }
                horizontalMarginDp = 22
                // The dialog cannot be closed by tapping outside it.
                outsideCancelable = false
                show(this@saveHandAccout.requireActivity().supportFragmentManager, CreateBookSuccessDialog::class.java.name)
                // The listener is set after show() is called.
                clickListener = f_2(this@saveHandAccout, this, 1)
            }
        }
    }
}
