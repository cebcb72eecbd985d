/*
 * Serves as the typed handle on item_paster_desc_listview, exposing its RecyclerView as a public
 * final field beside a bindable ResClassifyTypeModel. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so the subclass stores the model and schedules its own rebind.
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
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyTypeModel;

/**
 * Binding base for R.layout.item_paster_desc_listview: one sticker type's title and the grid of
 * its stickers.
 */
public abstract class ItemPasterDescListviewBinding extends ViewDataBinding {
  /**
   * Filled once from the subclass's bindings[2]. No binding expression touches it, so the caller
   * must set its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recycleViewItem;

  @Bindable
  protected ResClassifyTypeModel mViewModel;

  /**
   * The shown subclass passes 0 for _localFieldCount because it watches no observables.
   */
  public ItemPasterDescListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewItem = recycleViewItem;
  }

  public abstract void setViewModel(@Nullable ResClassifyTypeModel viewModel);

  @Nullable
  public ResClassifyTypeModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPasterDescListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPasterDescListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasterDescListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPasterDescListviewBinding>inflateInternal(inflater, R.layout.item_paster_desc_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPasterDescListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false: the view is returned unattached and the caller must add it
    // to a parent.
    return ViewDataBinding.<ItemPasterDescListviewBinding>inflateInternal(inflater, R.layout.item_paster_desc_listview, null, false, component);
  }

  public static ItemPasterDescListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasterDescListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPasterDescListviewBinding)bind(component, view, R.layout.item_paster_desc_listview);
  }
}
