/*
 * Declares the typed binding for the font grid item. It holds one nullable FontTypeModel and
 * provides static factories that inflate R.layout.item_font_gridview or attach it to an existing
 * root. Inflate calls go through ViewDataBinding.inflateInternal and bind calls go through the
 * base bind, each with that layout id, and each returns the subclass registered for it. That
 * subclass implements the abstract setter by flagging the model dirty and requesting a rebind.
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
import com.ralteza.cantoneselearningtreasure.data.bean.FontTypeModel;

/**
 * Binding base for R.layout.item_font_gridview, one font (FontTypeModel).
 */
public abstract class ItemFontGridviewBinding extends ViewDataBinding {
  /**
   * Nullable; the subclass then passes a null url and shows the item as unselected.
   */
  @Bindable
  protected FontTypeModel mViewModel;

  /**
   * The subclass passes 0 because it watches no observable fields on the model.
   */
  public ItemFontGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FontTypeModel viewModel);

  @Nullable
  public FontTypeModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFontGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call, with the layout fixed to item_font_gridview.
    return ViewDataBinding.<ItemFontGridviewBinding>inflateInternal(inflater, R.layout.item_font_gridview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFontGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFontGridviewBinding>inflateInternal(inflater, R.layout.item_font_gridview, null, false, component);
  }

  public static ItemFontGridviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontGridviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_font_gridview layout, or the cast throws
    // ClassCastException.
    return (ItemFontGridviewBinding)bind(component, view, R.layout.item_font_gridview);
  }
}
