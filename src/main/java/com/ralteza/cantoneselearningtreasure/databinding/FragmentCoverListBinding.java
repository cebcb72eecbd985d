/*
 * Ties the fragment_cover_list layout to Java code by holding final references to its banner,
 * content container, cover name text and submit button, plus a CoverListFragment page and a
 * CoverListViewModel. The static inflate overloads and bind overloads are the ways to obtain an
 * instance: every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. When the caller gives no component, DataBindingUtil's default component is used.
 * The page and view model start out null and are attached afterwards through the abstract setters;
 * the getters return whatever was last stored.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverListFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverListViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.to.aboomy.pager2banner.Banner;

public abstract class FragmentCoverListBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout layoutCont;

  @NonNull
  public final TextView tvCoverName;

  @NonNull
  public final QMUIRoundButton tvHandleSubmit;

  /**
   * Protected rather than private so a concrete setPage can assign it; getPage returns it as
   * stored, so it reads null until a page has been set.
   */
  @Bindable
  protected CoverListFragment mPage;

  @Bindable
  protected CoverListViewModel mViewModel;

  /**
   * Each view argument must belong to the inflated fragment_cover_list tree. Because the fields
   * are final, one binding stays tied to one view hierarchy for its whole life. _localFieldCount
   * is handed to ViewDataBinding unchanged.
   */
  public FragmentCoverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout layoutCont, TextView tvCoverName, QMUIRoundButton tvHandleSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutCont = layoutCont;
    this.tvCoverName = tvCoverName;
    this.tvHandleSubmit = tvHandleSubmit;
  }

  /**
   * Abstract, so each concrete subclass decides how storing the page also refreshes the bound
   * views.
   */
  public abstract void setPage(@Nullable CoverListFragment page);

  @Nullable
  public CoverListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CoverListViewModel viewModel);

  @Nullable
  public CoverListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoverListBinding>inflateInternal(inflater, R.layout.fragment_cover_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoverListBinding>inflateInternal(inflater, R.layout.fragment_cover_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_cover_list hierarchy, because the lookup in the
   * two-argument overload is keyed by that layout id.
   */
  public static FragmentCoverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoverListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoverListBinding)bind(component, view, R.layout.fragment_cover_list);
  }
}
