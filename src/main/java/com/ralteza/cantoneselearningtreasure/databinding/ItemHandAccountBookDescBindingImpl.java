/*
 * Turns a HandAccoutDescEntity into view state for one list item. setViewModel stores the entity,
 * sets a dirty bit and asks for a rebind. executeBindings later reads path, selected, name and
 * showFlag and writes them to the image, icon and text views. mDirtyFlags is the state these two
 * steps share, and every read and write of it holds the lock on this. The constructor ends with
 * invalidateAll so the first pass binds every view even if no entity is ever set.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteza.cantoneselearningtreasure.util.BindingAdapters;

/**
 * Binds a HandAccoutDescEntity and a click listener to a four-view item layout. The root
 * FrameLayout is slot 0 and the image, icon and text views are slots 1 to 3.
 */
public class ItemHandAccountBookDescBindingImpl extends ItemHandAccountBookDescBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHandAccountBookDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array; with no includes and no id map,
        // every slot comes from a tagged view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHandAccountBookDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: any pending bits are replaced by the
                // invalidate-all bit 0x4, which the 0x6 mask in executeBindings still catches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags, and
            // true again after each setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 23 or 29 leaves the binding unchanged and returns false.
        if (23 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    public void setViewModel(@Nullable com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks only the entity, but the 0x6 mask in executeBindings treats it like a
            // full refresh, so every view is rewritten.
            mDirtyFlags |= 0x2L;
        }
        // Sends the same id 29 that setVariable routes here, so listeners on this binding see the
        // change.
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
            // Copying and clearing under one lock means a setViewModel that lands during this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity viewModel = mViewModel;
        java.lang.String viewModelPath = null;
        boolean viewModelSelected = false;
        java.lang.String viewModelName = null;
        boolean viewModelShowFlag = false;
        android.graphics.drawable.Drawable viewModelSelectedDrawable = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null entity keeps the defaults: null path and name and false for both flags,
                // so the unselected icon is chosen.
                if (viewModel != null) {
                    // read viewModel.path
                    viewModelPath = viewModel.getPath();
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.showFlag
                    viewModelShowFlag = viewModel.getShowFlag();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // For example, selected true loads ic_book_desc_selected and false loads
                // ic_book_desc_unselected, resolved with the icon view's own context.
                viewModelSelectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), viewModelSelected ? com.ralteza.cantoneselearningtreasure.R.drawable.ic_book_desc_selected : com.ralteza.cantoneselearningtreasure.R.drawable.ic_book_desc_unselected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four views are written together whenever bit 0x2 or 0x4 is set; no single field
            // is skipped on its own.
            BindingAdapters.setImageUrl(this.mboundView1, viewModelPath);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelSelectedDrawable);
            BindingAdapters.setVisible(this.mboundView2, viewModelShowFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: viewModel
        0x4L: invalidate all
        0x8L / 0x10L: viewModel.selected false / true
    */
}
