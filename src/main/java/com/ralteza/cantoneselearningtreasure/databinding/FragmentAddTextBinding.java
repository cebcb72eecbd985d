/*
 * Abstract data-binding class for the add-text layout: the text field, the header and three
 * RecyclerViews as public views, plus page and view-model variables. FragmentAddTextBindingImpl
 * fills the views from its bindings array and implements the setters. The static methods inflate
 * or bind the layout through ViewDataBinding, using DataBindingUtil's default component unless one
 * is passed.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.diary.text.AddTextFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.text.AddTextViewModel;
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout;

/**
 * Binding for R.layout.fragment_add_text: the views the page reads, and its page and view-model
 * variables.
 */
public abstract class FragmentAddTextBinding extends ViewDataBinding {
  /**
   * The view fields follow the constructor parameter order, which the implementation fills from
   * slots 1 to 5 in the order of its sViewsWithIds.
   */
  @NonNull
  public final RecyclerView colorRecycleView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView sizeRecycleView;

  /**
   * Null until setPage runs; getPage returns whatever was stored last.
   */
  @Bindable
  protected AddTextFragment mPage;

  /**
   * The implementation writes this view model's textContent into editText.
   */
  @Bindable
  protected AddTextViewModel mViewModel;

  /**
   * The implementation passes 0 here, as it observes nothing.
   */
  public FragmentAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView colorRecycleView, EditText editText, HeaderLayout headerLayout, RecyclerView recyclerView, RecyclerView sizeRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorRecycleView = colorRecycleView;
    this.editText = editText;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.sizeRecycleView = sizeRecycleView;
  }

  /**
   * The implementation stores the page under dirty bit 0x1; no view reads the page.
   */
  public abstract void setPage(@Nullable AddTextFragment page);

  @Nullable
  public AddTextFragment getPage() {
    return mPage;
  }

  /**
   * The implementation stores it under dirty bit 0x2, which refills editText on the next rebind.
   */
  public abstract void setViewModel(@Nullable AddTextViewModel viewModel);

  @Nullable
  public AddTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without attaching to a parent.
   */
  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTextBinding>inflateInternal(inflater, R.layout.fragment_add_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTextBinding>inflateInternal(inflater, R.layout.fragment_add_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentAddTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddTextBinding)bind(component, view, R.layout.fragment_add_text);
  }
}
