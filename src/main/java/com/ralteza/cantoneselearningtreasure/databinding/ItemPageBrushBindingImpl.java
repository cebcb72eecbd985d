/*
 * Loads a ResourcesItemModel's url into the page brush item's ImageView through
 * BindingAdapters.setImageUrl. setViewModel records dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the flags under the lock on this and loads the image when
 * 0x1 or 0x2 is set. invalidateAll at the end of the constructor makes the first pass run even if
 * no model arrives.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteza.cantoneselearningtreasure.util.BindingAdapters;

public class ItemPageBrushBindingImpl extends ItemPageBrushBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemPageBrushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root frame and the image, both taken from tagged views since
        // sIncludes and sViewsWithIds are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPageBrushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to report and returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which the 0x3 mask still matches.
                mDirtyFlags = 0x2L;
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
        // Ids other than 29 are rejected with false.
        if (29 == variableId) {
            setViewModel((com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is caught by the 0x3 mask on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock means a concurrent setViewModel sets a new bit that
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel viewModel = mViewModel;
        java.lang.String viewModelUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model passes a null url to setImageUrl.
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, invalidateAll gives flags 0x2; 0x2 & 0x3 is nonzero, so setImageUrl is
            // called even with a null model.
            BindingAdapters.setImageUrl(this.mboundView1, viewModelUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
