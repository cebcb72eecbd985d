/*
 * Connects the inflated fragment_phonetic_list2 tree to its binding and keeps a bitmask of which
 * variables changed. The public constructor maps the views first. The private constructor takes
 * the RecyclerView from slot 1 for the parent, keeps the root FrameLayout from slot 0, and calls
 * invalidateAll to queue an initial pass. setPage and setViewModel each store their value, mark a
 * bit, notify listeners and request a rebind. executeBindings then takes the accumulated bits and
 * resets them.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Phonetic tab. The fragment sets up its only view; page and viewModel are only stored.
 */
public class FragmentPhoneticList2BindingImpl extends FragmentPhoneticList2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recycle_view maps to slot 1, and the root occupies slot 0, which gives the 2 passed to
        // mapBindings in the constructor.
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.recycle_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPhoneticList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneticList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4 instead of adding to it, because a full pass
                // already includes whatever the page and viewModel bits asked for.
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
        // Ids 24 and 29 route to the two setters, and the cast accepts null for either. An unknown
        // id returns false and leaves both variables as they were.
        if (24 == variableId) {
            setPage((com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticListTwoFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticListTwoFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take the mask, so a
            // change is never lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // The mask is copied and zeroed as one locked step. A setter that runs after the step
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
