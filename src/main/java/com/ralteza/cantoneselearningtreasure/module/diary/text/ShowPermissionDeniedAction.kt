/*
 * Shows a toast saying that, once permission is denied, it must be granted manually.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

import com.ralteza.cantoneselearningtreasure.util.ToastUtil

/**
 * 权限拒绝
 */
internal fun AddTextFragment.showPermissionDeniedAction() {
    ToastUtil.show(this,"拒绝后将无法使用，需要手动设置权限")
}
