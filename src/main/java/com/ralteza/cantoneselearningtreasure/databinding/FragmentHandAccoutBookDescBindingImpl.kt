/*
 * Fills in the hand account book description binding. The constructor maps six slots (a
 * FrameLayout, a HeaderLayout, an ImageView, a RecyclerView and a QMUIRoundButton after the
 * LinearLayout root) and passes the five views to the base class. It then attaches the binding to
 * the root and queues a full bind. The page and view-model setters OR in their dirty bits under
 * the object lock, notify listeners by id and request a rebind. executeBindings takes and clears
 * those bits.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.module.diary.HandAccoutBookDescFragment
import com.ralteza.cantoneselearningtreasure.module.diary.HandAccoutBookDescViewModel
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout

/**
 * Binds R.layout.fragment_hand_accout_book_desc. The views with ids come after the root, in the
 * order of sViewsWithIds. Dirty bits: 0x1 page, 0x2 viewModel, 0x4 a full rebind.
 */
class FragmentHandAccoutBookDescBindingImpl : FragmentHandAccoutBookDescBinding {
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout

    /**
     * 6 = the root plus the five ids in the companion map, which uses slots 1 to 5.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[1] as FrameLayout, bindings[2] as HeaderLayout, bindings[3] as ImageView, bindings[4] as RecyclerView, bindings[5] as QMUIRoundButton) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        setRootTag(root)
        // Runs after the root tag is set, so the first scheduled pass finds the binding attached
        // to its root.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags become exactly 0x4 here, whatever bits were set before.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero value, such as 0x4 after construction, means a pass is still due.
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // The cast accepts null, so setVariable(24, null) clears the page and still returns
            // true.
            24 -> setPage(variable as HandAccoutBookDescFragment?)
            29 -> setViewModel(variable as HandAccoutBookDescViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: HandAccoutBookDescFragment?) {
        mPage = page
        synchronized(this) {
            // The OR keeps a pending 0x2 from setViewModel, giving 0x3 when both are waiting.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: HandAccoutBookDescViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(29)
        // Rebinding is requested through the base class and runs later, not inside this call.
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = mDirtyFlags
            // The same lock as the setters guards this read and reset, so a bit set in between is
            // not lost.
            mDirtyFlags = 0L
        }
        // no expression reads the variables: they are only held for the page
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // These ids fill slots 1 to 5 in order. The count 6 given to mapBindings must grow
            // with this map.
            put(R.id.app_page_state_container, 1)
            put(R.id.headerLayout, 2)
            put(R.id.ivSelectStatus, 3)
            put(R.id.recyclerView, 4)
            put(R.id.tvHandleSubmit, 5)
        }
    }
}
