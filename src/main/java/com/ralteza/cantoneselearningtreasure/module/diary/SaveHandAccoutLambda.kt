/*
 * Saves a hand account book through the HandAccoutDataBase DAO, then leaves the page. The edit
 * path copies the current name, cover url, cover name and formatted current time onto
 * editingEntity before the update. It then posts UpdateHandAccountEvent on the default EventBus
 * before finishing. The create path inserts the passed entity exactly as built, so its fields come
 * from the caller; only the name check reads the view model.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.os.Bundle
import android.view.View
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
    if (!ObjectUtils.isEmpty(getViewModel().editingEntity)) {
        val name = getViewModel().bookName.value
        if (!ObjectUtils.isNotEmpty(name)) {
            ToastUtil.show(this, "手账本名称不可为空~")
            return
        }
        getViewModel().editingEntity?.name = name
        getViewModel().editingEntity?.icon = getViewModel().coverModel.value?.url
        getViewModel().editingEntity?.iconName = getViewModel().coverModel.value?.name
        getViewModel().editingEntity?.time = DateUtil.format(Date())
        getViewModel().editingEntity?.let {
            HandAccoutDataBase.getInstance().handAccoutDao().update(it)
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(UpdateHandAccountEvent())
        activity?.finish()
    } else {
        // This check reads bookName, not handAccoutEntity.name.
        if (!ObjectUtils.isNotEmpty(getViewModel().bookName.value)) {
            ToastUtil.show(this, "手账本名称不可为空~")
            return
        }
        val result = HandAccoutDataBase.getInstance().handAccoutDao().insert(handAccoutEntity)
        // The success dialog appears only when the insert result is positive; otherwise the page
        // stays open with no message.
        if (result!! > 0) {
            val url = handAccoutEntity.icon
            CreateBookSuccessDialog().apply {
                // The new book's icon URL reaches the dialog under the key "url".
                arguments = Bundle().apply { putString("url", url) }
                horizontalMarginDp = 22
                cancelable = false
                show(this@saveHandAccout.requireActivity().supportFragmentManager, CreateBookSuccessDialog::class.java.name)
                // The listener is assigned after show(); its click dismisses the dialog and
                // finishes the activity.
                clickListener = View.OnClickListener { dismiss(); this@saveHandAccout.activity?.finish() }
            }
        }
    }
}
