/*
 * Declares the typed binding for the hand account book item. It holds a nullable HandAccoutEntity
 * and a nullable click listener, and exposes the more button as ivMore. Its static factories
 * inflate R.layout.item_hand_account_book through ViewDataBinding.inflateInternal or bind an
 * existing root through the base bind, with that one layout id. Both setters are abstract; the
 * subclass tracks them with separate dirty bits, so a new listener does not reload the icon and
 * name.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity;

/**
 * Binding for R.layout.item_hand_account_book: a book cover, its name and the more button.
 */
public abstract class ItemHandAccountBookBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps at index 3, so callers can reach
   * the button without a lookup.
   */
  @NonNull
  public final ImageView ivMore;

  /**
   * Nullable; the subclass attaches it only to ivMore.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Nullable; with no model the subclass passes a null icon and name and hides ivMore.
   */
  @Bindable
  protected HandAccoutEntity mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount and supplies ivMore from its mapped views.
   */
  public ItemHandAccountBookBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
  }

  /**
   * Marks only the listener dirty in the subclass, so the icon and name are not rebound.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Marks only the model dirty in the subclass; the click listener on ivMore is left as it is.
   */
  public abstract void setViewModel(@Nullable HandAccoutEntity viewModel);

  @Nullable
  public HandAccoutEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHandAccountBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHandAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandAccountBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the layout fixed to item_hand_account_book.
    return ViewDataBinding.<ItemHandAccountBookBinding>inflateInternal(inflater, R.layout.item_hand_account_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHandAccountBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHandAccountBookBinding>inflateInternal(inflater, R.layout.item_hand_account_book, null, false, component);
  }

  public static ItemHandAccountBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandAccountBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if view roots a layout bound to a different type.
    return (ItemHandAccountBookBinding)bind(component, view, R.layout.item_hand_account_book);
  }
}
