/*
 * Binds the fragment_lg_player layout by holding final references to nineteen views: playback
 * buttons, a seek bar with start and end time labels, images and their texts, a horizontal scroll
 * view, four RecyclerViews and several containers. It also carries an LgPlayerFragment page and an
 * LgPlayerViewModel, which are set through abstract setters and read back through plain getters.
 * Instances come only from the static inflate overloads, which build the views from
 * R.layout.fragment_lg_player, or from bind, which wraps an existing root. When no component is
 * supplied, DataBindingUtil's default component is used.
 */
package com.ralteza.cantoneselearningtreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.module.home.LgPlayerFragment;
import com.ralteza.cantoneselearningtreasure.module.home.LgPlayerViewModel;

/**
 * Fields are listed alphabetically by id, so related controls such as previousButton, playButton
 * and nextButton are not grouped together.
 */
public abstract class FragmentLgPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout circleImage;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final QMUIRadiusImageView image;

  @NonNull
  public final TextView imageDescription;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageView player;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final RecyclerView recycleOne;

  @NonNull
  public final RecyclerView recycleThree;

  @NonNull
  public final RecyclerView recycleTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scollView;

  /**
   * startTime and endTime sit next to this seek bar in the layout, but this class does not link
   * them. Keeping the labels and the progress in step is up to the caller.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout title;

  /**
   * Null until setPage runs; getPage returns it exactly as the subclass stored it.
   */
  @Bindable
  protected LgPlayerFragment mPage;

  @Bindable
  protected LgPlayerViewModel mViewModel;

  /**
   * Takes nineteen views in alphabetical order after the three base arguments. Four are
   * ImageButtons, four are RecyclerViews and four are TextViews, so mixing up two of the same type
   * compiles but points a field at the wrong view. For example, passing playButton where
   * nextButton belongs would make nextButton hold the play control. Each argument is stored once
   * and never reassigned.
   */
  public FragmentLgPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, FrameLayout circleImage, ConstraintLayout clPlayer, TextView endTime,
      QMUIRadiusImageView image, TextView imageDescription, TextView imageText, ImageButton nextButton,
      ImageButton playButton, ImageView player, ImageButton previousButton, RecyclerView recycleOne,
      RecyclerView recycleThree, RecyclerView recycleTwo, RecyclerView recyclerView,
      HorizontalScrollView scollView, SeekBar seekBar, TextView startTime, LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.circleImage = circleImage;
    this.clPlayer = clPlayer;
    this.endTime = endTime;
    this.image = image;
    this.imageDescription = imageDescription;
    this.imageText = imageText;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.player = player;
    this.previousButton = previousButton;
    this.recycleOne = recycleOne;
    this.recycleThree = recycleThree;
    this.recycleTwo = recycleTwo;
    this.recyclerView = recyclerView;
    this.scollView = scollView;
    this.seekBar = seekBar;
    this.startTime = startTime;
    this.title = title;
  }

  public abstract void setPage(@Nullable LgPlayerFragment page);

  @Nullable
  public LgPlayerFragment getPage() {
    return mPage;
  }

  /**
   * The concrete subclass records the view model in mViewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable LgPlayerViewModel viewModel);

  @Nullable
  public LgPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLgPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLgPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component path: parent and attachToParent behave as in LayoutInflater.inflate, and
   * the inflated layout is always fragment_lg_player.
   */
  @Deprecated
  @NonNull
  public static FragmentLgPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLgPlayerBinding>inflateInternal(inflater, R.layout.fragment_lg_player, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLgPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLgPlayerBinding>inflateInternal(inflater, R.layout.fragment_lg_player, null, false, component);
  }

  /**
   * Wraps a fragment_lg_player root that already exists, using the default component; it does not
   * inflate new views.
   */
  public static FragmentLgPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLgPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLgPlayerBinding)bind(component, view, R.layout.fragment_lg_player);
  }
}
