/*
 * Binds a list item to a PhoneticBean by showing the bean's image resource as the background of
 * mboundView1. setViewModel sets bit 1 and invalidateAll sets bit 2 of mDirtyFlags, each under a
 * lock and followed by a rebind request. executeBindings takes and clears the bits and applies the
 * image when either bit is set. Nothing is observed, so a new image value on the same bean shows
 * only after setViewModel or invalidateAll is called again.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean

class ItemHomeBindingImpl : ItemHomeBinding {

    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView

    /**
     * No observables are registered, since 0 is passed to super, so no field change ever triggers
     * a rebind here.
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
     * mapBindings fills a two-slot array holding the root LinearLayout and the ImageView.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>?) : super(bindingComponent, root, 0) {
        this.mboundView0 = bindings!![0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            29 -> setViewModel(variable as PhoneticBean?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: PhoneticBean?) {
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
            // Clearing the flags under the lock lets a setViewModel that lands mid-pass set bit 1
            // again and trigger another pass.
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var viewModelImage: Int = 0


        if ((dirtyFlags and 3L) != 0L) {

            if ((dirtyFlags and 3L) != 0L) {
                // A null view model leaves the id at 0, and setBackgroundResource(0) removes the
                // background.
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.image
                }
            }
        }

        if ((dirtyFlags and 3L) != 0L) {
            mboundView1.setBackgroundResource(viewModelImage)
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
