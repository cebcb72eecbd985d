/*
 * Declares the typed binding for the item_market_backdrop layout. It exposes the layout's
 * RecyclerView as a public field and holds a ResClassifyTypeModel view model that a subclass binds
 * in setViewModel. The static inflate and bind overloads all resolve to inflateInternal or bind
 * with R.layout.item_market_backdrop, using the default component when none is supplied.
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

public abstract class ItemMarketBackdropBinding extends ViewDataBinding {
  /**
   * It is final and set once in the constructor; the subclass passes the view it maps from
   * R.id.recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ResClassifyTypeModel mViewModel;

  public ItemMarketBackdropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ResClassifyTypeModel viewModel);

  @Nullable
  public ResClassifyTypeModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMarketBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketBackdropBinding>inflateInternal(inflater, R.layout.item_market_backdrop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarketBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ItemMarketBackdropBinding>inflateInternal(inflater, R.layout.item_market_backdrop, null, false, component);
  }

  public static ItemMarketBackdropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketBackdropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_market_backdrop layout.
    return (ItemMarketBackdropBinding)bind(component, view, R.layout.item_market_backdrop);
  }
}
