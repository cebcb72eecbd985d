/*
 * Shows a fixed failure toast on the given LookPhotoFragment and does nothing else.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import com.ralteza.cantoneselearningtreasure.util.toast

class CopyFailureLambda(private val fragment: LookPhotoFragment) {

    operator fun invoke() {
        fragment.toast("复制失败")
    }
}
