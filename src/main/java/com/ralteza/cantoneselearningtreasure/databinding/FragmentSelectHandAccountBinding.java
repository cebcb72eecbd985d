/*
 * Gives typed access to the fragment_select_hand_account layout: a final headerLayout reference
 * and two bindable slots for page and viewModel, whose setters are abstract. A concrete subclass
 * supplies those setters and decides what a change does. The static factories either inflate the
 * layout by id through ViewDataBinding.inflateInternal or wrap an existing root through bind. The
 * overloads without a component use DataBindingUtil's default component. The getters return
 * whatever the last setter stored, so they return null before any call.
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
import com.ralteza.cantoneselearningtreasure.module.diary.SelectHandAccountFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.SelectHandAccountViewModel;
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout;

/**
 * Binding for R.layout.fragment_select_hand_account: the views the page reads, and its page and
 * view-model variables.
 */
public abstract class FragmentSelectHandAccountBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped by id, and never reassigned, so references to
   * it stay valid while the binding lives.
   */
  @NonNull
  public final HeaderLayout headerLayout;

  @Bindable
  protected SelectHandAccountFragment mPage;

  @Bindable
  protected SelectHandAccountViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable value is watched for this layout.
   */
  public FragmentSelectHandAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }

  public abstract void setPage(@Nullable SelectHandAccountFragment page);

  @Nullable
  public SelectHandAccountFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SelectHandAccountViewModel viewModel);

  @Nullable
  public SelectHandAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectHandAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectHandAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectHandAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. When it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentSelectHandAccountBinding>inflateInternal(inflater, R.layout.fragment_select_hand_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectHandAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentSelectHandAccountBinding>inflateInternal(inflater, R.layout.fragment_select_hand_account, null, false, component);
  }

  public static FragmentSelectHandAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectHandAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_select_hand_account
    // layout.
    return (FragmentSelectHandAccountBinding)bind(component, view, R.layout.fragment_select_hand_account);
  }
}
