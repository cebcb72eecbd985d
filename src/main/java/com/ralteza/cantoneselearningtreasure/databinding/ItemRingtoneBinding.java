/*
 * Gives a typed handle on item_ringtone: the title TextView is a public final field, and three
 * bindable values sit in protected fields for the subclass to bind. Every setter is abstract and
 * every getter returns its field, so storing values and updating views is the subclass's work. The
 * static inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind with this layout id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean;

/**
 * Binding for R.layout.item_ringtone, one song row: cover and title.
 */
public abstract class ItemRingtoneBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument, so callers reach the title view directly.
   */
  @NonNull
  public final TextView itemTitle;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Holds the LiveData holder, not its value. getInPlaying returns that same holder, whose value
   * can change after it is set.
   */
  @Bindable
  protected LiveData<RingDataBean> mInPlaying;

  /**
   * Stays null until the subclass stores a row's bean.
   */
  @Bindable
  protected RingDataBean mViewModel;

  public ItemRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setInPlaying(@Nullable LiveData<RingDataBean> inPlaying);

  @Nullable
  public LiveData<RingDataBean> getInPlaying() {
    return mInPlaying;
  }

  public abstract void setViewModel(@Nullable RingDataBean viewModel);

  @Nullable
  public RingDataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and attachToRoot true also makes the view
    // its child.
    return ViewDataBinding.<ItemRingtoneBinding>inflateInternal(inflater, R.layout.item_ringtone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false leave the returned view unattached.
    return ViewDataBinding.<ItemRingtoneBinding>inflateInternal(inflater, R.layout.item_ringtone, null, false, component);
  }

  public static ItemRingtoneBinding bind(@NonNull View view) {
    // Adds the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_ringtone layout.
    return (ItemRingtoneBinding)bind(component, view, R.layout.item_ringtone);
  }
}
