/*
 * Shows a detail view model's text in one TextView. When loading has failed, it shows a failure
 * message instead and makes the text tappable to reload through the page. The setters store page
 * or viewModel, flag it and queue a rebind. executeBindings then reads content and failed from the
 * view model, writes the TextView, and wraps a ReloadCallback around the page only when failed is
 * true and a page is set. No observable field is tracked, so the text follows the view model only
 * when a rebind is requested.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows DetailViewModel.content in textContent (slot 1), or the failed text with a tap to reload.
 */
public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With a null map, no view is located by id here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the ScrollView root in 0 and textContent in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit, which is enough for the 0x7 test in
                // executeBindings to pass.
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
        // 24 and 29 are the ids that setPage and setViewModel pass to notifyPropertyChanged.
        if (24 == variableId) {
            setPage((com.ralteza.cantoneselearningtreasure.module.detail.DetailFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.ralteza.cantoneselearningtreasure.module.detail.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.ralteza.cantoneselearningtreasure.module.detail.DetailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page bit also triggers the text update, because executeBindings tests all three
            // bits together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.ralteza.cantoneselearningtreasure.module.detail.DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets bit 0x2, so the next pass rereads its content and failed
            // values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals after the lock is released, so the pass works on one
        // pair of references even if a setter runs meanwhile.
        com.ralteza.cantoneselearningtreasure.module.detail.DetailFragment page = mPage;
        com.ralteza.cantoneselearningtreasure.module.detail.DetailViewModel viewModel = mViewModel;
        java.lang.String viewModelContent = null;
        boolean viewModelFailed = false;

        // 0x7 covers all three bits, and the initial -1 includes them. For example, setPage alone
        // gives 0x1 and still rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model leaves content null and failed false, so the TextView is given
                // null as its text and no listener.
                if (viewModel != null) {
                    // read viewModel.content, viewModel.failed
                    viewModelContent = viewModel.getContent();
                    // Comparing with Boolean.TRUE treats a null value as not failed. The value is
                    // read once per pass, not observed.
                    viewModelFailed = java.lang.Boolean.TRUE.equals(viewModel.getFailed().getValue());
                }
            // failed: the failed text, and a tap reloads the page
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, viewModelFailed
                    ? this.textContent.getResources().getString(com.ralteza.cantoneselearningtreasure.R.string.detail_failed) : viewModelContent);
            // Both conditions are needed because the callback holds the page. Without a page, no
            // listener is set even when failed.
            if (viewModelFailed && page != null) {
                // A fresh callback and lambda are made on each pass through this branch, and
                // setOnClickListener replaces the listener from the previous one.
                com.ralteza.cantoneselearningtreasure.module.detail.ReloadCallback reload = new com.ralteza.cantoneselearningtreasure.module.detail.ReloadCallback(page);
                this.textContent.setOnClickListener(v -> reload.invoke());
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
