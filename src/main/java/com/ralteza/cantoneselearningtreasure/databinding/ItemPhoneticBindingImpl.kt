/*
 * Shows a PhoneticBean's image resource as the background of the ImageView inside a FrameLayout
 * item. A new bean sets bit 1 and invalidateAll sets bit 2, each under the object lock and
 * followed by a rebind request. executeBindings swaps the bits out and re-reads image whenever
 * either bit is set; bean fields are not observed.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean

class ItemPhoneticBindingImpl : ItemPhoneticBinding {

    /**
     * -1 sets every bit, but the constructor's invalidateAll overwrites it with 2 straight away.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView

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

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    /**
     * Both views' tags are cleared after capture, then setRootTag ties this binding to the root so
     * it can be looked up from that view.
     */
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
            29 -> setViewModel(variable as PhoneticBean?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: PhoneticBean?) {
        // Bit 1 marks a new bean; notifyPropertyChanged(29) tells observers of this binding that
        // viewModel changed before the rebind is requested.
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
        var viewModelImage: Int = 0


        if ((dirtyFlags and 3L) != 0L) {

            if ((dirtyFlags and 3L) != 0L) {
                // With no bean the id stays 0, so the background is removed rather than kept.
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
