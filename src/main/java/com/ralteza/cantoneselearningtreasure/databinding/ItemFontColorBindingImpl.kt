/*
 * Binds a FontColorBean to a frame holding a plain colour swatch view and a mark image. The bean's
 * colour string becomes the swatch background, and its isSelected flag drives the mark through
 * BindingAdapters.setVisible. setViewModel only sets bit 0x1 and requests a rebind.
 * executeBindings reads and clears the flags under the lock and, when bit 0x1 or the full-rebind
 * bit 0x2 is set, recomputes both views from the current model.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralteza.cantoneselearningtreasure.data.bean.FontColorBean
import com.ralteza.cantoneselearningtreasure.util.BindingAdapters

/**
 * Fills the swatch with the bean's colour and shows the mark while it is selected. Dirty bits: 0x1
 * viewModel, 0x2 a full rebind.
 */
class ItemFontColorBindingImpl : ItemFontColorBinding {
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: View
    private val mboundView2: ImageView

    /**
     * mapBindings returns 3 views: index 0 the frame, index 1 the swatch, and index 2 the mark
     * image.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as View
        mboundView1.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x2 on its own satisfies the 0x3 mask in executeBindings, so nothing else needs to
            // be kept.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only id 29 is handled; the cast fails with ClassCastException if the value is not a
            // FontColorBean or null.
            29 -> setViewModel(variable as FontColorBean?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: FontColorBean?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            // The snapshot is taken under the same lock the setters use, so a bit set during
            // binding survives for the next pass.
            dirty = mDirtyFlags
            mDirtyFlags = 0L
        }
        if ((dirty and 0x3L) != 0L) {
            // A null model gives a null colour, which the next line handles like an empty string.
            val color = mViewModel?.color
            // A null or empty colour gives 0, fully transparent. Otherwise Color.parseColor must
            // accept the string; for example "#FF0000" becomes 0xFFFF0000, and an unrecognised
            // string throws IllegalArgumentException during binding.
            mboundView1.setBackgroundColor(if (color.isNullOrEmpty()) 0 else Color.parseColor(color))
            // A null model counts as unselected, so the mark is hidden.
            BindingAdapters.setVisible(mboundView2, mViewModel?.isSelected ?: false)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
