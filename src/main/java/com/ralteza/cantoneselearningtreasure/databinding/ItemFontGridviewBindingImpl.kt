/*
 * Binds a FontTypeModel to one image inside a frame. The model's name is passed as the image url
 * to BindingAdapters.setImageUrl, and isSelected switches the image background between opaque
 * white and transparent. setViewModel marks bit 0x1 and requests a rebind. executeBindings applies
 * both steps from a snapshot of the flags taken and cleared under the object's lock.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralteza.cantoneselearningtreasure.data.bean.FontTypeModel
import com.ralteza.cantoneselearningtreasure.util.BindingAdapters

/**
 * Shows the font's icon (its name is the icon's URL), highlighted while selected. Dirty bits: 0x1 viewModel, 0x2 a full rebind.
 */
class ItemFontGridviewBindingImpl : ItemFontGridviewBinding {
    /**
     * All bits start set; the constructor's invalidateAll then leaves only 0x2.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView

    /**
     * mapBindings yields 2 views: index 0 the frame and index 1 the image.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The full-rebind bit replaces any pending bits, since it already triggers both steps.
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
            // Only 29 is recognised; other ids return false and change nothing.
            29 -> setViewModel(variable as FontTypeModel?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: FontTypeModel?) {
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
            // Clearing the flags inside the lock means a model set during binding is picked up by
            // a later pass.
            dirty = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Both checks use the same mask 0x3, so the url and the background are always updated
        // together. With a null model the url is null.
        if ((dirty and 0x3L) != 0L) {
            BindingAdapters.setImageUrl(mboundView1, mViewModel?.name)
        }
        if ((dirty and 0x3L) != 0L) {
            // A null model is treated as unselected.
            val selected = mViewModel?.isSelected ?: false
            // 0xFFFFFFFF is opaque white in ARGB; toInt() turns it into -1 because Int is signed.
            // 0 is transparent.
            mboundView1.setBackgroundColor(if (selected) 0xFFFFFFFF.toInt() else 0)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
