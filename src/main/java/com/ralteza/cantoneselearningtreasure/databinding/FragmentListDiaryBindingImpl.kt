/*
 * Binds the diary list layout, whose only mapped view is its FrameLayout root, and stores the page
 * and view-model variables for the page code to read. setVariable routes ids 24 and 29 to the
 * setters. Each setter stores the value, sets a dirty bit under the object's lock, notifies the
 * property and requests a rebind. executeBindings clears the bits without touching any view, so
 * hasPendingBindings turns false after each pass until the next setter or invalidateAll call.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralteza.cantoneselearningtreasure.module.diary.DiaryListFragment
import com.ralteza.cantoneselearningtreasure.module.diary.DiaryListViewModel

/**
 * Binds R.layout.fragment_list_diary. The views with ids come after the root, in the order of
 * sViewsWithIds. Dirty bits: 0x1 page, 0x2 viewModel, 0x4 a full rebind.
 */
class FragmentListDiaryBindingImpl : FragmentListDiaryBinding {
    /**
     * -1L sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout

    /**
     * A 1-slot array holds just the root, since sViewsWithIds is null and no other view is mapped.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        // Throws ClassCastException if the layout root is not a FrameLayout.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        setRootTag(root)
        // Marks a full rebind and schedules the first pass.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so any pending page or viewModel bits are replaced by
            // 0x4.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is set.
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * A value of the wrong type throws at the cast. An unknown id returns false, so the caller
     * knows nothing was set.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            24 -> setPage(variable as DiaryListFragment?)
            29 -> setViewModel(variable as DiaryListViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: DiaryListFragment?) {
        mPage = page
        synchronized(this) {
            // The OR keeps a pending viewModel bit: 0x2 becomes 0x3.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Notifies property 24 before scheduling the rebind; setViewModel does the same with 29.
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: DiaryListViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            // Copy and reset happen together under the lock, so a setter on another thread either
            // lands before the reset or stays pending for the next pass.
            dirty = mDirtyFlags
            mDirtyFlags = 0L
        }
        // no expression reads the variables: they are only held for the page
    }

    companion object {
        /**
         * There are no include layouts and no id views to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
