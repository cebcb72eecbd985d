/*
 * Binds the song-player layout, a FrameLayout root with nineteen id views, and keeps the title
 * text and cover image in step with the view-model's selectedRing LiveData. setPage and
 * setViewModel store their value, set a dirty bit and request a rebind. A change to the observed
 * LiveData arrives through onFieldChange and sets its own bit. executeBindings takes and clears
 * the bits under the lock. When the viewModel, full-rebind or LiveData bit is among them, it
 * re-registers the LiveData in observable slot 0 and pushes the current song's name and image
 * resource to the views.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Song player. The fragment drives the seek bar, times, disc and song rows itself; the head shows
 * viewModel.selectedRing's cover (image) and name (imageText).
 */
public class FragmentLgPlayerBindingImpl extends FragmentLgPlayerBinding  {

    /**
     * There are no include layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id views take slots 1 to 19 in this order. Slot 0 is the root, so the bindings array
        // is 20 long.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.btn_back, 1);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.circle_image, 2);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.cl_player, 3);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.end_time, 4);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.image, 5);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.image_description, 6);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.image_text, 7);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.next_button, 8);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.play_button, 9);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.player, 10);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.previous_button, 11);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.recycle_one, 12);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.recycle_three, 13);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.recycle_two, 14);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.recycler_view, 15);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.scoll_view, 16);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.seek_bar, 17);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.start_time, 18);
        sViewsWithIds.put(com.ralteza.cantoneselearningtreasure.R.id.title, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLgPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLgPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills through
        // updateLiveDataRegistration(0, ...). The casts follow the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag after mapBindings has used it. setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which falls inside the 0xe mask, so the first pass reads selectedRing and
        // fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4 alone. That bit passes the executeBindings
                // mask by itself.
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
        // Ids 24 and 29 select the page and viewModel variables. Any other id is refused with
        // false, and a wrong-typed value throws at the cast.
        if (24 == variableId) {
            setPage((com.ralteza.cantoneselearningtreasure.module.home.LgPlayerFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.ralteza.cantoneselearningtreasure.module.home.LgPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.ralteza.cantoneselearningtreasure.module.home.LgPlayerFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 is outside the 0xe mask, so a page change alone schedules a pass that
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.ralteza.cantoneselearningtreasure.module.home.LgPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getSelectedRing again. The slot 0 observer then
            // moves to the new view-model's LiveData, or is dropped when the view-model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is viewModel.selectedRing
        if (localFieldId == 0 && fieldId == 0) {
            // Bit 0x8 marks the song as changed. Returning true lets the base class schedule the
            // rebind; any other slot or field id is ignored with false.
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
            // Taken and cleared under the lock, so a setter racing with this pass sets its bit
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works with the same view-model.
        com.ralteza.cantoneselearningtreasure.module.home.LgPlayerViewModel viewModel = mViewModel;

        // 0xe covers viewModel (0x2), full rebind (0x4) and LiveData change (0x8). For example,
        // 0x1 & 0xe is 0, so a page-only change skips this block, while 0x9 & 0xe is 0x8 and runs
        // it.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean> selectedRing = viewModel != null ? viewModel.getSelectedRing() : null;
            // Observes this LiveData in slot 0 and replaces any earlier registration there. With
            // null, slot 0 is left unobserved.
            updateLiveDataRegistration(0, selectedRing);
            // getValue is null until the LiveData has been set, and a null song clears both the
            // title and the image below.
            com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean ring = selectedRing != null ? selectedRing.getValue() : null;
            // A null name leaves the title empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageText, ring != null ? ring.getName() : null);
            // no song or no cover: setImageResource(0) clears the image
            this.image.setImageResource(ring != null ? androidx.databinding.ViewDataBinding.safeUnbox(ring.getImg()) : 0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): observed LiveData 0 (viewModel.selectedRing)
    flag mapping end*/
}
