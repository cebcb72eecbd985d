/*
 * Handles the back key for AddBookPageFragment: on key down it either saves a captured sticker or
 * opens the description dialog, and consumes the event.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.view.KeyEvent
import android.view.View

// 返回键监听
    class BackKeyListener(private val fragment: AddBookPageFragment) : View.OnKeyListener {
        override fun onKey(
            v: View?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
            if (null != event) {
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Comparing with true makes a null flag count as false. Clearing the flag
                    // after saving sends the next back press to the dialog.
                    if (fragment.getViewModel().stickerCaptured.value == true) {
                        fragment.saveCroppedSticker()
                        fragment.getViewModel().stickerCaptured.value = false
                    } else {
                        fragment.showEditDescDialog(false)
                    }
                    return true
                }
            }
            return false
        }
    }
