/*
 * Supplies the typed handle on item_phonetic_two, holding one bindable PhoneticBean. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind
 * with this layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The abstract setViewModel leaves storing the bean and scheduling a rebind to the subclass, and
 * getViewModel returns the field as last stored.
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
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean;

/**
 * Binding for R.layout.item_phonetic_two: a course's title, content and image.
 */
public abstract class ItemPhoneticTwoBinding extends ViewDataBinding {
  /**
   * Java's default leaves this null until a subclass assigns it.
   */
  @Bindable
  protected PhoneticBean mViewModel;

  public ItemPhoneticTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PhoneticBean viewModel);

  @Nullable
  public PhoneticBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPhoneticTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneticTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the view its layout params, and attachToRoot true also adds the view
    // to root.
    return ViewDataBinding.<ItemPhoneticTwoBinding>inflateInternal(inflater, R.layout.item_phonetic_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneticTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneticTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned view itself.
    return ViewDataBinding.<ItemPhoneticTwoBinding>inflateInternal(inflater, R.layout.item_phonetic_two, null, false, component);
  }

  public static ItemPhoneticTwoBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneticTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_phonetic_two layout.
    return (ItemPhoneticTwoBinding)bind(component, view, R.layout.item_phonetic_two);
  }
}
