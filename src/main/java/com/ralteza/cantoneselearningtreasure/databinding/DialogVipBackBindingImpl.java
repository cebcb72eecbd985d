/*
 * Fills a discount dialog from a countdown LiveData, a good's info and a VIP view model, and puts
 * the caller's click listeners on its buttons. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. When one of the two observed LiveData objects emits (the
 * countdown or the view model's pay channel), onFieldChange sets that object's bit instead.
 * executeBindings reads and clears the bits under the lock, then touches only the views whose mask
 * meets a set bit; 0x200 is in every mask, so invalidateAll redraws everything. executeBindings
 * never writes the price view; it is handed to the base class.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Discount dialog: close (slot 1), the countdown (2), the good's name (3), the WeChat (4) and Alipay
 * (5) choices, marked selected by viewModel.payChannel, and pay (6). price (slot 7) is set by the caller.
 */
public class DialogVipBackBindingImpl extends DialogVipBackBinding  {

    /**
     * No included layouts, so mapBindings maps only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views with an id and no binding expression. The views with expressions are found
     * by the tags the layout processor gives them, which the constructor clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 must match the bindings[7] cast passed to the base constructor.
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.price, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 is the root LinearLayout and slots 1 to 6 follow the class comment's order, so
     * mboundView4 and mboundView5 are the two payment choices whose selected state follows the pay
     * channel.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root and fills an 8-slot array (slots 0 to 7), which the private
     * constructor then unpacks into fields.
     */
    public DialogVipBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogVipBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots: 0 for countDown and 1 for the view model's
        // payChannel, the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed by mapBindings, so each is cleared once its view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every view before any variable is set;
        // with nothing set, the countdown shows 00:00.00, the name is empty and neither payment
        // choice is selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is in every mask in executeBindings, so any other
                // bits would add nothing until the rebind clears them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter call or LiveData emission until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter. A value of the wrong type makes
     * the cast throw ClassCastException, and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCountDown((androidx.lifecycle.LiveData) variable);
        }
        else if (14 == variableId) {
            setMGoodInfo((com.ahzy.common.data.bean.GoodInfo) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.ralteza.cantoneselearningtreasure.module.mine.vip.VipViewModel) variable);
        }
        else if (17 == variableId) {
            setOnClickClose((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setOnClickPay((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setOnClickWechat((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setOnClickQq((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The previous LiveData stays observed until executeBindings calls
     * updateLiveDataRegistration(0, ...) with this one.
     */
    public void setCountDown(@Nullable androidx.lifecycle.LiveData<java.lang.Long> CountDown) {
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's property listeners under BR id 2, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setMGoodInfo(@Nullable com.ahzy.common.data.bean.GoodInfo MGoodInfo) {
        this.mMGoodInfo = MGoodInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * A new view model changes which payChannel LiveData is observed; the next pass re-reads it
     * because 0x10 is in the 0x212 mask.
     */
    public void setViewModel(@Nullable com.ralteza.cantoneselearningtreasure.module.mine.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setOnClickClose(@Nullable android.view.View.OnClickListener OnClickClose) {
        this.mOnClickClose = OnClickClose;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setOnClickPay(@Nullable android.view.View.OnClickListener OnClickPay) {
        this.mOnClickPay = OnClickPay;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setOnClickWechat(@Nullable android.view.View.OnClickListener OnClickWechat) {
        this.mOnClickWechat = OnClickWechat;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Stored under bit 0x100, which executeBindings attaches to mboundView5.
     */
    public void setOnClickQq(@Nullable android.view.View.OnClickListener OnClickQq) {
        this.mOnClickQq = OnClickQq;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits: localFieldId is its registration slot, and fieldId 0
     * means the whole object changed. Returning true tells the base class to rebind; every other
     * pair returns false and sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is countDown, 1 is viewModel.payChannel; either one changing marks its own bit.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that the setters and onFieldChange request. It computes each value only
     * when its mask is hit, then writes the views in a second pass, so views whose inputs did not
     * change keep their state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during this pass sets
            // a fresh bit for the next pass, and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every read in this pass on the same objects, even if a setter swaps a
        // field partway through.
        androidx.lifecycle.LiveData<java.lang.Long> countDown = mCountDown;
        com.ahzy.common.data.bean.GoodInfo mGoodInfo = mMGoodInfo;
        com.ralteza.cantoneselearningtreasure.module.mine.vip.VipViewModel viewModel = mViewModel;
        java.lang.String countDownText = null;
        java.lang.String goodInfoName = null;
        boolean wechatSelected = false;
        boolean alipaySelected = false;

        // 0x205 is the full rebind (0x200), the countDown variable (0x4) and its LiveData emitting
        // (0x1).
        if ((dirtyFlags & 0x205L) != 0) {
                // Moves the observer to the current LiveData, or drops it when countDown is null.
                updateLiveDataRegistration(0, countDown);
                // A null LiveData or a null value both give 0. Example: 125430 ms gives
                // 125430/60000 = 2 minutes, 125 % 60 = 5 seconds and 12543 % 100 = 43, shown as
                // 02:05.43. Minutes are not wrapped, so 3600000 ms shows 60:00.00. Locale.ROOT
                // keeps the digits ASCII on any device locale.
                long mills = countDown != null ? androidx.databinding.ViewDataBinding.safeUnbox(countDown.getValue()) : 0L;
                // minutes:seconds.centiseconds of what is left of the hour
                countDownText = java.lang.String.format(java.util.Locale.ROOT, "%02d:%02d.%02d",
                        mills / 60000, mills / 1000 % 60, mills / 10 % 100);
        }
        // 0x208 is the full rebind or a new mGoodInfo; a null good leaves the name null, so the
        // text view is emptied.
        if ((dirtyFlags & 0x208L) != 0) {
                if (mGoodInfo != null) {
                    // read mGoodInfo.name
                    goodInfoName = mGoodInfo.getName();
                }
        }
        // 0x212 is the full rebind, a new viewModel (0x10) or payChannel emitting (0x2); a null
        // view model drops observer slot 1.
        if ((dirtyFlags & 0x212L) != 0) {
                androidx.lifecycle.LiveData<com.ahzy.common.data.bean.PayChannel> payChannel = viewModel != null ? viewModel.getPayChannel() : null;
                updateLiveDataRegistration(1, payChannel);
                com.ahzy.common.data.bean.PayChannel channel = payChannel != null ? payChannel.getValue() : null;
                // Enum identity: WEPAY selects only the WeChat choice, ALIPAY only the Alipay
                // choice, and null or any other channel selects neither.
                wechatSelected = channel == com.ahzy.common.data.bean.PayChannel.WEPAY;
                alipaySelected = channel == com.ahzy.common.data.bean.PayChannel.ALIPAY;
        }
        // Each write uses the same mask as the computation above it, so it never writes a value
        // that was not computed in this pass.
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countDownText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodInfoName);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            this.mboundView4.setSelected(wechatSelected);
            this.mboundView5.setSelected(alipaySelected);
        }
        // Listeners are written as stored, including null, which removes the view's listener.
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView1.setOnClickListener(mOnClickClose);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.mboundView6.setOnClickListener(mOnClickPay);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView4.setOnClickListener(mOnClickWechat);
        }
        // 0x300 is the full rebind or a new onClickQq (0x100).
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView5.setOnClickListener(mOnClickQq);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observed LiveData 0
        flag 1 (0x2L): observed LiveData 1
        flag 2 (0x4L): countDown
        flag 3 (0x8L): mGoodInfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): onClickClose
        flag 6 (0x40L): onClickPay
        flag 7 (0x80L): onClickWechat
        flag 8 (0x100L): onClickQq
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
