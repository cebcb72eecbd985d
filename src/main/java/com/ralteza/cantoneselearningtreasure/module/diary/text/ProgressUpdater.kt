/*
 * A Runnable posted to the UI thread that shows download progress in the dialog's message view; it
 * does nothing if either is null.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

class ProgressUpdater(
    private val fragment: AddTextFragment,
    private val progress: Int
) : Runnable {
    override fun run() {
        val dialog = fragment.progressDialog ?: return
        val viewMessage = dialog.messageView ?: return
        if (progress == 100) {
            viewMessage.text = "加载完成!~"
        } else {
            // Example: progress 42 appends ：42% to the dialog's message.
            val msg = "${dialog.message}：${progress}%"
            viewMessage.text = msg
        }

    }
}
