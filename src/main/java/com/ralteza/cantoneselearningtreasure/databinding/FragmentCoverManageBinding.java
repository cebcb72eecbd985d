/*
 * Connects the fragment_cover_manage layout to code through a tab strip and a MyViewPager content
 * pager, together with a CoverManageFragment page and a CoverManageViewModel. Instances come only
 * from the static inflate or bind overloads. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the longer ones, which pass R.layout.fragment_cover_manage to
 * ViewDataBinding. The page and view model are null until the abstract setters run, and the
 * getters only read back the protected fields.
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

import com.google.android.material.tabs.TabLayout;
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverManageFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverManageViewModel;
import com.ralteza.cantoneselearningtreasure.widget.MyViewPager;

public abstract class FragmentCoverManageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout coverTabLayout;

  @NonNull
  public final MyViewPager vpContent;

  @Bindable
  protected CoverManageFragment mPage;

  @Bindable
  protected CoverManageViewModel mViewModel;

  /**
   * Both views are fixed at construction and cannot be swapped later. Any pairing of
   * coverTabLayout with vpContent, for example linking tabs to pages, has to be done by the caller
   * after construction.
   */
  public FragmentCoverManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout coverTabLayout, MyViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverTabLayout = coverTabLayout;
    this.vpContent = vpContent;
  }

  /**
   * The concrete subclass stores the page in mPage; getPage sees the new value only after this
   * call returns.
   */
  public abstract void setPage(@Nullable CoverManageFragment page);

  @Nullable
  public CoverManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CoverManageViewModel viewModel);

  @Nullable
  public CoverManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoverManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoverManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoverManageBinding>inflateInternal(inflater, R.layout.fragment_cover_manage, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and attachToParent false, so the root comes back detached and the
   * caller must add getRoot() to a container itself.
   */
  @Deprecated
  @NonNull
  public static FragmentCoverManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoverManageBinding>inflateInternal(inflater, R.layout.fragment_cover_manage, null, false, component);
  }

  /**
   * Delegates with the default component; the view passed in must be the root of a
   * fragment_cover_manage hierarchy.
   */
  public static FragmentCoverManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoverManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoverManageBinding)bind(component, view, R.layout.fragment_cover_manage);
  }
}
