/*
 * Turns an inflated fragment_dynamic_facets_rate layout into one object with a typed, non-null
 * field for each required view: five numbered groups of a LinearLayout, a CustomRatingBar and an
 * AppCompatImageView, plus a ConstraintLayout and the root LinearLayout. Callers either call an
 * inflate overload, which inflates the layout and hands its root to bind, or call bind directly on
 * a view tree they already have. bind is the only path to the private constructor, so every
 * instance holds all of its views. A tree missing any of them yields a NullPointerException naming
 * the absent id, never a partly filled binding.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.feature.search.common.utils.CustomRatingBar;

public final class FragmentDynamicFacetsRateBinding implements ViewBinding {
  /**
   * The layout's top view, read through getRoot; the same object is also exposed publicly as
   * parentConstrain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each numbered image, LinearLayout and CustomRatingBar comes from its own id lookup under
   * rootView, so the shared number links them only by id naming, not by any check in this class.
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
   * Not looked up by id: bind sets it to rootView itself, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentConstrain;

  /**
   * Found by the id rateConstrain, which, unlike the numbered views, is written in camel case, so
   * the R.id reference in bind must match that exact spelling.
   */
  @NonNull
  public final ConstraintLayout rateConstrain;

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
   * Only stores the references without checking them, relying on bind to have proved each one
   * non-null before calling it.
   */
  private FragmentDynamicFacetsRateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgRateFilterRate1Ratingbar,
      @NonNull AppCompatImageView imgRateFilterRate2Ratingbar,
      @NonNull AppCompatImageView imgRateFilterRate3Ratingbar,
      @NonNull AppCompatImageView imgRateFilterRate4Ratingbar,
      @NonNull AppCompatImageView imgRateFilterRate5Ratingbar,
      @NonNull LinearLayout parentConstrain, @NonNull ConstraintLayout rateConstrain,
      @NonNull LinearLayout viewRateFilterRate1Linearlayout,
      @NonNull CustomRatingBar viewRateFilterRate1Ratingbar,
      @NonNull LinearLayout viewRateFilterRate2Linearlayout,
      @NonNull CustomRatingBar viewRateFilterRate2Ratingbar,
      @NonNull LinearLayout viewRateFilterRate3Linearlayout,
      @NonNull CustomRatingBar viewRateFilterRate3Ratingbar,
      @NonNull LinearLayout viewRateFilterRate4Linearlayout,
      @NonNull CustomRatingBar viewRateFilterRate4Ratingbar,
      @NonNull LinearLayout viewRateFilterRate5Linearlayout,
      @NonNull CustomRatingBar viewRateFilterRate5Ratingbar) {
    this.rootView = rootView;
    this.imgRateFilterRate1Ratingbar = imgRateFilterRate1Ratingbar;
    this.imgRateFilterRate2Ratingbar = imgRateFilterRate2Ratingbar;
    this.imgRateFilterRate3Ratingbar = imgRateFilterRate3Ratingbar;
    this.imgRateFilterRate4Ratingbar = imgRateFilterRate4Ratingbar;
    this.imgRateFilterRate5Ratingbar = imgRateFilterRate5Ratingbar;
    this.parentConstrain = parentConstrain;
    this.rateConstrain = rateConstrain;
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

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentDynamicFacetsRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentDynamicFacetsRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given, so parent only supplies layout
    // params; attaching is left to the addView below, which keeps the returned view the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_facets_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id; findChildViewById returns null when no
   * child under rootView has the id, and bind turns that into an exception instead of a null
   * field.
   */
  @NonNull
  public static FragmentDynamicFacetsRateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A run where every lookup succeeds reaches the return inside this block; any break skips it
    // and lands on the error code after the block, with id still holding the failing lookup's id.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest is named; with both image 3 and rateConstrain absent, the message names
      // img_rate_filter_rate3_ratingbar.
      id = R.id.img_rate_filter_rate1_ratingbar;
      AppCompatImageView imgRateFilterRate1Ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (imgRateFilterRate1Ratingbar == null) {
        break missingId;
      }

      id = R.id.img_rate_filter_rate2_ratingbar;
      AppCompatImageView imgRateFilterRate2Ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (imgRateFilterRate2Ratingbar == null) {
        break missingId;
      }

      id = R.id.img_rate_filter_rate3_ratingbar;
      AppCompatImageView imgRateFilterRate3Ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (imgRateFilterRate3Ratingbar == null) {
        break missingId;
      }

      id = R.id.img_rate_filter_rate4_ratingbar;
      AppCompatImageView imgRateFilterRate4Ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (imgRateFilterRate4Ratingbar == null) {
        break missingId;
      }

      id = R.id.img_rate_filter_rate5_ratingbar;
      AppCompatImageView imgRateFilterRate5Ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (imgRateFilterRate5Ratingbar == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so id is left unchanged here; a root that is not
      // a LinearLayout fails with ClassCastException, not the missing-view message, once the five
      // image lookups have passed.
      LinearLayout parentConstrain = (LinearLayout) rootView;

      id = R.id.rateConstrain;
      ConstraintLayout rateConstrain = ViewBindings.findChildViewById(rootView, id);
      if (rateConstrain == null) {
        break missingId;
      }

      id = R.id.view_rate_filter_rate1_linearlayout;
      LinearLayout viewRateFilterRate1Linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRateFilterRate1Linearlayout == null) {
        break missingId;
      }

      id = R.id.view_rate_filter_rate1_ratingbar;
      CustomRatingBar viewRateFilterRate1Ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (viewRateFilterRate1Ratingbar == null) {
        break missingId;
      }

      id = R.id.view_rate_filter_rate2_linearlayout;
      LinearLayout viewRateFilterRate2Linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRateFilterRate2Linearlayout == null) {
        break missingId;
      }

      id = R.id.view_rate_filter_rate2_ratingbar;
      CustomRatingBar viewRateFilterRate2Ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (viewRateFilterRate2Ratingbar == null) {
        break missingId;
      }

      id = R.id.view_rate_filter_rate3_linearlayout;
      LinearLayout viewRateFilterRate3Linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRateFilterRate3Linearlayout == null) {
        break missingId;
      }

      id = R.id.view_rate_filter_rate3_ratingbar;
      CustomRatingBar viewRateFilterRate3Ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (viewRateFilterRate3Ratingbar == null) {
        break missingId;
      }

      id = R.id.view_rate_filter_rate4_linearlayout;
      LinearLayout viewRateFilterRate4Linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRateFilterRate4Linearlayout == null) {
        break missingId;
      }

      id = R.id.view_rate_filter_rate4_ratingbar;
      CustomRatingBar viewRateFilterRate4Ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (viewRateFilterRate4Ratingbar == null) {
        break missingId;
      }

      id = R.id.view_rate_filter_rate5_linearlayout;
      LinearLayout viewRateFilterRate5Linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRateFilterRate5Linearlayout == null) {
        break missingId;
      }

      id = R.id.view_rate_filter_rate5_ratingbar;
      CustomRatingBar viewRateFilterRate5Ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (viewRateFilterRate5Ratingbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; rootView is passed twice, once as
      // the root and once as parentConstrain.
      return new FragmentDynamicFacetsRateBinding((LinearLayout) rootView,
          imgRateFilterRate1Ratingbar, imgRateFilterRate2Ratingbar, imgRateFilterRate3Ratingbar,
          imgRateFilterRate4Ratingbar, imgRateFilterRate5Ratingbar, parentConstrain, rateConstrain,
          viewRateFilterRate1Linearlayout, viewRateFilterRate1Ratingbar,
          viewRateFilterRate2Linearlayout, viewRateFilterRate2Ratingbar,
          viewRateFilterRate3Linearlayout, viewRateFilterRate3Ratingbar,
          viewRateFilterRate4Linearlayout, viewRateFilterRate4Ratingbar,
          viewRateFilterRate5Linearlayout, viewRateFilterRate5Ratingbar);
    }
    // getResourceName gives the id's full package:type/entry name, so a missing rateConstrain
    // produces a message ending in ":id/rateConstrain".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
