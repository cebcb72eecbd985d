/*
 * Connects the add-book-page editor layout to AddBookPageViewModel and AddBookPageFragment through
 * Android data binding. Setting the page or the view model, or a change in one of seven observed
 * LiveData flags, ORs a bit into mDirtyFlags under a lock and requests a rebind. executeBindings
 * then takes and clears those bits, re-reads only the affected flags, and updates panel
 * visibility, the angle text and the click listeners. The nested listeners hold the current
 * fragment and act on it when tapped: they toggle view model flags, which come back through the
 * same rebind cycle; they reorder, rotate, copy or flip the selected sticker in StickerView; they
 * undo or redo strokes; and they open other screens through RouteBuilder. mCallback1 adds a
 * background page and OnClickListenerImpl23 can remove one, and both work on index 1 of
 * resourcesLive.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralteza.cantoneselearningtreasure.generated.callback.OnClickListener
import com.ralteza.cantoneselearningtreasure.util.BindingAdapters
import com.ahzy.base.util.RouteBuilder
import com.bumptech.glide.Glide
import com.ralteza.cantoneselearningtreasure.module.diary.AddBookPageFragment
import com.ralteza.cantoneselearningtreasure.module.diary.AddBookPageViewModel
import com.ralteza.cantoneselearningtreasure.module.diary.backdrop.BackdropListFragment
import com.ralteza.cantoneselearningtreasure.module.diary.brush.BrushManageFragment
import com.ralteza.cantoneselearningtreasure.module.diary.paster.PasterListFragment
import com.ralteza.cantoneselearningtreasure.module.diary.text.AddTextFragment
import com.ralteza.cantoneselearningtreasure.widget.DrawPatterView
import com.ralteza.cantoneselearningtreasure.widget.GraffitiView
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout
import com.ralteza.cantoneselearningtreasure.R
import com.qmuiteam.qmui.widget.QMUIObservableScrollView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.DrawableSticker
import com.ralteza.cantoneselearningtreasure.util.ToastUtil
import java.util.ArrayList
import java.util.Collections

class FragmentAddBookPageBindingImpl : FragmentAddBookPageBinding, OnClickListener.Listener {
    /**
     * Built in the constructor with this binding and id 1. Its clicks come back through
     * _internalCallbackOnClick, which reads mPage when the click happens instead of holding a
     * fragment of its own.
     */
    private val mCallback1: View.OnClickListener

    /**
     * This field and the mPage fields after it cache one listener per fragment action.
     * executeBindings creates each one on the first bind that has a page, and after that only
     * re-targets it through setValue, so a new page does not allocate new listeners.
     */
    private var mPageClickAddTextAndroidViewViewOnClickListener: OnClickListenerImpl5? = null

    private var mPageClickAlbumAndroidViewViewOnClickListener: OnClickListenerImpl11? = null

    private var mPageClickBackdropAndroidViewViewOnClickListener: OnClickListenerImpl19? = null

    private var mPageClickBrushManageAndroidViewViewOnClickListener: OnClickListenerImpl17? = null

    private var mPageClickPasterAndroidViewViewOnClickListener: OnClickListenerImpl21? = null

    private var mPageMinusPageAndroidViewViewOnClickListener: OnClickListenerImpl23? = null

    private var mPageOnBackAndroidViewViewOnClickListener: OnClickListenerImpl20? = null

    private var mPageOnClickCleanAndroidViewViewOnClickListener: OnClickListenerImpl22? = null

    private var mPageOnClickCopyStickerAndroidViewViewOnClickListener: OnClickListenerImpl14? = null

    private var mPageOnClickCustomRotateAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    private var mPageOnClickCutoutAndroidViewViewOnClickListener: OnClickListenerImpl18? = null

    private var mPageOnClickDownAttrAndroidViewViewOnClickListener: OnClickListenerImpl7? = null

    private var mPageOnClickEditTextAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    private var mPageOnClickHorizontalRotateAndroidViewViewOnClickListener: OnClickListenerImpl6? = null

    private var mPageOnClickLevelAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickMirrorImageAndroidViewViewOnClickListener: OnClickListenerImpl9? = null

    private var mPageOnClickRight45RotateAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    private var mPageOnClickRotateAndroidViewViewOnClickListener: OnClickListenerImpl12? = null

    private var mPageOnClickSureAndroidViewViewOnClickListener: OnClickListenerImpl15? = null

    private var mPageOnClickUndoAndroidViewViewOnClickListener: OnClickListenerImpl10? = null

    private var mPageOnClickUpAttrAndroidViewViewOnClickListener: OnClickListenerImpl16? = null

    private var mPageOnClickVerticalRotateAndroidViewViewOnClickListener: OnClickListenerImpl13? = null

    private var mPageOnClickZdAttrAndroidViewViewOnClickListener: OnClickListenerImpl8? = null

    private var mPageOnClickZdiAttrAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x40 match LiveData local
     * fields 0 to 6, 0x80 is the page, 0x100 the view model and 0x200 a full rebind. The start
     * value of -1 sets all bits until the constructor's invalidateAll replaces it with 0x200.
     */
    private var mDirtyFlags: Long = -1

    /**
     * The root and the tagged child views, taken by index from the mapped bindings array.
     * executeBindings sets their visibility and click listeners.
     */
    private val boundView0: FrameLayout

    private val boundView10: TextView

    private val boundView11: TextView

    private val boundView12: TextView

    private val boundView13: TextView

    private val boundView14: TextView

    private val boundView15: TextView

    /**
     * Click target for the minus-page listener, OnClickListenerImpl23.
     */
    private val boundView16: QMUIRoundRelativeLayout

    /**
     * The only view wired to mCallback1, which inserts the current body item as a new background
     * page.
     */
    private val boundView17: QMUIRoundRelativeLayout

    /**
     * Shown while oShowLevelFlag is true.
     */
    private val boundView18: QMUIRoundLinearLayout

    private val boundView19: TextView

    private val boundView20: TextView

    private val boundView21: TextView

    private val boundView22: TextView

    private val boundView24: TextView

    private val boundView25: TextView

    private val boundView26: TextView

    private val boundView27: TextView

    /**
     * Shown while oShowRotateFlag is true.
     */
    private val boundView28: QMUIRoundLinearLayout

    /**
     * Displays oCurrAngle followed by a degree sign.
     */
    private val boundView29: TextView

    private val boundView3: TextView

    private val boundView31: TextView

    private val boundView32: TextView

    private val boundView33: TextView

    private val boundView4: TextView

    private val boundView5: TextView

    private val boundView6: TextView

    private val boundView7: TextView

    private val boundView8: TextView

    /**
     * Shown while oShowModuleFlag is true.
     */
    private val boundView9: LinearLayout

    /**
     * 49 views are mapped. Indices 0 to 33 are the tagged views, and 34 to 48 come from
     * sViewsWithIds. Each index must match the cast used in the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds))

    /**
     * The 7 given to the superclass is the number of observable local fields, which matches
     * localFieldId 0 to 6 in onFieldChange. The other arguments are the views the base binding
     * exposes by name. They come from the id-mapped slots 34 to 48 plus the tagged slots 1, 2, 23
     * and 30.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 7, bindings[42] as HeaderLayout?, bindings[47] as SeekBar?, bindings[43] as FrameLayout?, bindings[44] as GraffitiView?, bindings[1] as HeaderLayout?, bindings[34] as RelativeLayout?, bindings[30] as LinearLayout?, bindings[2] as LinearLayout?, bindings[39] as LinearLayout?, bindings[23] as QMUIRoundLinearLayout?, bindings[38] as LinearLayout?, bindings[37] as LinearLayout?, bindings[48] as LinearLayout?, bindings[45] as DrawPatterView?, bindings[35] as QMUIObservableScrollView?, bindings[41] as SeekBar?, bindings[36] as StickerView?, bindings[40] as QMUIRoundButton?, bindings[46] as TextView?) {
        // mapBindings found these views through their layout tags. Clearing the tags afterwards
        // leaves the views with no tag once binding is set up.
        this.headerLayout.tag = null
        this.layoutBrush.tag = null
        this.layoutMenu.tag = null
        this.layoutRotate.tag = null
        boundView0 = (bindings[0] as FrameLayout).apply { tag = null }
        boundView10 = (bindings[10] as TextView).apply { tag = null }
        boundView11 = (bindings[11] as TextView).apply { tag = null }
        boundView12 = (bindings[12] as TextView).apply { tag = null }
        boundView13 = (bindings[13] as TextView).apply { tag = null }
        boundView14 = (bindings[14] as TextView).apply { tag = null }
        boundView15 = (bindings[15] as TextView).apply { tag = null }
        boundView16 = (bindings[16] as QMUIRoundRelativeLayout).apply { tag = null }
        boundView17 = (bindings[17] as QMUIRoundRelativeLayout).apply { tag = null }
        boundView18 = (bindings[18] as QMUIRoundLinearLayout).apply { tag = null }
        boundView19 = (bindings[19] as TextView).apply { tag = null }
        boundView20 = (bindings[20] as TextView).apply { tag = null }
        boundView21 = (bindings[21] as TextView).apply { tag = null }
        boundView22 = (bindings[22] as TextView).apply { tag = null }
        boundView24 = (bindings[24] as TextView).apply { tag = null }
        boundView25 = (bindings[25] as TextView).apply { tag = null }
        boundView26 = (bindings[26] as TextView).apply { tag = null }
        boundView27 = (bindings[27] as TextView).apply { tag = null }
        boundView28 = (bindings[28] as QMUIRoundLinearLayout).apply { tag = null }
        boundView29 = (bindings[29] as TextView).apply { tag = null }
        boundView3 = (bindings[3] as TextView).apply { tag = null }
        boundView31 = (bindings[31] as TextView).apply { tag = null }
        boundView32 = (bindings[32] as TextView).apply { tag = null }
        boundView33 = (bindings[33] as TextView).apply { tag = null }
        boundView4 = (bindings[4] as TextView).apply { tag = null }
        boundView5 = (bindings[5] as TextView).apply { tag = null }
        boundView6 = (bindings[6] as TextView).apply { tag = null }
        boundView7 = (bindings[7] as TextView).apply { tag = null }
        boundView8 = (bindings[8] as TextView).apply { tag = null }
        boundView9 = (bindings[9] as LinearLayout).apply { tag = null }
        // Associates the root view with this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root)
        // Assigned before invalidateAll requests the first bind, which attaches it to boundView17
        // under the 0x200 bit.
        mCallback1 = OnClickListener(this, 1)
        // Sets only the full-rebind bit and requests the first pass, so all bind statements run
        // against the initial page and view model.
        invalidateAll()
    }

    /**
     * True while any change bit is pending. The lock pairs with the writers that OR bits in from
     * the setters and the LiveData callbacks.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Overwrites instead of ORing. Bit 0x200 is contained in every mask executeBindings tests
     * except 0x800, which that pass derives itself, so this one bit reruns every branch.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = (512).toLong()
        }
        requestRebind()
    }

    /**
     * Variable id 24 is the page and 29 the view model. Any other id leaves the binding untouched
     * and returns false, so the caller knows it was not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when(variableId) {
            24 -> setPage(variable as AddBookPageFragment?)
            29 -> setViewModel(variable as AddBookPageViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Setting the page marks 0x80. Only the listener block (mask 0x280) depends on it, so a new
     * page does not recompute the visibility bindings.
     */
    override fun setPage(Page: AddBookPageFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Bit 0x100 is inside every LiveData mask. A new view model therefore makes the next pass
     * re-read and re-register all seven LiveData fields.
     */
    override fun setViewModel(ViewModel: AddBookPageViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes, with
     * localFieldId set to the id used at registration. A true result makes the base class schedule
     * a rebind; unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOShowModuleFlag(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOCurrAngle(`object` as MutableLiveData<Int>?, fieldId)
            }
            2 -> {
                return onChangeViewModelOShowLevelFlag(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            3 -> {
                return onChangeViewModelOShowRotateFlag(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            4 -> {
                return onChangeViewModelOIsBrushLayout(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            5 -> {
                return onChangeViewModelOIsTextTickerFlag(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            6 -> {
                return onChangeViewModelOShowAngleFlag(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
        }
        return false
    }

    /**
     * fieldId 0 is the only change id handled, and any other is ignored. Bit 0x1 is read by masks
     * 0x311 and 0x301, so the menu and boundView9 are recomputed.
     */
    private fun onChangeViewModelOShowModuleFlag(ViewModelOShowModuleFlag: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Bit 0x2 feeds only mask 0x302, the angle text in boundView29.
     */
    private fun onChangeViewModelOCurrAngle(ViewModelOCurrAngle: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Bit 0x4 feeds only mask 0x304, the visibility of boundView18.
     */
    private fun onChangeViewModelOShowLevelFlag(ViewModelOShowLevelFlag: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Bit 0x8 feeds only mask 0x308, the visibility of boundView28.
     */
    private fun onChangeViewModelOShowRotateFlag(ViewModelOShowRotateFlag: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Bit 0x10 feeds masks 0x310 and 0x311, so headerLayout, layoutBrush and the menu all follow
     * the brush flag.
     */
    private fun onChangeViewModelOIsBrushLayout(ViewModelOIsBrushLayout: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Bit 0x20 feeds mask 0x320, which decides which of boundView14 and boundView15 is shown.
     */
    private fun onChangeViewModelOIsTextTickerFlag(ViewModelOIsTextTickerFlag: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Bit 0x40 feeds mask 0x340, the visibility of layoutRotate.
     */
    private fun onChangeViewModelOShowAngleFlag(ViewModelOShowAngleFlag: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock. A change that arrives while
     * views are being updated then sets fresh bits and schedules another pass instead of being
     * lost. Each section below runs only when its mask overlaps the snapshot.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The page and the view model are read once, so the whole pass uses the same pair even if
        // a setter runs meanwhile.
        val Page = mPage
        val viewModel: AddBookPageViewModel? = mViewModel
        var pageOnClickLevel: OnClickListenerImpl? = null
        var pageOnClickRight45Rotate: OnClickListenerImpl1? = null
        var pageOnClickEditText: OnClickListenerImpl2? = null
        var pageOnClickZdiAttr: OnClickListenerImpl3? = null
        var pageOnClickCustomRotate: OnClickListenerImpl4? = null
        var pageClickAddText: OnClickListenerImpl5? = null
        var pageOnClickHorizontalRotate: OnClickListenerImpl6? = null
        var pageOnClickDownAttr: OnClickListenerImpl7? = null
        var pageOnClickZdAttr: OnClickListenerImpl8? = null
        var pageOnClickMirrorImage: OnClickListenerImpl9? = null
        var pageOnClickUndo: OnClickListenerImpl10? = null
        var pageClickAlbum: OnClickListenerImpl11? = null
        var pageOnClickRotate: OnClickListenerImpl12? = null
        var pageOnClickVerticalRotate: OnClickListenerImpl13? = null
        var pageOnClickCopySticker: OnClickListenerImpl14? = null
        var pageOnClickSure: OnClickListenerImpl15? = null
        var pageOnClickUpAttr: OnClickListenerImpl16? = null
        var pageClickBrushManage: OnClickListenerImpl17? = null
        var pageOnClickCutout: OnClickListenerImpl18? = null
        var pageClickBackdrop: OnClickListenerImpl19? = null
        var pageOnBack: OnClickListenerImpl20? = null
        var pageClickPaster: OnClickListenerImpl21? = null
        var pageOnClickClean: OnClickListenerImpl22? = null
        var pageMinusPage: OnClickListenerImpl23? = null
        // Listeners are wired again only on a page change or a full rebind. With a null page this
        // block is skipped and every listener local stays null, and that null is what the click
        // bindings below receive.
        if ((dirtyFlags and 0x280L) != 0L && Page != null) {
            pageOnClickLevel = mPageOnClickLevelAndroidViewViewOnClickListener
            if (pageOnClickLevel == null) {
                pageOnClickLevel = OnClickListenerImpl()
                mPageOnClickLevelAndroidViewViewOnClickListener = pageOnClickLevel
            }

            // setValue points the cached listener at the current page and returns it. The same
            // pattern repeats for the other 23 listeners.
            pageOnClickLevel = pageOnClickLevel.setValue(Page)
            pageOnClickRight45Rotate = mPageOnClickRight45RotateAndroidViewViewOnClickListener
            if (pageOnClickRight45Rotate == null) {
                pageOnClickRight45Rotate = OnClickListenerImpl1()
                mPageOnClickRight45RotateAndroidViewViewOnClickListener = pageOnClickRight45Rotate
            }

            pageOnClickRight45Rotate = pageOnClickRight45Rotate.setValue(Page)
            pageOnClickEditText = mPageOnClickEditTextAndroidViewViewOnClickListener
            if (pageOnClickEditText == null) {
                pageOnClickEditText = OnClickListenerImpl2()
                mPageOnClickEditTextAndroidViewViewOnClickListener = pageOnClickEditText
            }

            pageOnClickEditText = pageOnClickEditText.setValue(Page)
            pageOnClickZdiAttr = mPageOnClickZdiAttrAndroidViewViewOnClickListener
            if (pageOnClickZdiAttr == null) {
                pageOnClickZdiAttr = OnClickListenerImpl3()
                mPageOnClickZdiAttrAndroidViewViewOnClickListener = pageOnClickZdiAttr
            }

            pageOnClickZdiAttr = pageOnClickZdiAttr.setValue(Page)
            pageOnClickCustomRotate = mPageOnClickCustomRotateAndroidViewViewOnClickListener
            if (pageOnClickCustomRotate == null) {
                pageOnClickCustomRotate = OnClickListenerImpl4()
                mPageOnClickCustomRotateAndroidViewViewOnClickListener = pageOnClickCustomRotate
            }

            pageOnClickCustomRotate = pageOnClickCustomRotate.setValue(Page)
            pageClickAddText = mPageClickAddTextAndroidViewViewOnClickListener
            if (pageClickAddText == null) {
                pageClickAddText = OnClickListenerImpl5()
                mPageClickAddTextAndroidViewViewOnClickListener = pageClickAddText
            }

            pageClickAddText = pageClickAddText.setValue(Page)
            pageOnClickHorizontalRotate = mPageOnClickHorizontalRotateAndroidViewViewOnClickListener
            if (pageOnClickHorizontalRotate == null) {
                pageOnClickHorizontalRotate = OnClickListenerImpl6()
                mPageOnClickHorizontalRotateAndroidViewViewOnClickListener = pageOnClickHorizontalRotate
            }

            pageOnClickHorizontalRotate = pageOnClickHorizontalRotate.setValue(Page)
            pageOnClickDownAttr = mPageOnClickDownAttrAndroidViewViewOnClickListener
            if (pageOnClickDownAttr == null) {
                pageOnClickDownAttr = OnClickListenerImpl7()
                mPageOnClickDownAttrAndroidViewViewOnClickListener = pageOnClickDownAttr
            }

            pageOnClickDownAttr = pageOnClickDownAttr.setValue(Page)
            pageOnClickZdAttr = mPageOnClickZdAttrAndroidViewViewOnClickListener
            if (pageOnClickZdAttr == null) {
                pageOnClickZdAttr = OnClickListenerImpl8()
                mPageOnClickZdAttrAndroidViewViewOnClickListener = pageOnClickZdAttr
            }

            pageOnClickZdAttr = pageOnClickZdAttr.setValue(Page)
            pageOnClickMirrorImage = mPageOnClickMirrorImageAndroidViewViewOnClickListener
            if (pageOnClickMirrorImage == null) {
                pageOnClickMirrorImage = OnClickListenerImpl9()
                mPageOnClickMirrorImageAndroidViewViewOnClickListener = pageOnClickMirrorImage
            }

            pageOnClickMirrorImage = pageOnClickMirrorImage.setValue(Page)
            pageOnClickUndo = mPageOnClickUndoAndroidViewViewOnClickListener
            if (pageOnClickUndo == null) {
                pageOnClickUndo = OnClickListenerImpl10()
                mPageOnClickUndoAndroidViewViewOnClickListener = pageOnClickUndo
            }

            pageOnClickUndo = pageOnClickUndo.setValue(Page)
            pageClickAlbum = mPageClickAlbumAndroidViewViewOnClickListener
            if (pageClickAlbum == null) {
                pageClickAlbum = OnClickListenerImpl11()
                mPageClickAlbumAndroidViewViewOnClickListener = pageClickAlbum
            }

            pageClickAlbum = pageClickAlbum.setValue(Page)
            pageOnClickRotate = mPageOnClickRotateAndroidViewViewOnClickListener
            if (pageOnClickRotate == null) {
                pageOnClickRotate = OnClickListenerImpl12()
                mPageOnClickRotateAndroidViewViewOnClickListener = pageOnClickRotate
            }

            pageOnClickRotate = pageOnClickRotate.setValue(Page)
            pageOnClickVerticalRotate = mPageOnClickVerticalRotateAndroidViewViewOnClickListener
            if (pageOnClickVerticalRotate == null) {
                pageOnClickVerticalRotate = OnClickListenerImpl13()
                mPageOnClickVerticalRotateAndroidViewViewOnClickListener = pageOnClickVerticalRotate
            }

            pageOnClickVerticalRotate = pageOnClickVerticalRotate.setValue(Page)
            pageOnClickCopySticker = mPageOnClickCopyStickerAndroidViewViewOnClickListener
            if (pageOnClickCopySticker == null) {
                pageOnClickCopySticker = OnClickListenerImpl14()
                mPageOnClickCopyStickerAndroidViewViewOnClickListener = pageOnClickCopySticker
            }

            pageOnClickCopySticker = pageOnClickCopySticker.setValue(Page)
            pageOnClickSure = mPageOnClickSureAndroidViewViewOnClickListener
            if (pageOnClickSure == null) {
                pageOnClickSure = OnClickListenerImpl15()
                mPageOnClickSureAndroidViewViewOnClickListener = pageOnClickSure
            }

            pageOnClickSure = pageOnClickSure.setValue(Page)
            pageOnClickUpAttr = mPageOnClickUpAttrAndroidViewViewOnClickListener
            if (pageOnClickUpAttr == null) {
                pageOnClickUpAttr = OnClickListenerImpl16()
                mPageOnClickUpAttrAndroidViewViewOnClickListener = pageOnClickUpAttr
            }

            pageOnClickUpAttr = pageOnClickUpAttr.setValue(Page)
            pageClickBrushManage = mPageClickBrushManageAndroidViewViewOnClickListener
            if (pageClickBrushManage == null) {
                pageClickBrushManage = OnClickListenerImpl17()
                mPageClickBrushManageAndroidViewViewOnClickListener = pageClickBrushManage
            }

            pageClickBrushManage = pageClickBrushManage.setValue(Page)
            pageOnClickCutout = mPageOnClickCutoutAndroidViewViewOnClickListener
            if (pageOnClickCutout == null) {
                pageOnClickCutout = OnClickListenerImpl18()
                mPageOnClickCutoutAndroidViewViewOnClickListener = pageOnClickCutout
            }

            pageOnClickCutout = pageOnClickCutout.setValue(Page)
            pageClickBackdrop = mPageClickBackdropAndroidViewViewOnClickListener
            if (pageClickBackdrop == null) {
                pageClickBackdrop = OnClickListenerImpl19()
                mPageClickBackdropAndroidViewViewOnClickListener = pageClickBackdrop
            }

            pageClickBackdrop = pageClickBackdrop.setValue(Page)
            pageOnBack = mPageOnBackAndroidViewViewOnClickListener
            if (pageOnBack == null) {
                pageOnBack = OnClickListenerImpl20()
                mPageOnBackAndroidViewViewOnClickListener = pageOnBack
            }

            pageOnBack = pageOnBack.setValue(Page)
            pageClickPaster = mPageClickPasterAndroidViewViewOnClickListener
            if (pageClickPaster == null) {
                pageClickPaster = OnClickListenerImpl21()
                mPageClickPasterAndroidViewViewOnClickListener = pageClickPaster
            }

            pageClickPaster = pageClickPaster.setValue(Page)
            pageOnClickClean = mPageOnClickCleanAndroidViewViewOnClickListener
            if (pageOnClickClean == null) {
                pageOnClickClean = OnClickListenerImpl22()
                mPageOnClickCleanAndroidViewViewOnClickListener = pageOnClickClean
            }

            pageOnClickClean = pageOnClickClean.setValue(Page)
            pageMinusPage = mPageMinusPageAndroidViewViewOnClickListener
            if (pageMinusPage == null) {
                pageMinusPage = OnClickListenerImpl23()
                mPageMinusPageAndroidViewViewOnClickListener = pageMinusPage
            }

            pageMinusPage = pageMinusPage.setValue(Page)
        }

        // Defaults for values that a skipped section does not compute. The view updates that read
        // them are guarded by the same masks, or by 0x800, which is set only from the 0x311
        // section.
        var showModuleFlag = false
        var notShowModuleFlag = false
        var angleText: String? = null
        var showLevelFlag = false
        var showRotateFlag = false
        var brushLayoutLive: LiveData<Boolean>? = null
        var brushLayoutValue: Boolean? = null
        var isBrushLayout = false
        var notBrushLayout = false
        var headerShown = false
        var isTextTicker = false
        var notTextTicker = false
        var showAngleFlag = false
        // 0x37f covers all bits except the page bit 0x80: any LiveData change, a new view model or
        // a full rebind.
        if ((dirtyFlags and 0x37fL) != 0L) {
            if ((dirtyFlags and 0x311L) != 0L) {
                val showModuleFlagLive: LiveData<Boolean>? = viewModel?.oShowModuleFlag
                // Registers the current LiveData under local id 0 so that later changes reach
                // onFieldChange. With a swapped view model, the new LiveData takes the place of
                // the old one under that id.
                updateLiveDataRegistration(0, showModuleFlagLive)
                // safeUnbox turns a null value, or the null left by a null view model, into false.
                showModuleFlag = ViewDataBinding.safeUnbox(showModuleFlagLive?.value)
                notShowModuleFlag = !showModuleFlag
                // 0x400 and 0x800 exist only in this local copy. They record which side of the
                // menu condition applies, so the brush flag is read again below only when the
                // module flag is false.
                if (notShowModuleFlag) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }

            if ((dirtyFlags and 0x302L) != 0L) {
                val currAngleLive: LiveData<Int>? = viewModel?.oCurrAngle
                updateLiveDataRegistration(1, currAngleLive)
                // A value of 90 gives the text 90º.
                angleText = (currAngleLive?.value).toString() + "º"
            }

            if ((dirtyFlags and 0x304L) != 0L) {
                val showLevelFlagLive: LiveData<Boolean>? = viewModel?.oShowLevelFlag
                updateLiveDataRegistration(2, showLevelFlagLive)
                showLevelFlag = ViewDataBinding.safeUnbox(showLevelFlagLive?.value)
            }

            if ((dirtyFlags and 0x308L) != 0L) {
                val showRotateFlagLive: LiveData<Boolean>? = viewModel?.oShowRotateFlag
                updateLiveDataRegistration(3, showRotateFlagLive)
                showRotateFlag = ViewDataBinding.safeUnbox(showRotateFlagLive?.value)
            }

            if ((dirtyFlags and 0x310L) != 0L) {
                brushLayoutLive = viewModel?.oIsBrushLayout
                updateLiveDataRegistration(4, brushLayoutLive)
                brushLayoutValue = brushLayoutLive?.value
                isBrushLayout = ViewDataBinding.safeUnbox(brushLayoutValue)
                notBrushLayout = !isBrushLayout
                // headerShown is the inverse of the brush flag, so headerLayout is shown exactly
                // when layoutBrush is hidden.
                headerShown = ViewDataBinding.safeUnbox(notBrushLayout)
            }

            if ((dirtyFlags and 0x320L) != 0L) {
                val textTickerFlagLive: LiveData<Boolean>? = viewModel?.oIsTextTickerFlag
                updateLiveDataRegistration(5, textTickerFlagLive)
                isTextTicker = ViewDataBinding.safeUnbox(textTickerFlagLive?.value)
                // boundView14 and boundView15 use these two opposite values, so only one of them
                // is visible at a time.
                notTextTicker = ViewDataBinding.safeUnbox(!isTextTicker)
            }

            if ((dirtyFlags and 0x340L) != 0L) {
                val showAngleFlagLive: LiveData<Boolean>? = viewModel?.oShowAngleFlag
                updateLiveDataRegistration(6, showAngleFlagLive)
                showAngleFlag = ViewDataBinding.safeUnbox(showAngleFlagLive?.value)
            }
        }

        // The menu depends on the brush flag only while the module flag is off
        if ((dirtyFlags and 0x800L) != 0L) {
            // When the module flag alone triggered this pass, the 0x310 section did not run and
            // brushLayoutLive is still null, so the LiveData is fetched here.
            if (viewModel != null) {
                brushLayoutLive = viewModel.oIsBrushLayout
            }

            updateLiveDataRegistration(4, brushLayoutLive)
            // With a null view model the earlier brushLayoutValue is used. It is null in that case
            // and unboxes to false.
            isBrushLayout = ViewDataBinding.safeUnbox(if (brushLayoutLive != null) brushLayoutLive.value else brushLayoutValue)
            notBrushLayout = !isBrushLayout
        }

        var showMenu = false
        if ((dirtyFlags and 0x311L) != 0L) {
            // Example: module flag false and brush flag false give a visible menu; if either flag
            // is true, the menu is hidden.
            showMenu = if (notShowModuleFlag) notBrushLayout else false
        }

        if ((dirtyFlags and 0x310L) != 0L) {
            // Runs only when the brush flag, the view model or a full rebind is dirty, so the
            // header and the brush layout always switch together.
            BindingAdapters.setVisible(headerLayout, headerShown)
            BindingAdapters.setVisible(layoutBrush, isBrushLayout)
        }

        if ((dirtyFlags and 0x311L) != 0L) {
            BindingAdapters.setVisible(layoutMenu, showMenu)
        }

        if ((dirtyFlags and 0x340L) != 0L) {
            BindingAdapters.setVisible(layoutRotate, showAngleFlag)
        }

        if ((dirtyFlags and 0x280L) != 0L) {
            // Each tagged button gets its page action here. The pairing of view index and action
            // must match the layout, so moving a button in the layout means changing its index
            // here.
            BindingAdapters.setOnClick(boundView10, pageOnBack)
            BindingAdapters.setOnClick(boundView11, pageOnClickLevel)
            BindingAdapters.setOnClick(boundView12, pageOnClickRotate)
            BindingAdapters.setOnClick(boundView13, pageOnClickCopySticker)
            BindingAdapters.setOnClick(boundView14, pageOnClickMirrorImage)
            BindingAdapters.setOnClick(boundView15, pageOnClickEditText)
            // boundView16 removes a background page. Its counterpart boundView17 adds one through
            // mCallback1 below.
            BindingAdapters.setOnClick(boundView16, pageMinusPage)
            BindingAdapters.setOnClick(boundView19, pageOnClickZdAttr)
            BindingAdapters.setOnClick(boundView20, pageOnClickUpAttr)
            BindingAdapters.setOnClick(boundView21, pageOnClickDownAttr)
            BindingAdapters.setOnClick(boundView22, pageOnClickZdiAttr)
            BindingAdapters.setOnClick(boundView24, pageOnClickHorizontalRotate)
            BindingAdapters.setOnClick(boundView25, pageOnClickVerticalRotate)
            BindingAdapters.setOnClick(boundView26, pageOnClickRight45Rotate)
            BindingAdapters.setOnClick(boundView27, pageOnClickCustomRotate)
            BindingAdapters.setOnClick(boundView3, pageClickPaster)
            BindingAdapters.setOnClick(boundView31, pageOnClickUndo)
            BindingAdapters.setOnClick(boundView32, pageOnClickClean)
            BindingAdapters.setOnClick(boundView33, pageOnClickSure)
            BindingAdapters.setOnClick(boundView4, pageClickBackdrop)
            BindingAdapters.setOnClick(boundView5, pageClickBrushManage)
            BindingAdapters.setOnClick(boundView6, pageClickAddText)
            BindingAdapters.setOnClick(boundView7, pageClickAlbum)
            BindingAdapters.setOnClick(boundView8, pageOnClickCutout)
        }

        if ((dirtyFlags and 0x320L) != 0L) {
            // boundView14 is shown for stickers that are not text and boundView15 for text
            // stickers. This matches the DrawableSticker check in OnClickListenerImpl9 and the
            // TextSticker cast in OnClickListenerImpl2.
            BindingAdapters.setVisible(boundView14, notTextTicker)
            BindingAdapters.setVisible(boundView15, isTextTicker)
        }

        if ((dirtyFlags and 0x200L) != 0L) {
            // mCallback1 does not depend on the page or the view model, so it is attached only on
            // a full rebind. It looks up mPage itself when clicked.
            BindingAdapters.setOnClick(boundView17, mCallback1)
        }

        if ((dirtyFlags and 0x304L) != 0L) {
            BindingAdapters.setVisible(boundView18, showLevelFlag)
        }

        if ((dirtyFlags and 0x308L) != 0L) {
            BindingAdapters.setVisible(boundView28, showRotateFlag)
        }

        if ((dirtyFlags and 0x302L) != 0L) {
            TextViewBindingAdapter.setText(boundView29, angleText)
        }

        if ((dirtyFlags and 0x301L) != 0L) {
            // Mask 0x301 leaves out the brush bit, so boundView9 follows only the module flag.
            BindingAdapters.setVisible(boundView9, showModuleFlag)
        }
    }

    /**
     * Handles mCallback1, the only callback created here, so sourceId is not checked. It inserts
     * the bodyItemLive entry at index 1 of resourcesLive and a matching ImageView at child index 1
     * of llBg, which keeps the list and the views in step. It then reassigns the list and calls
     * loadBackgroundItems. With no body item, the list is left unchanged but is still reassigned
     * and reloaded.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val Page = mPage
        if (Page != null) {
            val value = Page.getViewModel().resourcesLive.value
            val bodyItem = Page.getViewModel().bodyItemLive.value
            if (bodyItem != null) {
                value?.add(1, bodyItem)
                val img = ImageView(Page.requireActivity())
                // Full width with a wrap-content height. FIT_XY stretches the loaded picture to
                // whatever bounds the view gets.
                img.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                img.scaleType = ImageView.ScaleType.FIT_XY
                val activity = Page.requireActivity()
                // Glide loads the body item's url into the view asynchronously, so the view is
                // added to llBg before the picture arrives.
                Glide.with(activity)
                    .load(bodyItem.url)
                    .into(img)
                (Page.binding as FragmentAddBookPageBinding).llBg.addView(img, 1)
            }

            // LiveData treats assigning the same list object as a new value, so observers of
            // resourcesLive are notified even though the list was changed in place.
            Page.getViewModel().resourcesLive.value = value
            Page.loadBackgroundItems()
        }
    }

    // callback impls
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * The fragment this listener acts on. It is set only through setValue and read in onClick
         * with !!, so the listener works only after a bind with a non-null page.
         */
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // The old level flag is read before the writes, so the result is a toggle. Opening the
            // level panel also clears the angle and rotate flags.
            val levelFlag = value.getViewModel().oShowLevelFlag.value
            value.getViewModel().oShowAngleFlag.value = false
            value.getViewModel().oShowRotateFlag.value = false
            value.getViewModel().oShowLevelFlag.value = !levelFlag!!
        }

        /**
         * Returns itself for a non-null fragment and null otherwise, so executeBindings can assign
         * the result straight to the local it passes to setOnClick.
         */
        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // Haptic feedback comes before the sticker check, so it happens even when no sticker
            // is selected.
            view.performHapticFeedback(0, 2)
            val stickView = (value.binding as FragmentAddBookPageBinding).stickView
            val sticker = stickView.handingSticker
            if (sticker != null) {
                // Reset the rotation, then turn the sticker by 45 degrees around its centre
                val angle = sticker.currentAngle()
                val midPoint = stickView.calculateMidPoint()
                // midPoint is set to the point from calculateMidPoint() first, so both postRotate
                // calls turn around the same pivot. The sticker's matrix is changed in place and
                // then passed to setMatrix.
                stickView.midPoint = midPoint
                val matrix = stickView.handingSticker.matrix
                // Rotating by the negative of currentAngle() cancels the current value first. The
                // second rotation therefore gives the same result on every click instead of adding
                // 45 each time.
                matrix.postRotate(0.0f - angle, midPoint.x, midPoint.y)
                val center = stickView.midPoint
                // Example: a sticker at 30 degrees is first turned by -30 to 0 and then by 45,
                // ending at 45. A second click again ends at 45.
                matrix.postRotate(45.0f, center.x, center.y)
                stickView.handingSticker.setMatrix(matrix)
                stickView.invalidate()
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl10 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // zoomLive picks the drawing target. Value 1 uses the path lists of myview, and null
            // or any other value uses the undo of graffitiView.
            val drawMode = value.getViewModel().zoomLive.value
            if (drawMode == null || drawMode != 1) {
                (value.binding as FragmentAddBookPageBinding).graffitiView.undo()
            } else {
                // Move the last stroke group of the pattern view to the redo list
                val myview = (value.binding as FragmentAddBookPageBinding).myview
                // For each stroke group, stepIndexList holds the index in pathList of its last
                // path, so consecutive entries mark the bounds of a group.
                val stepIndexList = myview.stepIndexList
                val size = stepIndexList.size
                val redoList = myview.redoList
                if (size > 1) {
                    // Example: stepIndexList [2, 5] with 6 paths gives start 2 and end 5. Paths 3
                    // to 5 move to redoList, stepIndexList becomes [2] and 3 paths remain.
                    val start = stepIndexList[size - 2]
                    val last = size - 1
                    val end = stepIndexList[last]
                    val pathList = myview.pathList
                    if (pathList == null) {
                        return
                    }
                    val pathCount = pathList.size
                    val endExclusive = end + 1
                    // Stops without change if pathList is shorter than the recorded end, so
                    // subList is never asked for indices past the end of the list.
                    if (pathCount < endExclusive) {
                        return
                    }
                    stepIndexList.removeAt(last)
                    val from = start + 1
                    // subList is a view of pathList, so it is copied into a new ArrayList before
                    // the same range is cleared. Without the copy, the redo entry would be emptied
                    // too.
                    redoList.add(ArrayList(myview.pathList.subList(from, endExclusive)))
                    myview.pathList.subList(from, endExclusive).clear()
                } else {
                    // With one group or none, the whole pathList is the group. It moves to
                    // redoList as one entry, and both lists are emptied.
                    val pathList = myview.pathList
                    if (pathList == null || pathList.size <= 0) {
                        return
                    }
                    redoList.add(ArrayList(myview.pathList))
                    myview.pathList.clear()
                    stepIndexList.clear()
                }
                myview.invalidate()
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl10? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl11 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            // The album button has no action
            this.value!!
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl11? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl12 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // Toggles the angle panel and clears the level flag. MutableLiveData.setValue updates
            // at once, so the check below sees the new value.
            val angleFlag = value.getViewModel().oShowAngleFlag.value
            value.getViewModel().oShowLevelFlag.value = false
            value.getViewModel().oShowAngleFlag.value = !angleFlag!!
            // Clearing the angle flag also clears the rotate flag, so the rotate controls do not
            // stay open once layoutRotate is hidden.
            if (value.getViewModel().oShowAngleFlag.value == false) {
                value.getViewModel().oShowRotateFlag.value = false
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl12? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl13 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            view.performHapticFeedback(0, 2)
            val stickView = (value.binding as FragmentAddBookPageBinding).stickView
            val sticker = stickView.handingSticker
            if (sticker != null) {
                // Reset the rotation, then turn the sticker by 90 degrees around its centre
                val angle = sticker.currentAngle()
                val midPoint = stickView.calculateMidPoint()
                stickView.midPoint = midPoint
                val matrix = stickView.handingSticker.matrix
                // The negative of currentAngle() is applied first, so repeated clicks do not add up
                // beyond the fixed 90.
                matrix.postRotate(0.0f - angle, midPoint.x, midPoint.y)
                val center = stickView.midPoint
                // Example: a sticker at 200 degrees is turned by -200 to 0 and then by 90, ending
                // at 90.
                matrix.postRotate(90.0f, center.x, center.y)
                stickView.handingSticker.setMatrix(matrix)
                stickView.invalidate()
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl13? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl14 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            val stickView = (value.binding as FragmentAddBookPageBinding).stickView
            val sticker = stickView.handingSticker
            // copySticker is called only while handingSticker is non-null.
            if (sticker != null) {
                stickView.copySticker(sticker)
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl14? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl15 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // The sticker is saved before the brush flag is cleared. Clearing the flag makes
            // executeBindings hide layoutBrush and show headerLayout again.
            value.saveCroppedSticker()
            value.getViewModel().oIsBrushLayout.value = false
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl15? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl16 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            var i = 0
            view.performHapticFeedback(0, 2)
            // Example: stickers [A, B, C] with B selected become [A, C, B]. With C selected
            // nothing moves, because C is already at the last index.
            val stickView = (value.binding as FragmentAddBookPageBinding).stickView
            // Move the selected sticker one layer up
            while (true) {
                // stickers is compared with handingSticker by identity. If it is not found, the loop
                // ends without a swap, but the view is still redrawn.
                val stickers = stickView.stickers
                if (i >= stickers.size) {
                    break
                }
                if (stickView.handingSticker !== stickers[i]) {
                    i++
                    continue
                }
                if (i != stickers.size - 1) {
                    Collections.swap(stickers, i, i + 1)
                }
                break
            }
            stickView.invalidate()
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl16? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl17 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // A brush id above 0 is required to open BrushManageFragment, with that id passed as
            // intent_brush_id. Otherwise a toast is shown and the hosting activity is finished,
            // which leaves the editor.
            if (value.getViewModel().brushId > 0L) {
                val brushId = value.getViewModel().brushId
                val builder = RouteBuilder.from(value)
                builder.putExtra("intent_brush_id", brushId)
                builder.start(BrushManageFragment::class.java)
            } else {
                ToastUtil.show(value.requireActivity(), "\u8d44\u6e90ID\u4e22\u5931,\u8bf7\u91cd\u8bd5~")
                value.activity?.finish()
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl17? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl18 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            // The cutout button has no action
            this.value!!
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl18? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl19 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // Opens BackdropListFragment with no extras.
            RouteBuilder.from(value).start(BackdropListFragment::class.java)
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl19? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            try {
                // If no sticker is selected, or the selected one is not a TextSticker, the cast
                // throws. The catch then prints the stack trace and no screen opens.
                val currentSticker = (value.binding as FragmentAddBookPageBinding).stickView.handingSticker
                val textSticker = currentSticker as TextSticker
                val bundle = Bundle()
                // The update flag and the sticker's current text, size, colour and font go into
                // the bundle. OnClickListenerImpl5 opens the same fragment with no bundle at all.
                bundle.putBoolean("intent_textsticker_update", true)
                bundle.putString("intent_textticker_text", textSticker.text)
                // textSize is divided by scaledDensity before it is passed on. For example, 42 at a
                // density of 3.0 gives 14.
                bundle.putFloat("intent_textsticker_textsize",
                    textSticker.textSize / textSticker.context.resources.displayMetrics.scaledDensity)
                bundle.putString("intent_textsticker_color", textSticker.textColor)
                bundle.putString("intent_textsticker_fontfamily", textSticker.fontPath)
                val builder = RouteBuilder.from(value)
                builder.bundle = bundle
                builder.start(AddTextFragment::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl20 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // Clearing oShowModuleFlag hides boundView9 and makes the menu follow the brush flag
            // again in executeBindings.
            value.getViewModel().oShowLevelFlag.value = false
            value.getViewModel().oShowAngleFlag.value = false
            value.getViewModel().oShowModuleFlag.value = false
            value.getViewModel().oShowRotateFlag.value = false
            val stickView = (value.binding as FragmentAddBookPageBinding).stickView
            // After the four panel flags are cleared, handingSticker is set to null and the view is redrawn.
            stickView.handingSticker = null
            stickView.invalidate()
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl20? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl21 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // Same check as the brush action. A paster id above 0 opens PasterListFragment with
            // intent_paster_id; any other value shows the toast and finishes the activity.
            if (value.getViewModel().pasterId > 0L) {
                val pasterId = value.getViewModel().pasterId
                val builder = RouteBuilder.from(value)
                builder.putExtra("intent_paster_id", pasterId)
                builder.start(PasterListFragment::class.java)
            } else {
                ToastUtil.show(value.requireActivity(), "\u8d44\u6e90ID\u4e22\u5931,\u8bf7\u91cd\u8bd5~")
                value.activity?.finish()
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl21? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl22 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            val drawMode = value.getViewModel().zoomLive.value
            // Outside draw mode 1 this calls graffitiView.redo(). Only draw mode 1 restores a
            // group from redoList.
            if (drawMode == null || drawMode != 1) {
                (value.binding as FragmentAddBookPageBinding).graffitiView.redo()
            } else {
                // Restore the last stroke group from the redo list
                val myview = (value.binding as FragmentAddBookPageBinding).myview
                val redoList = myview.redoList
                if (redoList != null && redoList.size > 0) {
                    val list = ArrayList(redoList[redoList.size - 1])
                    myview.pathList.addAll(list)
                    // The new step index is the last path index after the append. Example: 3 paths
                    // plus a group of 3 give 6 paths and step 5, which turns [2] back into [2, 5]
                    // and reverses the undo example.
                    myview.stepIndexList.add(myview.pathList.size - 1)
                    myview.invalidate()
                    // The group is removed from redoList only after it has been copied and
                    // appended.
                    redoList.removeAt(redoList.size - 1)
                }
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl22? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl23 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            val pages = value.getViewModel().resourcesLive.value
            // With exactly 3 entries, llBg is made visible and nothing is removed. With 4 or more,
            // the entry at index 1 is dropped and the backgrounds are reloaded, so 5 becomes 4.
            // With fewer than 3, nothing happens.
            if (pages != null && pages.size == 3) {
                (value.binding as FragmentAddBookPageBinding).llBg.visibility = View.VISIBLE
            } else {
                val size: Int? = pages?.size
                if (size!! > 3) {
                    // Index 1 is where _internalCallbackOnClick inserts. Here the list is changed
                    // in place without reassigning resourcesLive, and loadBackgroundItems is
                    // called directly instead.
                    pages!!.removeAt(1)
                    value.loadBackgroundItems()
                }
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl23? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            view.performHapticFeedback(0, 2)
            val stickView = (value.binding as FragmentAddBookPageBinding).stickView
            var i = 0
            // Move the selected sticker to the bottom layer
            while (true) {
                // Example: [A, B, C] with C selected becomes [C, A, B]. The removed sticker is put
                // back at index 0.
                val stickers = stickView.stickers
                if (i >= stickers.size) {
                    break
                }
                if (stickView.handingSticker === stickers[i]) {
                    stickers.removeAt(i)
                    stickers.add(0, stickView.handingSticker)
                    break
                }
                i++
            }
            stickView.invalidate()
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            view.performHapticFeedback(0, 2)
            val rotateFlag = value.getViewModel().oShowRotateFlag.value
            // Toggles the rotate panel and clears the level flag. The seek bar is synced only when
            // the panel opens.
            value.getViewModel().oShowRotateFlag.value = !rotateFlag!!
            value.getViewModel().oShowLevelFlag.value = false
            if (value.getViewModel().oShowRotateFlag.value == true) {
                val speedSeek = (value.binding as FragmentAddBookPageBinding).speedSeek
                val angle = value.getViewModel().oCurrAngle.value
                // Maps 0 to 360 degrees onto 0 to 100 with integer division, so 90 gives 25 and 45
                // gives 12.
                speedSeek.progress = angle!!.toInt() * 100 / 360
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            val builder = RouteBuilder.from(value)
            // Clearing the bundle opens AddTextFragment without the edit extras that
            // OnClickListenerImpl2 passes.
            builder.bundle = null
            builder.start(AddTextFragment::class.java)
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            view.performHapticFeedback(0, 2)
            val stickView = (value.binding as FragmentAddBookPageBinding).stickView
            val sticker = stickView.handingSticker
            if (sticker != null) {
                // Turn the sticker back to its unrotated position
                val angle = sticker.currentAngle()
                val midPoint = stickView.calculateMidPoint()
                stickView.midPoint = midPoint
                val matrix = stickView.handingSticker.matrix
                // Only the reset is applied, so the sticker ends at 0 degrees whatever its angle
                // was; 135, for example, becomes 0.
                matrix.postRotate(0.0f - angle, midPoint.x, midPoint.y)
                stickView.handingSticker.setMatrix(matrix)
                stickView.invalidate()
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            var i = 0
            view.performHapticFeedback(0, 2)
            val stickView = (value.binding as FragmentAddBookPageBinding).stickView
            // Move the selected sticker one layer down
            while (true) {
                val stickers = stickView.stickers
                if (i >= stickers.size) {
                    break
                }
                if (stickView.handingSticker !== stickers[i]) {
                    i++
                    continue
                }
                // Example: [A, B, C] with B selected becomes [B, A, C]. The sticker at index 0
                // stays where it is.
                if (i > 0) {
                    Collections.swap(stickers, i, i - 1)
                }
                break
            }
            stickView.invalidate()
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl8 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            var i = 0
            view.performHapticFeedback(0, 2)
            val stickView = (value.binding as FragmentAddBookPageBinding).stickView
            // Move the selected sticker to the top layer
            while (true) {
                val stickers = stickView.stickers
                if (i >= stickers.size) {
                    break
                }
                if (stickView.handingSticker === stickers[i]) {
                    stickers.removeAt(i)
                    // Example: [A, B, C] with A selected becomes [B, C, A].
                    stickers.add(stickView.handingSticker)
                    break
                }
                i++
            }
            stickView.invalidate()
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl9 : View.OnClickListener {
        private var value: AddBookPageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            val stickView = (value.binding as FragmentAddBookPageBinding).stickView
            val sticker = stickView.handingSticker
            // Nothing happens unless handingSticker is a DrawableSticker.
            if (sticker != null && sticker is DrawableSticker) {
                stickView.flipCurrentSticker()
            }
        }

        fun setValue(value: AddBookPageFragment?): OnClickListenerImpl9? {
            this.value = value
            return if (value == null) null else this
        }
    }
    companion object {
        /**
         * There are no included layouts, so mapBindings has none to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots 34 to 48 of the bindings array that mapBindings fills. For
         * example, R.id.stickView goes to slot 36, which the private constructor casts to
         * StickerView, so changing a slot means changing that cast too.
         */
        private val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.layoutBackgrounId, 34)
            sViewsWithIds!!.put(R.id.scrollView, 35)
            sViewsWithIds!!.put(R.id.stickView, 36)
            sViewsWithIds!!.put(R.id.llBgLayout, 37)
            sViewsWithIds!!.put(R.id.llBg, 38)
            sViewsWithIds!!.put(R.id.layoutNumMenu, 39)
            sViewsWithIds!!.put(R.id.submitButton, 40)
            sViewsWithIds!!.put(R.id.speedSeek, 41)
            sViewsWithIds!!.put(R.id.brushBack, 42)
            sViewsWithIds!!.put(R.id.engraver, 43)
            sViewsWithIds!!.put(R.id.graffitiView, 44)
            sViewsWithIds!!.put(R.id.myview, 45)
            sViewsWithIds!!.put(R.id.tvBrushSize, 46)
            sViewsWithIds!!.put(R.id.brushSize, 47)
            sViewsWithIds!!.put(R.id.ll_edit, 48)
        }
    }
}
