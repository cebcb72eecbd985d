package com.ralteza.cantoneselearningtreasure.module.diary

import event.RefreshDataEvent
import util.toast
import x4.c_2

class DeleteSuccessLambda(private val fragment: LookPhotoFragment) {

    operator fun invoke() {
        fragment.toast("删除成功")
        // RefreshDataEvent goes out first; finish is skipped without an activity.
        c_2.b().e(RefreshDataEvent())
        fragment.activity?.finish()
    }
}
