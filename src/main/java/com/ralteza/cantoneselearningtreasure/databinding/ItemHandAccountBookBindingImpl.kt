/*
 * Binds a HandAccoutEntity and a click listener to a frame holding an icon, a name and a more
 * button. Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, then uses two masks so that a model change
 * rebinds the icon, name and button visibility, and a listener change rebinds only the button's
 * click handler. A full rebind (0x4) passes both masks.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.View.OnClickListener
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.util.BindingAdapters

/**
 * Shows a HandAccoutEntity's icon and name; the more button shows only on a real book
 * (isCalmeRix). A tap on the more button goes to the item listener (the adapter handles taps on
 * the card). Dirty bits: 0x1 onItemClickListener, 0x2 viewModel, 0x4 a full rebind.
 */
class ItemHandAccountBookBindingImpl : ItemHandAccountBookBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView

    /**
     * mapBindings returns 4 views: index 0 the frame, 1 the icon, 2 the name and 3 the more
     * button.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    /**
     * The more button is passed to the base constructor, so ivMore is already assigned when this
     * body runs and can have its tag cleared.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[3] as ImageView) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        ivMore.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x4 alone passes both masks in executeBindings.
            mDirtyFlags = 0x4L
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
            // Id 23 routes to the listener setter and id 29 to the model setter; the value must
            // match the setter's type or the cast throws.
            23 -> setOnItemClickListener(variable as OnClickListener?)
            29 -> setViewModel(variable as HandAccoutEntity?)
            else -> return false
        }
        return true
    }

    override fun setOnItemClickListener(onItemClickListener: OnClickListener?) {
        mOnItemClickListener = onItemClickListener
        synchronized(this) {
            // Bit 0x1 reaches only the 0x5 mask, so setting a listener does not reload the icon.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: HandAccoutEntity?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 0x2 reaches only the 0x6 mask, so a new model does not reattach the click
            // listener.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = mDirtyFlags
            // Clearing inside the lock means any setter call during this pass sets its bit again
            // for the next pass.
            mDirtyFlags = 0L
        }
        // Read once so every model expression below uses the same instance.
        val viewModel = mViewModel
        // 0x6 is the model bit plus the full-rebind bit. For example, after setOnItemClickListener
        // alone dirty is 0x1, and 0x1 and 0x6 = 0, so this block is skipped.
        if ((dirty and 0x6L) != 0L) {
            BindingAdapters.setImageUrl(mboundView1, viewModel?.icon)
            TextViewBindingAdapter.setText(mboundView2, viewModel?.name)
            // safeUnbox turns a null isCalmeRix, or a null model, into false, which hides ivMore.
            BindingAdapters.setVisible(ivMore, ViewDataBinding.safeUnbox(viewModel?.isCalmeRix))
        }
        // 0x5 is the listener bit plus the full-rebind bit. A model-only change gives 0x2 and 0x5
        // = 0, so the click handler is not reset.
        if ((dirty and 0x5L) != 0L) {
            // Only ivMore gets the listener; a null listener is passed through as it is.
            BindingAdapters.setOnClick(ivMore, mOnItemClickListener)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
