/*
 * Links the inflated fragment_select_hand_account tree to its binding and stores page and
 * viewModel, recording changes in mDirtyFlags. The public secondary constructor runs mapBindings
 * and delegates to the private one. The private constructor passes headerLayout up, keeps the root
 * LinearLayout and ends with invalidateAll to queue a first pass. The setters take the object's
 * lock only around the bit update, then notify listeners and request a rebind, and executeBindings
 * only takes and clears the bits.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.module.diary.SelectHandAccountFragment
import com.ralteza.cantoneselearningtreasure.module.diary.SelectHandAccountViewModel
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout

/**
 * Binds R.layout.fragment_select_hand_account. The views with ids come after the root, in the
 * order of sViewsWithIds. Dirty bits: 0x1 page, 0x2 viewModel, 0x4 a full rebind.
 */
class FragmentSelectHandAccountBindingImpl : FragmentSelectHandAccountBinding {
    /**
     * Starts with every bit set, but the constructor body runs after this initializer, and its
     * invalidateAll narrows the mask to 0x4.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[1] as HeaderLayout) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 rather than ORing it, since a full pass already covers the page and
            // viewModel bits.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Returns true while any bit is set, whether it came from a setter or from
            // invalidateAll.
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // The casts go to nullable types, so passing null clears a variable, while an object
            // of another type throws ClassCastException. Any other id returns false without
            // storing anything.
            24 -> setPage(variable as SelectHandAccountFragment?)
            29 -> setViewModel(variable as SelectHandAccountViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: SelectHandAccountFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: SelectHandAccountViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long
        // Taking and zeroing the mask in one locked block keeps a bit set by another thread either
        // in this pass or for the next one.
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0L
        }
        // no expression reads the variables: they are only held for the page
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.headerLayout, 1)
        }
    }
}
