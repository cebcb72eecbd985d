/*
 * Acts as the typed handle on item_paster_type_listview, carrying one bindable
 * ResClassifyTypeModel for a row. getViewModel reads back the protected field, while setViewModel
 * is abstract, so the subclass decides how the value reaches views. All inflate overloads end in
 * ViewDataBinding.inflateInternal and all bind overloads in ViewDataBinding.bind with this layout
 * id. They use DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyTypeModel;

/**
 * Binding base for R.layout.item_paster_type_listview, one sticker type (ResClassifyTypeModel).
 */
public abstract class ItemPasterTypeListviewBinding extends ViewDataBinding {
  /**
   * The shown subclass reads label and selected from this on each pass but tracks no observables.
   * Editing those fields alone therefore does not repaint the row.
   */
  @Bindable
  protected ResClassifyTypeModel mViewModel;

  public ItemPasterTypeListviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ResClassifyTypeModel viewModel);

  @Nullable
  public ResClassifyTypeModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPasterTypeListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPasterTypeListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasterTypeListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<ItemPasterTypeListviewBinding>inflateInternal(inflater, R.layout.item_paster_type_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPasterTypeListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPasterTypeListviewBinding>inflateInternal(inflater, R.layout.item_paster_type_listview, null, false, component);
  }

  public static ItemPasterTypeListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasterTypeListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout, since it is bound under this layout id.
    return (ItemPasterTypeListviewBinding)bind(component, view, R.layout.item_paster_type_listview);
  }
}
