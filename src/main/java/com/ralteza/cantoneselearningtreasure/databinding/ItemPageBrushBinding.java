/*
 * Declares the typed binding for the item_page_brush layout with one ResourcesItemModel view
 * model, applied to the views by a subclass's setViewModel. All static inflate and bind overloads
 * resolve to the library's inflateInternal or bind with R.layout.item_page_brush, filling in
 * DataBindingUtil's default component when the caller passes none.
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

public abstract class ItemPageBrushBinding extends ViewDataBinding {
  @Bindable
  protected ResourcesItemModel mViewModel;

  public ItemPageBrushBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ResourcesItemModel viewModel);

  @Nullable
  public ResourcesItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPageBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageBrushBinding>inflateInternal(inflater, R.layout.item_page_brush, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPageBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return ViewDataBinding.<ItemPageBrushBinding>inflateInternal(inflater, R.layout.item_page_brush, null, false, component);
  }

  public static ItemPageBrushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageBrushBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an item_page_brush layout.
    return (ItemPageBrushBinding)bind(component, view, R.layout.item_page_brush);
  }
}
