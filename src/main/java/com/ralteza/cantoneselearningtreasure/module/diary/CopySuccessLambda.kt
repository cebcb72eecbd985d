package com.ralteza.cantoneselearningtreasure.module.diary

import event.RefreshDataEvent
import util.toast
import x4.c_2

class CopySuccessLambda(private val fragment: LookPhotoFragment) {

    operator fun invoke() {
        fragment.toast("复制成功")
        // RefreshDataEvent goes out before finishing; finish is skipped without an activity.
        c_2.b().e(RefreshDataEvent())
        fragment.activity?.finish()
    }
}
