/*
 * Declares the binding type for the paster list layout. It exposes the header and the two
 * RecyclerViews found in that layout, holds the page and view-model variables, and offers static
 * inflate and bind methods. The constructor receives the three views already located by the
 * subclass and keeps them in final fields. The getters return the stored variables; the abstract
 * setters are implemented in FragmentPasterListviewBindingImpl, which marks them dirty and
 * requests a rebind.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.diary.paster.PasterListFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.paster.PasterListViewModel;
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout;

/**
 * Binding for R.layout.fragment_paster_listview: the views the page reads, and its page and view-
 * model variables.
 */
public abstract class FragmentPasterListviewBinding extends ViewDataBinding {
  /**
   * The subclass passes this view from slot 1 of its bindings array.
   */
  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * The subclass passes this view from slot 2; it is a separate RecyclerView from recycleView.
   */
  @NonNull
  public final RecyclerView recycleTypeView;

  /**
   * The subclass passes this view from slot 3.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Written by setPage and reported as property 24.
   */
  @Bindable
  protected PasterListFragment mPage;

  /**
   * Written by setViewModel and reported as property 29.
   */
  @Bindable
  protected PasterListViewModel mViewModel;

  /**
   * The views are set once here, and the parameter order must match the slot order the subclass
   * passes.
   */
  public FragmentPasterListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout headerLayout, RecyclerView recycleTypeView, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recycleTypeView = recycleTypeView;
    this.recycleView = recycleView;
  }

  public abstract void setPage(@Nullable PasterListFragment page);

  @Nullable
  public PasterListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PasterListViewModel viewModel);

  @Nullable
  public PasterListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasterListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasterListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasterListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_paster_listview, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentPasterListviewBinding>inflateInternal(inflater, R.layout.fragment_paster_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPasterListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentPasterListviewBinding>inflateInternal(inflater, R.layout.fragment_paster_listview, null, false, component);
  }

  public static FragmentPasterListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasterListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_paster_listview layout.
    return (FragmentPasterListviewBinding)bind(component, view, R.layout.fragment_paster_listview);
  }
}
