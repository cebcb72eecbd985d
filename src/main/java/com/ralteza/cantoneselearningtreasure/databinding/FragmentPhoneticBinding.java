/*
 * Gives typed access to the fragment_phonetic layout: a final reference to its ViewPager and two
 * bindable slots, page and viewModel, whose setters a concrete subclass supplies. Instances come
 * from the static inflate and bind overloads. Each overload ends in
 * ViewDataBinding.inflateInternal or bind, with the fragment_phonetic layout id and either a
 * passed component or DataBindingUtil's default one. The getters return what the last setter
 * stored, so they return null until a setter has run.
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
import androidx.viewpager.widget.ViewPager;
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticFragment;
import com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticViewModel;

/**
 * Binding for R.layout.fragment_phonetic: one ViewPager holding the two phrase lists.
 */
public abstract class FragmentPhoneticBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found by id, so callers can keep it for
   * the life of the binding.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected PhoneticFragment mPage;

  @Bindable
  protected PhoneticViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the base class may watch for this binding.
   * The subclass shown passes 0.
   */
  public FragmentPhoneticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable PhoneticFragment page);

  @Nullable
  public PhoneticFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PhoneticViewModel viewModel);

  @Nullable
  public PhoneticViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, and the caller
    // still has to add the returned root view to a parent.
    return ViewDataBinding.<FragmentPhoneticBinding>inflateInternal(inflater, R.layout.fragment_phonetic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentPhoneticBinding>inflateInternal(inflater, R.layout.fragment_phonetic, null, false, component);
  }

  public static FragmentPhoneticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneticBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_phonetic layout.
    return (FragmentPhoneticBinding)bind(component, view, R.layout.fragment_phonetic);
  }
}
