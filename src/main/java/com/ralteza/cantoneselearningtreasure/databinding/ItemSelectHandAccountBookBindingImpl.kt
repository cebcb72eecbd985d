/*
 * Binds one selectable hand-account book row: a root frame, a clickable select layout, a select
 * button, a book icon and a name text, all fed from a HandAccoutEntity and a click listener. The
 * setters and the entity's observable select flag each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and updates only the views they touch. Bit 0x1 is
 * the select flag, 0x2 the listener, 0x4 the entity and 0x8 a full refresh, and the constructor's
 * invalidateAll call is what fills every view on the first pass.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralteza.cantoneselearningtreasure.util.BindingAdapters
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity

class ItemSelectHandAccountBookBindingImpl : ItemSelectHandAccountBookBinding {
    /**
     * Pending-change bits: the setters and the select observable OR bits in under
     * synchronized(this), invalidateAll replaces them, and executeBindings clears them.
     */
    private var mDirtyFlags: Long = 0
    // views
    private val mboundView0: FrameLayout
    private val mboundView2: ImageView
    private val mboundView4: TextView

    /**
     * mapBindings collects the layout's 5 views into an array that the private constructor reads
     * by index: 0 root frame, 1 select layout, 2 book icon, 3 select button, 4 name text.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            5,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 1 passed to the parent is the number of observable slots; only slot 0, the entity's
     * select flag, is ever registered.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        1,
        bindings[3] as ImageView,
        bindings[1] as RelativeLayout
    ) {
        // The -1 is short-lived: invalidateAll at the end of this constructor overwrites it with
        // 0x8.
        mDirtyFlags = -1
        ivBtnSelect.setTag(null)
        layoutSelectBook.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Assigns 0x8 instead of OR-ing it, since 0x8 is in every mask executeBindings tests (0xd,
     * 0xc, 0xa), so this single bit redraws everything.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Stays true while any dirty bit is set; executeBindings makes it false again by zeroing the
     * flags.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 23 and 29 are the same ids the two setters pass to notifyPropertyChanged; any other id
     * returns false so the caller knows it was not handled, and a value of the wrong type throws
     * at the cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (23 == variableId) {
            setOnItemClickListener(variable as View.OnClickListener?)
        } else if (29 == variableId) {
            setViewModel(variable as HandAccoutEntity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnItemClickListener(OnItemClickListener: View.OnClickListener?) {
        this.mOnItemClickListener = OnItemClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: HandAccoutEntity?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Only slot 0 exists, so any other localFieldId returns false and triggers no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, ob: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(ob as ObservableBoolean?, fieldId)
        }
        return false
    }

    /**
     * Only a whole-object notice (BR._all) marks bit 0x1 and returns true, which makes the base
     * class schedule a rebind; notices for a specific field id are ignored.
     */
    private fun onChangeViewModelSelect(ob: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Taking and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits and get a pass of their own.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onItemClickListener: View.OnClickListener? = mOnItemClickListener
        val viewModel: HandAccoutEntity? = mViewModel
        var viewModelIsCalmeRix: Boolean? = null
        var viewModelIcon: String? = null
        var viewModelSelectGet = false
        var viewModelName: String? = null
        var safeUnboxViewModelIsCalmeRix = false
        var viewModelSelect: ObservableBoolean? = null
        // 0xd covers select, entity or full refresh. Example: only setViewModel was called, flags
        // 0x4: 0x4 and 0xd is nonzero, 0x4 and 0xc is nonzero, 0x4 and 0xa is zero, so icon, name,
        // visibility and select image update while the click listener is left as it was.
        if ((dirtyFlags and 0xdL) != 0L) {
            // A bare select change (0x1) skips this block, and the 0xc block below is skipped too,
            // so the default values here are never applied to the views.
            if ((dirtyFlags and 0xcL) != 0L) {
                viewModelIsCalmeRix = viewModel?.isCalmeRix
                viewModelIcon = viewModel?.icon
                viewModelName = viewModel?.name
                // safeUnbox turns a null isCalmeRix into false.
                safeUnboxViewModelIsCalmeRix = ViewDataBinding.safeUnbox(viewModelIsCalmeRix)
            }
            viewModelSelect = viewModel?.select
            // Moves the slot-0 listener onto the current entity's select flag, or removes it when
            // that is null, so toggling a previous entity's flag no longer dirties this row.
            updateRegistration(0, viewModelSelect)
            viewModelSelectGet = viewModelSelect?.get() ?: false
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            // isCalmeRix drives the visibility of both the select button and the name text; a null
            // entity hides both.
            BindingAdapters.setVisible(
                this.ivBtnSelect,
                safeUnboxViewModelIsCalmeRix)
            BindingAdapters.setImageUrl(mboundView2, viewModelIcon)
            TextViewBindingAdapter.setText(mboundView4, viewModelName)
            BindingAdapters.setVisible(mboundView4, safeUnboxViewModelIsCalmeRix)
        }
        // A null entity or a null select flag reads as false here, so the unselected drawable
        // shows.
        if ((dirtyFlags and 0xdL) != 0L) {
            // selected / not selected icon
            ivBtnSelect.setImageResource(if (viewModelSelectGet) R.drawable.ic_select_book_selected else R.drawable.ic_select_book_unselected)
        }
        // 0xa covers listener change or full refresh; a null listener is passed on to setOnClick
        // as null.
        if ((dirtyFlags and 0xaL) != 0L) {
            BindingAdapters.setOnClick(layoutSelectBook, onItemClickListener)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
