/*
 * Declares the binding type for the diary list layout. It holds the page and view-model variables
 * and provides the static inflate and bind methods that create a binding for
 * R.layout.fragment_list_diary. The getters return the stored fields directly. The setters are
 * abstract; FragmentListDiaryBindingImpl implements them by storing the value, marking it dirty
 * and requesting a rebind. No id view fields are declared, so callers reach the layout through
 * getRoot.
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
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.diary.DiaryListFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.DiaryListViewModel;

/**
 * Binding for R.layout.fragment_list_diary: the views the page reads, and its page and view-model
 * variables.
 */
public abstract class FragmentListDiaryBinding extends ViewDataBinding {
  @Bindable
  protected DiaryListFragment mPage;

  @Bindable
  protected DiaryListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass needs;
   * FragmentListDiaryBindingImpl passes 0.
   */
  public FragmentListDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable DiaryListFragment page);

  @Nullable
  public DiaryListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DiaryListViewModel viewModel);

  @Nullable
  public DiaryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the app-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<FragmentListDiaryBinding>inflateInternal(inflater, R.layout.fragment_list_diary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is left detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentListDiaryBinding>inflateInternal(inflater, R.layout.fragment_list_diary, null, false, component);
  }

  public static FragmentListDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_list_diary layout.
    return (FragmentListDiaryBinding)bind(component, view, R.layout.fragment_list_diary);
  }
}
