/*
 * Shows a drawable, chosen by an Int resource id, as the background of mboundView1 inside a
 * FrameLayout item. setViewModel stores the id, sets bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings reads and clears the bits under a lock and applies the
 * id when either bit is set.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class ItemHomeTopBindingImpl : ItemHomeTopBinding {

    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView

    /**
     * Nothing is registered for observation, so this always returns false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * The 2 is the number of tagged views mapped: the root and the ImageView.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>?) : super(bindingComponent, root, 0) {
        this.mboundView0 = bindings!![0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // Variable 29 must be an Int or null; a value of any other type fails the cast.
            29 -> setViewModel(variable as Int?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: Int?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(29)
        super.requestRebind()

    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var viewModelIntValue: Int = 0


        if ((dirtyFlags and 3L) != 0L) {

            if ((dirtyFlags and 3L) != 0L) {
                // safeUnbox turns a null id into 0, and setBackgroundResource treats 0 as removing
                // the background; for example, setViewModel(null) followed by a pass clears the
                // image.
                viewModelIntValue = ViewDataBinding.safeUnbox(viewModel)
            }
        }

        if ((dirtyFlags and 3L) != 0L) {
            mboundView1.setBackgroundResource(viewModelIntValue)
        }
    }

    companion object  {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        init {
            sIncludes = null
            sViewsWithIds = null
        }
    }

}
