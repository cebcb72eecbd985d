/*
 * Concrete binding for the add-text layout. The public constructor maps the root and five views
 * with ids into a 6-slot array. The private constructor hands slots 1 to 5 to the base class,
 * clears the root tag and queues the first rebind with invalidateAll. A new view model sets bit
 * 0x2, which makes executeBindings copy its textContent into editText. A new page only notifies
 * listeners and writes nothing to the views.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.module.diary.text.AddTextFragment
import com.ralteza.cantoneselearningtreasure.module.diary.text.AddTextViewModel
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout

/**
 * Binds R.layout.fragment_add_text. The views with ids come after the root, in the order of
 * sViewsWithIds. Dirty bits: 0x1 page, 0x2 viewModel, 0x4 a full rebind.
 */
class FragmentAddTextBindingImpl : FragmentAddTextBinding {
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * The casts must follow the slot numbers in sViewsWithIds, or construction throws
     * ClassCastException.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[1] as RecyclerView, bindings[2] as EditText, bindings[3] as HeaderLayout, bindings[4] as RecyclerView, bindings[5] as RecyclerView) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        setRootTag(root)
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
            return mDirtyFlags != 0L
        }
    }

    /**
     * No observable is registered (local field count 0), so no change can need a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * BR id 24 is page and 29 is viewModel; another id returns false, and a value of the wrong
     * type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            24 -> setPage(variable as AddTextFragment?)
            29 -> setViewModel(variable as AddTextViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Bit 0x1 is not in the 0x6 mask of executeBindings, so a new page causes a rebind that writes
     * nothing.
     */
    override fun setPage(page: AddTextFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AddTextViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Reads and clears the bits under the lock, so a setter that runs during this pass queues
     * another pass.
     */
    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0L
        }
        // editText shows the text being edited (viewModel.textContent)
        if ((dirty and 0x6L) != 0L) {
            // This runs on the first pass and whenever the view model is replaced, so it
            // overwrites anything typed into the field. A null view model passes null, which
            // TextView shows as empty text.
            editText.setText(mViewModel?.textContent)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Slots 1 to 5 in this order, matching the casts in the private constructor; slot 0 is the
         * root.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.colorRecycleView, 1)
            put(R.id.editText, 2)
            put(R.id.headerLayout, 3)
            put(R.id.recyclerView, 4)
            put(R.id.sizeRecycleView, 5)
        }
    }
}
