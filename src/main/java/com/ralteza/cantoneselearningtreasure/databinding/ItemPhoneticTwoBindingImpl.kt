/*
 * Fills a LinearLayout row from a PhoneticBean: title goes into mboundView1, content into
 * mboundView2, and the image id becomes mboundView3's background. setViewModel sets bit 1 and
 * invalidateAll sets bit 2 of mDirtyFlags, each under a lock and followed by a rebind request.
 * When either bit is set, executeBindings reads all three bean fields in one place and writes them
 * together, so the three views always reflect the same bean.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean

class ItemPhoneticTwoBindingImpl : ItemPhoneticTwoBinding {

    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: ImageView

    /**
     * No observable fields are watched, so edits to the bean's properties appear only after
     * setViewModel or invalidateAll.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns true while any bit is still waiting for executeBindings, including straight after
     * construction.
     */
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
     * Four tagged views are mapped at indexes 0 to 3: the root, two TextViews and the ImageView.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>?) : super(bindingComponent, root, 0) {
        this.mboundView0 = bindings!![0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.tag = null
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
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var viewModelContent: String? = null
        var viewModelTitle: String? = null
        var viewModelImage: Int = 0


        if ((dirtyFlags and 3L) != 0L) {

            if ((dirtyFlags and 3L) != 0L) {
                // A null bean leaves title and content null and the image id 0, so both texts are
                // cleared and the background is removed.
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content
                    viewModelTitle = viewModel.title
                    viewModelImage = viewModel.image
                }
            }
        }

        if ((dirtyFlags and 3L) != 0L) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(
                this.mboundView1, // view
                viewModelTitle // text
            )
            TextViewBindingAdapter.setText(
                this.mboundView2, // view
                viewModelContent // text
            )
            mboundView3.setBackgroundResource(viewModelImage)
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
