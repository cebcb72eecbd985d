/*
 * Gives callers a typed handle on item_hand_account_book_desc: static factories inflate or wrap
 * the layout, and two bindable fields carry the page entity and the item listener. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both with this layout id. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent(). Setters are abstract, so the subclass decides when a
 * stored value reaches the views.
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
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity;

/**
 * Binding base for R.layout.item_hand_account_book_desc, holding one page (HandAccoutDescEntity) and
 * the item listener.
 */
public abstract class ItemHandAccountBookDescBinding extends ViewDataBinding {
  /**
   * The shown subclass stores this without setting a dirty bit, and its executeBindings never
   * reads it, so the value never reaches a view there.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Stays null until setViewModel runs. A null value makes the subclass bind a null text and image
   * path and the unselected icon.
   */
  @Bindable
  protected HandAccoutDescEntity mViewModel;

  public ItemHandAccountBookDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable HandAccoutDescEntity viewModel);

  @Nullable
  public HandAccoutDescEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHandAccountBookDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHandAccountBookDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandAccountBookDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHandAccountBookDescBinding>inflateInternal(inflater, R.layout.item_hand_account_book_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHandAccountBookDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view comes back detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemHandAccountBookDescBinding>inflateInternal(inflater, R.layout.item_hand_account_book_desc, null, false, component);
  }

  public static ItemHandAccountBookDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandAccountBookDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHandAccountBookDescBinding)bind(component, view, R.layout.item_hand_account_book_desc);
  }
}
