/*
 * Fills in the cover list binding. The constructor maps five slots (a Banner, a LinearLayout, a
 * TextView and a QMUIRoundButton after the root), passes the four views to the base class and
 * queues a full bind. setPage and setViewModel, or setVariable with ids 24 and 29, store a
 * variable, set its dirty bit under the lock, notify property listeners and schedule a rebind.
 * executeBindings takes and clears the accumulated bits.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverListFragment
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverListViewModel
import com.to.aboomy.pager2banner.Banner

/**
 * Binds R.layout.fragment_cover_list. The views with ids come after the root, in the order of
 * sViewsWithIds. Dirty bits: 0x1 page, 0x2 viewModel, 0x4 a full rebind.
 */
class FragmentCoverListBindingImpl : FragmentCoverListBinding {
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout

    /**
     * 5 = the root plus four ids, with slots 1 to 4 in the companion map matching the order of the
     * view arguments in the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[1] as Banner, bindings[2] as LinearLayout, bindings[3] as TextView, bindings[4] as QMUIRoundButton) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        setRootTag(root)
        // With mDirtyFlags still at its initial -1, this sets it to 0x4 and queues the first pass.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // This reports true between any setter or invalidateAll and the pass that follows.
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * An id other than 24 or 29 changes nothing and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            24 -> setPage(variable as CoverListFragment?)
            29 -> setViewModel(variable as CoverListViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: CoverListFragment?) {
        mPage = page
        synchronized(this) {
            // ORing keeps bits from earlier calls, so the page bit survives a later setViewModel
            // until the pass consumes it.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: CoverListViewModel?) {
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
            // The bits are taken and zeroed under the same lock the setters use, so no bit set
            // during the pass is lost.
            dirty = mDirtyFlags
            mDirtyFlags = 0L
        }
        // no expression reads the variables: they are only held for the page
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // The slot numbers 1 to 4 must match both the count 5 and the casts in the private
            // constructor.
            put(R.id.banner, 1)
            put(R.id.layoutCont, 2)
            put(R.id.tvCoverName, 3)
            put(R.id.tvHandleSubmit, 4)
        }
    }
}
