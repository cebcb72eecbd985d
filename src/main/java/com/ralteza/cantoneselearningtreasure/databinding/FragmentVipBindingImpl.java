/*
 * Connects the inflated fragment_vip tree to page and viewModel, and keeps the two payment choices
 * and the pay button in step with them. mapBindings fills seven slots: the root, the three id
 * views passed to the parent, and three views without ids that are kept here as mboundView4 to
 * mboundView6. The setters mark bits, and the observed payChannel LiveData marks its own bit
 * through onFieldChange. executeBindings then uses masks to redo only the work that each bit
 * affects.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * VIP page. The framework fills the price list and drives the re-check and agreement texts;
 * the WeChat (4) and Alipay (5) choices follow viewModel.payChannel, pay (6) buys the selected good.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 3. Slots 4 to 6 come from views without an id, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.price_recycler_view, 1);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.re_check_vip, 2);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.vip_agreement, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field slot 0, which executeBindings uses to watch
        // viewModel.payChannel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag records this binding on the root, so DataBindingUtil.getBinding can return it
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4. That bit is in both masks of executeBindings, so
                // it redoes the selection and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 24 and 29 are accepted. Any other id returns false and changes nothing.
        if (24 == variableId) {
            setPage((com.ralteza.cantoneselearningtreasure.module.mine.vip.VipFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.ralteza.cantoneselearningtreasure.module.mine.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.ralteza.cantoneselearningtreasure.module.mine.vip.VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.ralteza.cantoneselearningtreasure.module.mine.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is viewModel.payChannel
        if (localFieldId == 0 && fieldId == 0) {
            // Setting 0x8 and returning true makes the base class schedule a pass. 0x8 is in mask
            // 0xe but not in 0x7, so that pass updates the selected states and leaves the
            // listeners alone.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralteza.cantoneselearningtreasure.module.mine.vip.VipFragment page = mPage;
        com.ralteza.cantoneselearningtreasure.module.mine.vip.VipViewModel viewModel = mViewModel;
        // 0xe is 0x2|0x4|0x8: viewModel, a full pass, or a payChannel change. A setPage alone
        // gives 0x1 & 0xe = 0, so the selection is not redone when only the page changes.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<com.ahzy.common.data.bean.PayChannel> payChannel = viewModel != null ? viewModel.getPayChannel() : null;
            // Registering at slot 0 on every pass moves the observer to the current viewModel's
            // LiveData. When the LiveData is null, the registration is removed.
            updateLiveDataRegistration(0, payChannel);
            com.ahzy.common.data.bean.PayChannel channel = payChannel != null ? payChannel.getValue() : null;
            // At most one of the two views ends up selected. A null channel, from a null
            // viewModel, a null LiveData or no value yet, clears both.
            this.mboundView4.setSelected(channel == com.ahzy.common.data.bean.PayChannel.WEPAY);
            this.mboundView5.setSelected(channel == com.ahzy.common.data.bean.PayChannel.ALIPAY);
        }
        // 0x7 covers page, viewModel and a full pass, because the listeners capture page and
        // viewModel but do not depend on the channel.
        if ((dirtyFlags & 0x7L) != 0) {
            // Each lambda captures the page and viewModel read at the top of this pass, so
            // replacing either one needs this rebuild. When either is null, the listener is
            // removed.
            this.mboundView4.setOnClickListener(viewModel == null ? null : v -> viewModel.selectPayChannel(com.ahzy.common.data.bean.PayChannel.WEPAY));
            this.mboundView5.setOnClickListener(viewModel == null ? null : v -> viewModel.selectPayChannel(com.ahzy.common.data.bean.PayChannel.ALIPAY));
            this.mboundView6.setOnClickListener(page == null || viewModel == null ? null : v -> {
                // The good list is read at click time. pay is called with false once for each
                // entry whose select flag is true, so the click does nothing when no entry is
                // selected.
                for (com.ahzy.common.data.bean.GoodInfoWrap wrap : viewModel.getGoodList()) {
                    if (wrap.getSelect().get()) page.pay(wrap.getGoodInfo(), false);
                }
            });
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): observed viewModel.payChannel
    flag mapping end*/
}
