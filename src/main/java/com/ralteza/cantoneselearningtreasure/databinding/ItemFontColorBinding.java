/*
 * Declares the typed binding for the font-colour item. It holds one nullable FontColorBean and has
 * static factories that inflate R.layout.item_font_color or attach it to an existing root view.
 * All inflate overloads funnel into ViewDataBinding.inflateInternal, and all bind overloads funnel
 * into the base bind with the same layout id. The abstract setter is implemented by the subclass,
 * which turns a model change into a dirty bit and a rebind request.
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
import com.ralteza.cantoneselearningtreasure.data.bean.FontColorBean;

/**
 * Binding base for R.layout.item_font_color, one text colour (FontColorBean).
 */
public abstract class ItemFontColorBinding extends ViewDataBinding {
  /**
   * May be null; the subclass treats a null model as an empty colour and an unselected item.
   */
  @Bindable
  protected FontColorBean mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields of the bean.
   */
  public ItemFontColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FontColorBean viewModel);

  @Nullable
  public FontColorBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to item_font_color.
    return ViewDataBinding.<ItemFontColorBinding>inflateInternal(inflater, R.layout.item_font_color, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFontColorBinding>inflateInternal(inflater, R.layout.item_font_color, null, false, component);
  }

  public static ItemFontColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if view is the root of a layout bound to another type.
    return (ItemFontColorBinding)bind(component, view, R.layout.item_font_color);
  }
}
