/*
 * Base binding for the VIP discount dialog. price is its only view field, and seven @Bindable
 * properties carry a countdown LiveData, a GoodInfo, the VipViewModel and four click listeners.
 * Each property has an abstract setter and a getter that returns the protected field as stored.
 * The inflate and bind overloads follow the same pattern as the other bindings and forward to the
 * deprecated forms with the default component.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.ahzy.common.data.bean.GoodInfo;
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.mine.vip.VipViewModel;

/**
 * Binding for R.layout.dialog_vip_back, the discount offer shown on leaving the VIP page. price is set by the caller.
 */
public abstract class DialogVipBackBinding extends ViewDataBinding {
  /**
   * Final reference to the price text view, set once in the constructor.
   */
  @NonNull
  public final TextView price;

  /**
   * LiveData values reach the layout only after the binding has a lifecycle owner set through
   * setLifecycleOwner. Until then, changes are not observed.
   */
  @Bindable
  protected LiveData<Long> mCountDown;

  /**
   * The field name keeps its extra m because the property is named mGoodInfo, which gives the
   * accessors setMGoodInfo and getMGoodInfo.
   */
  @Bindable
  protected GoodInfo mMGoodInfo;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * This listener and the three below start null, and each getter returns its listener unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickClose;

  @Bindable
  protected View.OnClickListener mOnClickPay;

  @Bindable
  protected View.OnClickListener mOnClickWechat;

  @Bindable
  protected View.OnClickListener mOnClickQq;

  public DialogVipBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
  }

  public abstract void setCountDown(@Nullable LiveData<Long> countDown);

  @Nullable
  public LiveData<Long> getCountDown() {
    return mCountDown;
  }

  public abstract void setMGoodInfo(@Nullable GoodInfo mGoodInfo);

  @Nullable
  public GoodInfo getMGoodInfo() {
    return mMGoodInfo;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

  @Nullable
  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickPay(@Nullable View.OnClickListener onClickPay);

  @Nullable
  public View.OnClickListener getOnClickPay() {
    return mOnClickPay;
  }

  public abstract void setOnClickWechat(@Nullable View.OnClickListener onClickWechat);

  @Nullable
  public View.OnClickListener getOnClickWechat() {
    return mOnClickWechat;
  }

  public abstract void setOnClickQq(@Nullable View.OnClickListener onClickQq);

  @Nullable
  public View.OnClickListener getOnClickQq() {
    return mOnClickQq;
  }

  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards using the default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipBackBinding>inflateInternal(inflater, R.layout.dialog_vip_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipBackBinding>inflateInternal(inflater, R.layout.dialog_vip_back, null, false, component);
  }

  public static DialogVipBackBinding bind(@NonNull View view) {
    // Forwards using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipBackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_vip_back layout.
    return (DialogVipBackBinding)bind(component, view, R.layout.dialog_vip_back);
  }
}
