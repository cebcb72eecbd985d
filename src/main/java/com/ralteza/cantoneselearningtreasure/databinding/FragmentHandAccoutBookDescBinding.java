/*
 * Binds the fragment_hand_accout_book_desc layout, exposing a page-state FrameLayout, a
 * HeaderLayout, a selection-status image, a RecyclerView and a round submit button. It also
 * carries a HandAccoutBookDescFragment page and a HandAccoutBookDescViewModel. Creation always
 * goes through the static factories: inflate builds the views from
 * R.layout.fragment_hand_accout_book_desc, and bind wraps an existing root. Both fall back to
 * DataBindingUtil's default component when none is passed. The page and view model are attached
 * later through the abstract setters, so code reading them before then gets null.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.diary.HandAccoutBookDescFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.HandAccoutBookDescViewModel;
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Only these five views from the layout are exposed as fields.
 */
public abstract class FragmentHandAccoutBookDescBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRoundButton tvHandleSubmit;

  @Bindable
  protected HandAccoutBookDescFragment mPage;

  @Bindable
  protected HandAccoutBookDescViewModel mViewModel;

  /**
   * The five view arguments are stored in declaration order and never reassigned. A RecyclerView
   * handed in here still needs its adapter and layout manager set by the caller, because this
   * class assigns neither.
   */
  public FragmentHandAccoutBookDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appPageStateContainer, HeaderLayout headerLayout,
      ImageView ivSelectStatus, RecyclerView recyclerView, QMUIRoundButton tvHandleSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.headerLayout = headerLayout;
    this.ivSelectStatus = ivSelectStatus;
    this.recyclerView = recyclerView;
    this.tvHandleSubmit = tvHandleSubmit;
  }

  /**
   * Stores the page for the binding; the concrete subclass decides when bound views see the
   * change.
   */
  public abstract void setPage(@Nullable HandAccoutBookDescFragment page);

  @Nullable
  public HandAccoutBookDescFragment getPage() {
    return mPage;
  }

  /**
   * Replacing the view model here does not touch the views held in the final fields; only the
   * subclass's binding logic reacts to it.
   */
  public abstract void setViewModel(@Nullable HandAccoutBookDescViewModel viewModel);

  @Nullable
  public HandAccoutBookDescViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHandAccoutBookDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHandAccoutBookDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_hand_accout_book_desc through ViewDataBinding with an explicit
   * component, which may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentHandAccoutBookDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHandAccoutBookDescBinding>inflateInternal(inflater, R.layout.fragment_hand_accout_book_desc, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHandAccoutBookDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHandAccoutBookDescBinding>inflateInternal(inflater, R.layout.fragment_hand_accout_book_desc, null, false, component);
  }

  public static FragmentHandAccoutBookDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the root view came from fragment_hand_accout_book_desc, the same layout id
   * used for the lookup.
   */
  @Deprecated
  public static FragmentHandAccoutBookDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHandAccoutBookDescBinding)bind(component, view, R.layout.fragment_hand_accout_book_desc);
  }
}
