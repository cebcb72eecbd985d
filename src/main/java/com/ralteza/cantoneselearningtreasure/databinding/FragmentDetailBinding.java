/*
 * Exposes the single text view of the fragment_detail layout, named textContent, and carries a
 * DetailFragment page and a DetailViewModel for the binding to use. Callers get an instance from
 * inflate, to build new views, or from bind, to wrap views that already exist. Both routes pass
 * R.layout.fragment_detail to ViewDataBinding and use DataBindingUtil's default component unless
 * one is supplied. The page and view model are stored by the abstract setters and stay null until
 * then.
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

import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.detail.DetailFragment;
import com.ralteza.cantoneselearningtreasure.module.detail.DetailViewModel;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textContent;

  @Bindable
  protected DetailFragment mPage;

  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * The only view the layout exposes is textContent, and it is final, so replacing the text view
   * means building a new binding.
   */
  public FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContent = textContent;
  }

  /**
   * Concrete subclasses assign mPage here, which is what getPage later returns.
   */
  public abstract void setPage(@Nullable DetailFragment page);

  @Nullable
  public DetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the inflated root is also added to parent; with false, parent
   * only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  /**
   * The view must already be the root of a fragment_detail hierarchy, since the lookup is keyed by
   * that layout id.
   */
  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
