/*
 * Shows a "delete failed" toast on the given LookPhotoFragment whenever invoke is called.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import com.ralteza.cantoneselearningtreasure.util.toast

// 删除失败的协程函数
class DeleteFailedCoroutine(private val fragment: LookPhotoFragment) {
    fun invoke() {
        fragment.toast("删除失败")
    }
}
