/*
 * Declares the typed binding for the font-size item. It holds one nullable FontSizeBean and has
 * static factories that inflate R.layout.item_font_size or bind an existing root. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the base bind
 * with the same layout id. The setter is left abstract for the subclass, which records the change
 * as a dirty bit and requests a rebind.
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
import com.ralteza.cantoneselearningtreasure.data.bean.FontSizeBean;

/**
 * Binding base for R.layout.item_font_size, one text size (FontSizeBean).
 */
public abstract class ItemFontSizeBinding extends ViewDataBinding {
  /**
   * Nullable; the subclass then shows null text and the unselected colours.
   */
  @Bindable
  protected FontSizeBean mViewModel;

  /**
   * The subclass passes 0 because it observes no fields of the bean.
   */
  public ItemFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FontSizeBean viewModel);

  @Nullable
  public FontSizeBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the layout fixed to item_font_size.
    return ViewDataBinding.<ItemFontSizeBinding>inflateInternal(inflater, R.layout.item_font_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFontSizeBinding>inflateInternal(inflater, R.layout.item_font_size, null, false, component);
  }

  public static ItemFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view roots a layout bound to a different type.
    return (ItemFontSizeBinding)bind(component, view, R.layout.item_font_size);
  }
}
