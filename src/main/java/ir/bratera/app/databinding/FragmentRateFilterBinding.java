/*
 * Declares typed view references for the rate-filter screen: a toolbar with back and clear
 * controls, five rating rows, and a footer with an apply button. Each rating row is made of a row
 * layout, a CustomRatingBar and an image. The class is abstract, and FragmentRateFilterBindingImpl
 * supplies the constructor arguments from its mapped view array. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with the fragment_rate_filter layout, and both bind
 * overloads funnel into ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default
 * component.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomRatingBar;

public abstract class FragmentRateFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView fragmentRateFilterBackImageView;

  /**
   * There is one image per rating row, and the digit in each name matches the row layout and
   * CustomRatingBar with the same digit.
   */
  @NonNull
  public final AppCompatImageView imgRateFilterRate1Ratingbar;

  @NonNull
  public final AppCompatImageView imgRateFilterRate2Ratingbar;

  @NonNull
  public final AppCompatImageView imgRateFilterRate3Ratingbar;

  @NonNull
  public final AppCompatImageView imgRateFilterRate4Ratingbar;

  @NonNull
  public final AppCompatImageView imgRateFilterRate5Ratingbar;

  /**
   * This is the layout's root; the Impl passes its slot 0 view here.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  /**
   * This groups the five rating rows, separate from the root parentConstrain.
   */
  @NonNull
  public final ConstraintLayout rateConstrain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is typed as a button despite the TextView suffix in its name, so button methods
   * apply to it directly.
   */
  @NonNull
  public final AppCompatButton toolbarClearTextView;

  /**
   * Rows 1 to 5 repeat this pairing of a LinearLayout holding a CustomRatingBar with the same
   * digit.
   */
  @NonNull
  public final LinearLayout viewRateFilterRate1Linearlayout;

  @NonNull
  public final CustomRatingBar viewRateFilterRate1Ratingbar;

  @NonNull
  public final LinearLayout viewRateFilterRate2Linearlayout;

  @NonNull
  public final CustomRatingBar viewRateFilterRate2Ratingbar;

  @NonNull
  public final LinearLayout viewRateFilterRate3Linearlayout;

  @NonNull
  public final CustomRatingBar viewRateFilterRate3Ratingbar;

  @NonNull
  public final LinearLayout viewRateFilterRate4Linearlayout;

  @NonNull
  public final CustomRatingBar viewRateFilterRate4Ratingbar;

  @NonNull
  public final LinearLayout viewRateFilterRate5Linearlayout;

  @NonNull
  public final CustomRatingBar viewRateFilterRate5Ratingbar;

  /**
   * Each field is assigned once here and stays fixed for the binding's life. _localFieldCount is
   * the number of observed fields the binding tracks, and the Impl passes 0 for it.
   */
  public FragmentRateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyButton, LinearLayout footer, ImageView fragmentRateFilterBackImageView,
      AppCompatImageView imgRateFilterRate1Ratingbar, AppCompatImageView imgRateFilterRate2Ratingbar,
      AppCompatImageView imgRateFilterRate3Ratingbar, AppCompatImageView imgRateFilterRate4Ratingbar,
      AppCompatImageView imgRateFilterRate5Ratingbar, ConstraintLayout parentConstrain,
      ConstraintLayout rateConstrain, Toolbar toolbar, AppCompatButton toolbarClearTextView,
      LinearLayout viewRateFilterRate1Linearlayout, CustomRatingBar viewRateFilterRate1Ratingbar,
      LinearLayout viewRateFilterRate2Linearlayout, CustomRatingBar viewRateFilterRate2Ratingbar,
      LinearLayout viewRateFilterRate3Linearlayout, CustomRatingBar viewRateFilterRate3Ratingbar,
      LinearLayout viewRateFilterRate4Linearlayout, CustomRatingBar viewRateFilterRate4Ratingbar,
      LinearLayout viewRateFilterRate5Linearlayout, CustomRatingBar viewRateFilterRate5Ratingbar) {
    // The base constructor must run first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.footer = footer;
    this.fragmentRateFilterBackImageView = fragmentRateFilterBackImageView;
    this.imgRateFilterRate1Ratingbar = imgRateFilterRate1Ratingbar;
    this.imgRateFilterRate2Ratingbar = imgRateFilterRate2Ratingbar;
    this.imgRateFilterRate3Ratingbar = imgRateFilterRate3Ratingbar;
    this.imgRateFilterRate4Ratingbar = imgRateFilterRate4Ratingbar;
    this.imgRateFilterRate5Ratingbar = imgRateFilterRate5Ratingbar;
    this.parentConstrain = parentConstrain;
    this.rateConstrain = rateConstrain;
    this.toolbar = toolbar;
    this.toolbarClearTextView = toolbarClearTextView;
    this.viewRateFilterRate1Linearlayout = viewRateFilterRate1Linearlayout;
    this.viewRateFilterRate1Ratingbar = viewRateFilterRate1Ratingbar;
    this.viewRateFilterRate2Linearlayout = viewRateFilterRate2Linearlayout;
    this.viewRateFilterRate2Ratingbar = viewRateFilterRate2Ratingbar;
    this.viewRateFilterRate3Linearlayout = viewRateFilterRate3Linearlayout;
    this.viewRateFilterRate3Ratingbar = viewRateFilterRate3Ratingbar;
    this.viewRateFilterRate4Linearlayout = viewRateFilterRate4Linearlayout;
    this.viewRateFilterRate4Ratingbar = viewRateFilterRate4Ratingbar;
    this.viewRateFilterRate5Linearlayout = viewRateFilterRate5Linearlayout;
    this.viewRateFilterRate5Ratingbar = viewRateFilterRate5Ratingbar;
  }

  @NonNull
  public static FragmentRateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the overload with no parent, which inflates detached with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<FragmentRateFilterBinding>inflateInternal(inflater, R.layout.fragment_rate_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and false, so no container layout params are
    // applied.
    return ViewDataBinding.<FragmentRateFilterBinding>inflateInternal(inflater, R.layout.fragment_rate_filter, null, false, component);
  }

  public static FragmentRateFilterBinding bind(@NonNull View view) {
    // This uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The layout id tells it which
    // layout the given view is expected to come from.
    return (FragmentRateFilterBinding)bind(component, view, R.layout.fragment_rate_filter);
  }
}
