/*
 * Declares the typed binding for the item_paster layout, holding one ResourcesItemModel view model
 * that a subclass applies through setViewModel. Its static inflate and bind overloads all reach
 * the library's inflateInternal or bind with R.layout.item_paster, using DataBindingUtil's default
 * component when none is given.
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
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel;

public abstract class ItemPasterBinding extends ViewDataBinding {
  @Bindable
  protected ResourcesItemModel mViewModel;

  public ItemPasterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ResourcesItemModel viewModel);

  @Nullable
  public ResourcesItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPasterBinding>inflateInternal(inflater, R.layout.item_paster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without container
    // layout params.
    return ViewDataBinding.<ItemPasterBinding>inflateInternal(inflater, R.layout.item_paster, null, false, component);
  }

  public static ItemPasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_paster layout.
    return (ItemPasterBinding)bind(component, view, R.layout.item_paster);
  }
}
