/*
 * Declares the typed binding for the backdrop list item: it holds one nullable ResourcesItemModel
 * and provides static factories that inflate or attach R.layout.item_backdrop_listview. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the
 * base bind, both with that layout id, so the object returned is the concrete subclass registered
 * for the layout. The setter is abstract so that subclass can mark the model dirty and schedule a
 * rebind.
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

/**
 * Binding base for R.layout.item_backdrop_listview, holding one background resource.
 */
public abstract class ItemBackdropListviewBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and by the subclass when it binds; it may be null, and the subclass then
   * passes a null url.
   */
  @Bindable
  protected ResourcesItemModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  public ItemBackdropListviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ResourcesItemModel viewModel);

  @Nullable
  public ResourcesItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBackdropListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackdropListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and the view is not attached, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackdropListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which inflates the layout and returns its binding
    // cast to this type.
    return ViewDataBinding.<ItemBackdropListviewBinding>inflateInternal(inflater, R.layout.item_backdrop_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBackdropListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBackdropListviewBinding>inflateInternal(inflater, R.layout.item_backdrop_listview, null, false, component);
  }

  public static ItemBackdropListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackdropListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if view's layout maps to a different binding type.
    return (ItemBackdropListviewBinding)bind(component, view, R.layout.item_backdrop_listview);
  }
}
