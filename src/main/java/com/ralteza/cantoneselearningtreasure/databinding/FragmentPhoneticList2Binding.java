/*
 * Gives typed access to the fragment_phonetic_list2 layout: a final RecyclerView reference named
 * recycleView and two bindable slots, page and viewModel. The setters for those slots are
 * abstract, so a concrete subclass decides what a change triggers. Every static inflate or bind
 * overload ends in ViewDataBinding with the fragment_phonetic_list2 layout id, and the overloads
 * without a component use DataBindingUtil's default one. The getters return the stored field,
 * which is null before any setter has run.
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
import com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticListTwoFragment;
import com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticListViewModel;

/**
 * Binding for R.layout.fragment_phonetic_list2: the course list.
 */
public abstract class FragmentPhoneticList2Binding extends ViewDataBinding {
  /**
   * Filled once by the constructor with the view the subclass located by id, and never reassigned
   * after that.
   */
  @NonNull
  public final RecyclerView recycleView;

  @Bindable
  protected PhoneticListTwoFragment mPage;

  @Bindable
  protected PhoneticListViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class has no observable values to
   * watch for this layout.
   */
  public FragmentPhoneticList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  public abstract void setPage(@Nullable PhoneticListTwoFragment page);

  @Nullable
  public PhoneticListTwoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PhoneticListViewModel viewModel);

  @Nullable
  public PhoneticListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneticList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneticList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only gives the new views their layout parameters,
    // and the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentPhoneticList2Binding>inflateInternal(inflater, R.layout.fragment_phonetic_list2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneticList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneticList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the caller places the detached root view.
    return ViewDataBinding.<FragmentPhoneticList2Binding>inflateInternal(inflater, R.layout.fragment_phonetic_list2, null, false, component);
  }

  public static FragmentPhoneticList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneticList2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_phonetic_list2 layout.
    return (FragmentPhoneticList2Binding)bind(component, view, R.layout.fragment_phonetic_list2);
  }
}
