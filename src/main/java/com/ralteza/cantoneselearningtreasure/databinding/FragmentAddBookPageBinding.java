/*
 * Abstract data-binding class for the page-editor layout: one public final field for each view the
 * layout gives an id, plus the page fragment and view model as bindable variables. A generated
 * subclass maps the inflated views into an array, passes them to the constructor, and implements
 * setPage and setViewModel. Callers get an instance through the static inflate or bind methods.
 * Those methods go through ViewDataBinding and use DataBindingUtil's default component unless a
 * component is passed.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.qmuiteam.qmui.widget.QMUIObservableScrollView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.diary.AddBookPageFragment;
import com.ralteza.cantoneselearningtreasure.module.diary.AddBookPageViewModel;
import com.ralteza.cantoneselearningtreasure.widget.DrawPatterView;
import com.ralteza.cantoneselearningtreasure.widget.GraffitiView;
import com.ralteza.cantoneselearningtreasure.widget.HeaderLayout;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding for R.layout.fragment_add_book_page, the page editor: header, page background column
 * with the sticker layer, the menus, and the brush layer.
 */
public abstract class FragmentAddBookPageBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned; the fields follow
   * the constructor parameter order.
   */
  @NonNull
  public final HeaderLayout brushBack;

  @NonNull
  public final SeekBar brushSize;

  @NonNull
  public final FrameLayout engraver;

  @NonNull
  public final GraffitiView graffitiView;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RelativeLayout layoutBackgrounId;

  @NonNull
  public final LinearLayout layoutBrush;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutNumMenu;

  @NonNull
  public final QMUIRoundLinearLayout layoutRotate;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBgLayout;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final DrawPatterView myview;

  @NonNull
  public final QMUIObservableScrollView scrollView;

  @NonNull
  public final SeekBar speedSeek;

  @NonNull
  public final StickerView stickView;

  @NonNull
  public final QMUIRoundButton submitButton;

  @NonNull
  public final TextView tvBrushSize;

  @Bindable
  protected AddBookPageFragment mPage;

  @Bindable
  protected AddBookPageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; it goes to ViewDataBinding,
   * while this class only stores the views.
   */
  public FragmentAddBookPageBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayout brushBack, SeekBar brushSize, FrameLayout engraver, GraffitiView graffitiView, HeaderLayout headerLayout, RelativeLayout layoutBackgrounId, LinearLayout layoutBrush, LinearLayout layoutMenu, LinearLayout layoutNumMenu, QMUIRoundLinearLayout layoutRotate, LinearLayout llBg, LinearLayout llBgLayout, LinearLayout llEdit, DrawPatterView myview, QMUIObservableScrollView scrollView, SeekBar speedSeek, StickerView stickView, QMUIRoundButton submitButton, TextView tvBrushSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brushBack = brushBack;
    this.brushSize = brushSize;
    this.engraver = engraver;
    this.graffitiView = graffitiView;
    this.headerLayout = headerLayout;
    this.layoutBackgrounId = layoutBackgrounId;
    this.layoutBrush = layoutBrush;
    this.layoutMenu = layoutMenu;
    this.layoutNumMenu = layoutNumMenu;
    this.layoutRotate = layoutRotate;
    this.llBg = llBg;
    this.llBgLayout = llBgLayout;
    this.llEdit = llEdit;
    this.myview = myview;
    this.scrollView = scrollView;
    this.speedSeek = speedSeek;
    this.stickView = stickView;
    this.submitButton = submitButton;
    this.tvBrushSize = tvBrushSize;
  }

  /**
   * getPage reads mPage, so it returns a set page only if the implementation writes that field.
   */
  public abstract void setPage(@Nullable AddBookPageFragment page);

  @Nullable
  public AddBookPageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddBookPageViewModel viewModel);

  @Nullable
  public AddBookPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one.
   */
  @NonNull
  public static FragmentAddBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentAddBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one: inflateInternal inflates this layout's id
   * and builds the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentAddBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBookPageBinding>inflateInternal(inflater, R.layout.fragment_add_book_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBookPageBinding>inflateInternal(inflater, R.layout.fragment_add_book_page, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with no new inflation, and casts the result to
   * this class.
   */
  public static FragmentAddBookPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBookPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddBookPageBinding)bind(component, view, R.layout.fragment_add_book_page);
  }
}
