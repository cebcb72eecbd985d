/*
 * Binds the item_select_hand_account_book layout to a HandAccoutEntity and a click listener,
 * exposing the layout's select icon and row container as fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads end in
 * ViewDataBinding's bind with the same layout id. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The getters return the protected fields mViewModel and
 * mOnItemClickListener, while the setters are abstract, so a subclass decides how those fields are
 * stored and pushed into the views.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity;

public abstract class ItemSelectHandAccountBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtnSelect;

  @NonNull
  public final RelativeLayout layoutSelectBook;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected HandAccoutEntity mViewModel;

  /**
   * Keeps the two views passed in; the parent constructor takes the binding component, the root
   * view and the count of observed local fields.
   */
  public ItemSelectHandAccountBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtnSelect, RelativeLayout layoutSelectBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnSelect = ivBtnSelect;
    this.layoutSelectBook = layoutSelectBook;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  public abstract void setViewModel(@Nullable HandAccoutEntity viewModel);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @Nullable
  public HandAccoutEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelectHandAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflate(inflater, component), which passes a null parent and false, so the view
    // is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectHandAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectHandAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectHandAccountBookBinding>inflateInternal(inflater, R.layout.item_select_hand_account_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectHandAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectHandAccountBookBinding>inflateInternal(inflater, R.layout.item_select_hand_account_book, null, false, component);
  }

  public static ItemSelectHandAccountBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectHandAccountBookBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout's id, and the cast to this type relies on the view having been
    // inflated from item_select_hand_account_book.
    return (ItemSelectHandAccountBookBinding)bind(component, view, R.layout.item_select_hand_account_book);
  }
}
