/*
 * Abstract data-binding class for the hand-account book layout, exposing the one view with an id,
 * tvEditName, and holding page and view-model variables that an implementation sets. The static
 * inflate and bind methods create or attach the binding through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.diary.AddHandAccoutBookFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.AddHandAccoutBookViewModel;

/**
 * Binding for R.layout.fragment_add_hand_accout_book: the views the page reads, and its page and
 * view-model variables.
 */
public abstract class FragmentAddHandAccoutBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEditName;

  /**
   * Both variables stay null until the implementation's setters run; the getters only return them.
   */
  @Bindable
  protected AddHandAccoutBookFragment mPage;

  @Bindable
  protected AddHandAccoutBookViewModel mViewModel;

  /**
   * FragmentAddHandAccoutBookBindingImpl calls this with local field count 0 and tvEditName from
   * slot 1 of its bindings array.
   */
  public FragmentAddHandAccoutBookBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEditName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEditName = tvEditName;
  }

  /**
   * FragmentAddHandAccoutBookBindingImpl stores the page, sets dirty bit 0x1 and notifies BR id
   * 24.
   */
  public abstract void setPage(@Nullable AddHandAccoutBookFragment page);

  @Nullable
  public AddHandAccoutBookFragment getPage() {
    return mPage;
  }

  /**
   * FragmentAddHandAccoutBookBindingImpl stores it under dirty bit 0x2 and notifies BR id 29.
   */
  public abstract void setViewModel(@Nullable AddHandAccoutBookViewModel viewModel);

  @Nullable
  public AddHandAccoutBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddHandAccoutBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root stays detached.
   */
  @NonNull
  public static FragmentAddHandAccoutBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddHandAccoutBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddHandAccoutBookBinding>inflateInternal(inflater, R.layout.fragment_add_hand_accout_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddHandAccoutBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddHandAccoutBookBinding>inflateInternal(inflater, R.layout.fragment_add_hand_accout_book, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddHandAccoutBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddHandAccoutBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddHandAccoutBookBinding)bind(component, view, R.layout.fragment_add_hand_accout_book);
  }
}
