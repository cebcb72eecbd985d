/*
 * Declares the binding type for the photo view layout. It exposes the header and image views found
 * in that layout, holds the page and view-model variables, and offers static inflate and bind
 * methods. The constructor receives the two views already located by the subclass and keeps them
 * in final fields. The getters return the stored variables; the abstract setters are implemented
 * in FragmentLookPhotoBindingImpl, which marks them dirty and requests a rebind.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.diary.LookPhotoFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.LookPhotoViewModel;
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout;

/**
 * Binding for R.layout.fragment_look_photo: the views the page reads, and its page and view-model
 * variables.
 */
public abstract class FragmentLookPhotoBinding extends ViewDataBinding {
  /**
   * Non-null because the layout holds the view with id headerLayout; the subclass passes it from
   * slot 1.
   */
  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * The subclass passes this view from slot 2 of its bindings array.
   */
  @NonNull
  public final ImageView photoView;

  @Bindable
  protected LookPhotoFragment mPage;

  /**
   * Written by setViewModel and reported as property 29.
   */
  @Bindable
  protected LookPhotoViewModel mViewModel;

  /**
   * Both views are set once here and stay the same for the life of the binding.
   */
  public FragmentLookPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout headerLayout, ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.photoView = photoView;
  }

  public abstract void setPage(@Nullable LookPhotoFragment page);

  @Nullable
  public LookPhotoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable LookPhotoViewModel viewModel);

  @Nullable
  public LookPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLookPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLookPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_look_photo, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentLookPhotoBinding>inflateInternal(inflater, R.layout.fragment_look_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLookPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<FragmentLookPhotoBinding>inflateInternal(inflater, R.layout.fragment_look_photo, null, false, component);
  }

  public static FragmentLookPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_look_photo layout.
    return (FragmentLookPhotoBinding)bind(component, view, R.layout.fragment_look_photo);
  }
}
