/*
 * Consumes every key event by returning true, so no key press can close a dialog;
 * MYBaseDialogFragment installs it on each dialog it builds.
 */
package com.ralteza.cantoneselearningtreasure.module.base

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 自定义 OnKeyListener，拦截对话框的所有按键事件（包括返回键）
 */
class BlockingKeyListener(private val fragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}
