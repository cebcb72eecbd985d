/*
 * Declares the brush management binding that callers hold. It exposes a header, a tab strip and a
 * pager, each set once by the subclass constructor, and keeps the page and view-model variables in
 * @Bindable fields. Setting those variables is left abstract so the subclass can mark them dirty,
 * while the getters just return the fields. The static inflate and bind overloads create or wrap
 * R.layout.fragment_brush_manage. The shorter overloads forward to the longer ones with
 * DataBindingUtil.getDefaultComponent().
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
import com.ralteza.cantoneselearningtreasure.module.diary.brush.BrushManageFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.brush.BrushManageViewModel;
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout;
import com.ralteza.cantoneselearningtreasure.widget.MyViewPager;

/**
 * Binding for R.layout.fragment_brush_manage: the views the page reads, and its page and view-
 * model variables.
 */
public abstract class FragmentBrushManageBinding extends ViewDataBinding {
  /**
   * headerLayout, tabLayout and viewPager are final and receive the subclass's mapped slots 1, 2
   * and 3, in that order.
   */
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPager;

  @Bindable
  protected BrushManageFragment mPage;

  @Bindable
  protected BrushManageViewModel mViewModel;

  /**
   * The view arguments are expected in the slot order of the subclass's sViewsWithIds, since that
   * constructor casts each slot by position.
   */
  public FragmentBrushManageBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout headerLayout, TabLayout tabLayout, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this setter and sets dirty bit 0x1 before asking for a rebind.
   */
  public abstract void setPage(@Nullable BrushManageFragment page);

  @Nullable
  public BrushManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BrushManageViewModel viewModel);

  @Nullable
  public BrushManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the inflated view is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrushManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by this id and returns its binding as this type.
    return ViewDataBinding.<FragmentBrushManageBinding>inflateInternal(inflater, R.layout.fragment_brush_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrushManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false here, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentBrushManageBinding>inflateInternal(inflater, R.layout.fragment_brush_manage, null, false, component);
  }

  public static FragmentBrushManageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrushManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view is expected to be the root of
    // fragment_brush_manage.
    return (FragmentBrushManageBinding)bind(component, view, R.layout.fragment_brush_manage);
  }
}
