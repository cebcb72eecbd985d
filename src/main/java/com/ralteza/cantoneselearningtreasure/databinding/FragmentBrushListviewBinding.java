/*
 * Declares the brush list binding that callers hold. It exposes the recyclerView reference, set
 * once by the subclass constructor, and keeps the page and view-model variables in @Bindable
 * fields behind abstract setters and plain getters. The static inflate overloads inflate
 * R.layout.fragment_brush_listview and return its binding, while bind wraps a root view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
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
import com.ralteza.cantoneselearningtreasure.module.diary.brush.BrushListFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.brush.BrushListViewModel;

/**
 * Binding for R.layout.fragment_brush_listview: the views the page reads, and its page and view-
 * model variables.
 */
public abstract class FragmentBrushListviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BrushListFragment mPage;

  @Bindable
  protected BrushListViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class. The subclass passes 0, so no observable
   * field of this layout is tracked.
   */
  public FragmentBrushListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable BrushListFragment page);

  @Nullable
  public BrushListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BrushListViewModel viewModel);

  @Nullable
  public BrushListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrushListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrushListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrushListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by this id and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentBrushListviewBinding>inflateInternal(inflater, R.layout.fragment_brush_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrushListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrushListviewBinding>inflateInternal(inflater, R.layout.fragment_brush_listview, null, false, component);
  }

  public static FragmentBrushListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrushListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_brush_listview, because the lookup is keyed
    // by that layout id before the result is cast.
    return (FragmentBrushListviewBinding)bind(component, view, R.layout.fragment_brush_listview);
  }
}
