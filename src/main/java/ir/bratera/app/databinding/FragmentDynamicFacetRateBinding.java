/*
 * Binds the views of the fragment_dynamic_facet_rate layout to typed final fields. inflate builds
 * the view tree from that layout and passes the root to bind. bind looks up each required child by
 * ID and hands the views to the private constructor, so callers reach them without their own
 * lookups. The root must be a LinearLayout and is exposed twice, through getRoot() and as
 * parentConstrain. A missing child stops binding with a NullPointerException that names its ID, so
 * a returned instance never has a null field.
 */
package ir.bratera.app.databinding;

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

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomRatingBar;

public final class FragmentDynamicFacetRateBinding implements ViewBinding {
  /**
   * This is the same object as parentConstrain. It is kept private and returned through getRoot()
   * to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields numbered 1 to 5 come in three groups of five: image views, row LinearLayouts and
   * CustomRatingBars. Each field's number is the one in its layout ID; for example,
   * imgRateFilterRate3Ratingbar is bound from img_rate_filter_rate3_ratingbar.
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
   * This is not found by a child lookup. bind assigns the root view itself here, so it is the same
   * LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout parentConstrain;

  @NonNull
  public final ConstraintLayout rateConstrain;

  /**
   * In bind, each numbered row layout is searched just before the rating bar with the same number.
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
   * Only bind calls this, and only after every lookup has succeeded, which is what lets each field
   * be final and non-null.
   */
  private FragmentDynamicFacetRateBinding(@NonNull LinearLayout rootView,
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
   * The return type is LinearLayout rather than View, so callers can use LinearLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes from the XML into
   * layout params, so a caller that adds the root to a container later gets no params from that
   * XML.
   */
  @NonNull
  public static FragmentDynamicFacetRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFacetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, so the inflater only uses parent to build the root's layout
    // params. Attaching is done by hand below, so the method keeps the inflated root rather than
    // the parent that an attaching inflate would return, and bind sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_dynamic_facet_rate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFacetRateBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID still in "id".
    int id;
    // The lookups run in this order, so when several views are missing only the first one reached
    // here is reported. For example, if img_rate_filter_rate1_ratingbar exists but
    // img_rate_filter_rate2_ratingbar does not, id is left as that second ID and the remaining
    // fourteen lookups never run.
    missingId: {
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

      // The root is cast here, not searched for. A root that is not a LinearLayout fails here with
      // a ClassCastException, after the five image lookups and before any later one.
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

      // This is reached only when all sixteen child lookups returned non-null views. The same root
      // is passed twice: once as rootView and once as parentConstrain.
      return new FragmentDynamicFacetRateBinding((LinearLayout) rootView,
          imgRateFilterRate1Ratingbar, imgRateFilterRate2Ratingbar, imgRateFilterRate3Ratingbar,
          imgRateFilterRate4Ratingbar, imgRateFilterRate5Ratingbar, parentConstrain, rateConstrain,
          viewRateFilterRate1Linearlayout, viewRateFilterRate1Ratingbar,
          viewRateFilterRate2Linearlayout, viewRateFilterRate2Ratingbar,
          viewRateFilterRate3Linearlayout, viewRateFilterRate3Ratingbar,
          viewRateFilterRate4Linearlayout, viewRateFilterRate4Ratingbar,
          viewRateFilterRate5Linearlayout, viewRateFilterRate5Ratingbar);
    }
    // This turns the failed ID into its full resource name, such as <package>:id/rateConstrain, so
    // the message names the view rather than a raw integer. The String can share the label's name
    // because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a resource exception, so callers that handle
    // missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
