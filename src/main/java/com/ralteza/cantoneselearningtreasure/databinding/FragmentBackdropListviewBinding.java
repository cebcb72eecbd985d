/*
 * Abstract data-binding class for the backdrop list layout, exposing its header view and holding
 * page and view-model variables that an implementation sets. The static inflate and bind methods
 * create or attach the binding through ViewDataBinding, passing DataBindingUtil's default
 * component unless a component is given.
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
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.diary.backdrop.BackdropListFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.backdrop.BackdropListViewModel;
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout;

/**
 * Binding for R.layout.fragment_backdrop_listview: the views the page reads, and its page and
 * view-model variables.
 */
public abstract class FragmentBackdropListviewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * Null until an implementation's setPage stores a value; getPage only reads it.
   */
  @Bindable
  protected BackdropListFragment mPage;

  @Bindable
  protected BackdropListViewModel mViewModel;

  /**
   * The implementation passes its local observable count and the header view taken from its
   * bindings array.
   */
  public FragmentBackdropListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }

  /**
   * How a page is stored, and whether it causes a rebind, is up to the implementation.
   */
  public abstract void setPage(@Nullable BackdropListFragment page);

  @Nullable
  public BackdropListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BackdropListViewModel viewModel);

  @Nullable
  public BackdropListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app set one.
   */
  @NonNull
  public static FragmentBackdropListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root stays detached.
   */
  @NonNull
  public static FragmentBackdropListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentBackdropListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBackdropListviewBinding>inflateInternal(inflater, R.layout.fragment_backdrop_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBackdropListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBackdropListviewBinding>inflateInternal(inflater, R.layout.fragment_backdrop_listview, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout and casts the result to this class.
   */
  public static FragmentBackdropListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackdropListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBackdropListviewBinding)bind(component, view, R.layout.fragment_backdrop_listview);
  }
}
