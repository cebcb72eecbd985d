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
import com.ralteza.cantoneselearningtreasure.module.diary.SelectCalmeRixFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.SelectCalmeRixViewModel;
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout;

/**
 * Binding for R.layout.fragment_select_hand_account: the views the page reads, and its page and
 * view-model variables.
 */
public abstract class FragmentSelectCalmeRixBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  @Bindable
  protected SelectCalmeRixFragment mPage;

  @Bindable
  protected SelectCalmeRixViewModel mViewModel;

  public FragmentSelectCalmeRixBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }

  public abstract void setPage(@Nullable SelectCalmeRixFragment page);

  @Nullable
  public SelectCalmeRixFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SelectCalmeRixViewModel viewModel);

  @Nullable
  public SelectCalmeRixViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectCalmeRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectCalmeRixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCalmeRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCalmeRixBinding>inflateInternal(inflater, R.layout.fragment_select_hand_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCalmeRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCalmeRixBinding>inflateInternal(inflater, R.layout.fragment_select_hand_account, null, false, component);
  }

  public static FragmentSelectCalmeRixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCalmeRixBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectCalmeRixBinding)bind(component, view, R.layout.fragment_select_hand_account);
  }
}
