/*
 * Toasts a delete-success message, posts a RefreshDataEvent to default EventBus subscribers, then
 * finishes the host activity if one is attached.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import event.RefreshDataEvent
import com.ralteza.cantoneselearningtreasure.util.toast
import org.greenrobot.eventbus.EventBus

class DeleteSuccessLambda(private val fragment: LookPhotoFragment) {

    operator fun invoke() {
        fragment.toast("删除成功")
        EventBus.getDefault().post(RefreshDataEvent())
        fragment.activity?.finish()
    }
}
