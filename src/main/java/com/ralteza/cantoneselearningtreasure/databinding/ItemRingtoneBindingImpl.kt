/*
 * Binds a ringtone row to a RingDataBean, putting its name in itemTitle and its img resource in
 * the ImageView mboundView1. Three variables can be set, through ids 23, 9 and 29. Only the view
 * model marks a dirty bit and requests a rebind; the click listener and the inPlaying LiveData are
 * just stored. Bit 4 means a new view model and bit 8 a full refresh, and executeBindings acts on
 * mask 12, so bit 1, raised by onChangeInPlaying, does not by itself update any view.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean

class ItemRingtoneBindingImpl : ItemRingtoneBinding {

    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView1: ImageView

    /**
     * Slot 0, the single slot reserved by the 1 passed to super, is cast to the LiveData type; any
     * other slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeInPlaying(observable as LiveData<RingDataBean?>?, fieldId)
        }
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
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Three tagged views are mapped: index 2 is handed to the base class as itemTitle, and indexes
     * 0 and 1 are kept here.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    /**
     * bindings is unwrapped inside the super call itself, so a null array fails before any field
     * is set.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>?) : super(bindingComponent, root, 1, bindings!![2] as TextView) {
        this.itemTitle.tag = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only fieldId 0 counts: it ORs in bit 1 and returns true so that a rebind is scheduled.
     */
    private fun onChangeInPlaying(inPlaying: LiveData<RingDataBean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            23 -> setOnItemClickListener(variable as View.OnClickListener?)
            9 -> setInPlaying(variable as LiveData<RingDataBean?>?)
            29 -> setViewModel(variable as RingDataBean?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the listener without setting a dirty bit or requesting a rebind.
     */
    override fun setOnItemClickListener(onItemClickListener: View.OnClickListener?) {
        this.mOnItemClickListener = onItemClickListener
    }

    /**
     * Stores the LiveData without registering it for observation or marking anything dirty.
     */
    override fun setInPlaying(inPlaying: LiveData<RingDataBean?>?) {
        this.mInPlaying = inPlaying
    }

    override fun setViewModel(viewModel: RingDataBean?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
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
        var viewModelName: String? = null
        var viewModelImg: Int? = null
        val viewModelImgJavaLangIntegerIntUnbox: Int


        // Example: setViewModel yields bit 4, and 4 and 12 gives 4, so name and img are read; a
        // pass with only bit 1 gives 0 and skips both views.
        if ((dirtyFlags and 12L) != 0L) {

            if ((dirtyFlags and 12L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name
                    viewModelImg = viewModel.img
                }
            }
            // safeUnbox maps a null img, including the case of a null bean, to 0.
            viewModelImgJavaLangIntegerIntUnbox = ViewDataBinding.safeUnbox(viewModelImg)
        } else {
            // The else branch only gives the val a value; on such passes nothing below uses it.
            viewModelImgJavaLangIntegerIntUnbox = 0
        }

        if ((dirtyFlags and 12L) != 0L) {
            TextViewBindingAdapter.setText(
                itemTitle, // view
                viewModelName // text
            )
            this.mboundView1.setImageResource(viewModelImgJavaLangIntegerIntUnbox)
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
