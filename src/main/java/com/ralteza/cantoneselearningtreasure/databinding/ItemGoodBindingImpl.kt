/*
 * Binds one goods list item to a GoodInfoWrap. The select flag picks the background of
 * mboundView1. goodInfo fills the name, the bottom text, the struck-through original price, the ¥
 * price and the angleCopy row. Setters and change callbacks only OR bits into mDirtyFlags under a
 * lock and then ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views they cover. Bit 1 means select changed, bit 2 means a new view model and bit 4
 * means a full refresh, so a select toggle redraws the background without touching the texts.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.util.BindingAdapters

class ItemGoodBindingImpl : ItemGoodBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass runs.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: LinearLayout
    private val mboundView7: TextView

    /**
     * Slot 0 is the only observable this binding registers, matching the 1 passed to super, and
     * executeBindings keeps it pointed at viewModel.select; any other slot returns false and
     * schedules nothing.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(observable as ObservableBoolean?, fieldId)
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
            // Bit 4 alone drives a full pass: it passes both masks 7 and 6, and it is the only bit
            // that reapplies the paint flags on mboundView4.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * mapBindings collects the 8 tagged views into an array indexed 0 to 7; both companion tables
     * are null, so there are no included layouts and no views known only by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>?) : super(bindingComponent, root, 1) {
        // Each view's tag is cleared once the view is captured; setRootTag then links the binding
        // to its root, and invalidateAll schedules the first full pass.
        this.mboundView0 = bindings!![0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as LinearLayout
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Returns true only for fieldId 0, which is treated as a change of the boolean's value; bit 1
     * then makes the next pass refresh only the background.
     */
    private fun onChangeViewModelSelect(viewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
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
            // 29 is the id of the viewModel variable; any other id is reported as not set by
            // returning false.
            29 -> setViewModel(variable as GoodInfoWrap?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: GoodInfoWrap?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        // Bit 2 is marked before notifying and requesting a rebind, so the scheduled pass sees the
        // new model and refreshes the background and all texts.
        notifyPropertyChanged(29)
        super.requestRebind()

    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are read and zeroed in one locked step, so a change that arrives while views are
        // being updated sets bits again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var viewModelSelectGet = false
        var viewModelGoodInfo: GoodInfo? = null
        var viewModelGoodInfoOriginalPrice: Any? = null
        var originalPriceText: String? = null
        var goodInfoName: String? = null
        var goodInfoAngleCopy: String? = null
        var goodInfoBottomCopy: String? = null
        var angleCopyVisible: Boolean = false
        var viewModelSelectBackground: Int = 0


        if ((dirtyFlags and 7L) != 0L) {
            // read viewModel.select
            val viewModelSelect = viewModel?.select

            // Re-points slot 0 at the current select observable, so a new view model stops the
            // listener on the old one; a null select leaves nothing watched.
            updateRegistration(0, viewModelSelect)

            if (viewModelSelect != null) {
                // read viewModel.select.get()
                viewModelSelectGet = viewModelSelect.get()
            }

            if (viewModelSelectGet) {
                dirtyFlags = dirtyFlags or 16L
            } else {
                dirtyFlags = dirtyFlags or 8L
            }
            // Example: select true gives item_good_selected_bg, while select false or a null
            // select gives item_good_bg.
            viewModelSelectBackground = if (viewModelSelectGet) {
                R.drawable.item_good_selected_bg
            } else {
                R.drawable.item_good_bg
            }

            // Mask 6 leaves out bit 1, so when only select fired, goodInfo is not read and the
            // text views keep their values.
            if ((dirtyFlags and 6L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.goodInfo
                    viewModelGoodInfo = viewModel.goodInfo
                }

                if (viewModelGoodInfo != null) {
                    // read viewModel.goodInfo.originalPrice
                    viewModelGoodInfoOriginalPrice = viewModelGoodInfo.originalPrice
                    goodInfoName = viewModelGoodInfo.name
                    goodInfoAngleCopy = viewModelGoodInfo.angleCopy
                    goodInfoBottomCopy = viewModelGoodInfo.bottomCopy
                }

                // A null angleCopy counts as not empty, so row mboundView6 stays visible; only a
                // zero-length angleCopy hides it.
                val angleCopyIsEmpty: Boolean = goodInfoAngleCopy?.isEmpty() ?: false

                originalPriceText = "原价" + viewModelGoodInfoOriginalPrice + "元"
                angleCopyVisible = !angleCopyIsEmpty
            }
        }

        if ((dirtyFlags and 7L) != 0L) {
            mboundView1.background = AppCompatResources.getDrawable(mboundView1.context, viewModelSelectBackground)
        }

        if ((dirtyFlags and 6L) != 0L) {
            TextViewBindingAdapter.setText(
                this.mboundView2, // view
                goodInfoName // text
            )
            TextViewBindingAdapter.setText(
                this.mboundView3, // view
                goodInfoBottomCopy // text
            )
            TextViewBindingAdapter.setText(
                this.mboundView4, // view
                originalPriceText // text
            )
            // With no goodInfo, mboundView5 keeps whatever text it had; otherwise it shows ¥
            // followed by AhzyVipViewModel.priceText called with false.
            if (viewModelGoodInfo != null) {
                this.mboundView5.text = StringBuilder().append("¥"
                    ).append(AhzyVipViewModel.priceText(viewModelGoodInfo, false)).toString()
            }
            BindingAdapters.setVisible(this.mboundView6, angleCopyVisible)
            TextViewBindingAdapter.setText(
                this.mboundView7, // view
                goodInfoAngleCopy // text
            )
        }
        // Only bit 4 reaches this branch, so the paint flags are set on the first pass and on each
        // invalidateAll, never on a plain model change.
        if ((dirtyFlags and 4L) != 0L) {
            // strike through the original price
            this.mboundView4.paint.flags = 16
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
