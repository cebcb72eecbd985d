// Stand-in for com.rainy.dialog.BaseDialog: a DialogFragment sized and placed from its settings, reporting taps on given ids.
package com.rainy.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class BaseDialog : DialogFragment() {

    /** The content layout. */
    var layoutId: Int = 0

    var gravity: Int = Gravity.CENTER

    /** Width as a fraction of the screen width; 0 or less wraps the content. */
    var widthScale: Float = 0f

    /** How far the screen behind is dimmed, 0 to 1. */
    var dimAmount: Float = 0.5f

    /** A touch outside the dialog closes it (with [setCancelable] true). */
    var cancelOutside: Boolean = true

    /** Views whose taps go to [onBindClick]. */
    val clickIds = mutableListOf<Int>()

    /** Views whose taps go to [onBindClick] and then close the dialog. */
    val dismissClickIds = mutableListOf<Int>()

    var onBindClick: BindDialogClickListener? = null

    fun interface BindDialogClickListener {
        fun onClick(dialog: BaseDialog, id: Int, tag: Any?)
    }

    /** Shows the dialog over a Fragment or a FragmentActivity. */
    fun show(host: Any) {
        val manager = when (host) {
            is Fragment -> host.childFragmentManager
            is FragmentActivity -> host.supportFragmentManager
            else -> throw IllegalArgumentException("Not a Fragment or FragmentActivity: $host")
        }
        show(manager, javaClass.name)
    }

    /** Wires [clickIds] and [dismissClickIds] inside [content]. */
    protected fun bindClicks(content: View) {
        for (id in (clickIds + dismissClickIds).distinct()) {
            content.findViewById<View>(id)?.setOnClickListener { view ->
                onBindClick?.onClick(this, id, view.tag)
                if (id in dismissClickIds) dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(cancelOutside)
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(gravity)
        window.setDimAmount(dimAmount)
        val width = if (widthScale > 0f) (resources.displayMetrics.widthPixels * widthScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
