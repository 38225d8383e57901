/*
 * Gives typed access to the views of the explore_category_daily_off_row layout, so callers don't
 * have to look each view up themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up 23 required descendants by id and hands them, with the root, to the
 * private constructor. If any of them is absent it throws instead. All fields are final, so one
 * binding stays tied to one view tree, and getRoot returns the top ConstraintLayout that is shown
 * as the row.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

/**
 * Holds final references to the views inside one inflated row. Instances come only from bind,
 * through the inflate overloads or directly, so every field is set once and is non-null.
 */
public final class ExploreCategoryDailyOffRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cityParentConstrain;

  @NonNull
  public final TextView cityTextView;

  /**
   * Typed as a plain View, so callers get only the View API here; any narrower type needs an
   * explicit cast.
   */
  @NonNull
  public final View cityVendorImageView;

  @NonNull
  public final ConstraintLayout exploreCategoryDailyOffProductView;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as a plain View, like cityVendorImageView, so only generic View methods apply.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayoutCompat linearLayoutHeader;

  @NonNull
  public final LinearLayoutCompat linearLayoutRateReview;

  @NonNull
  public final ImageView photoImageview;

  @NonNull
  public final TextView priceTextview;

  /**
   * The field holds a MaterialButton, not a TextView, so button APIs such as icon and stroke
   * setters are available on it.
   */
  @NonNull
  public final MaterialButton productGroupBuyButtonClickTextView;

  @NonNull
  public final TextView productnameTextview;

  @NonNull
  public final TextView rateTextview;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final TextView rowMore;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final AppCompatImageView starImageview;

  @NonNull
  public final TextView timerHoursTextview;

  @NonNull
  public final LinearLayout timerLinearlayout;

  @NonNull
  public final TextView timerMinTextview;

  @NonNull
  public final TextView timerSecTextview;

  @NonNull
  public final TextView vendorTextview;

  /**
   * Private, so the only way in is bind, which has already checked that every argument is
   * non-null. The argument order must match the call at the end of bind, and several neighbouring
   * parameters share a type, so a swap there would compile silently.
   */
  private ExploreCategoryDailyOffRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cityParentConstrain, @NonNull TextView cityTextView,
      @NonNull View cityVendorImageView, @NonNull ConstraintLayout exploreCategoryDailyOffProductView,
      @NonNull Guideline guideline, @NonNull View indicator,
      @NonNull LinearLayoutCompat linearLayoutHeader,
      @NonNull LinearLayoutCompat linearLayoutRateReview, @NonNull ImageView photoImageview,
      @NonNull TextView priceTextview, @NonNull MaterialButton productGroupBuyButtonClickTextView,
      @NonNull TextView productnameTextview, @NonNull TextView rateTextview,
      @NonNull RecyclerView recycler, @NonNull TextView reviewTextView, @NonNull TextView rowMore,
      @NonNull TextView rowTitle, @NonNull AppCompatImageView starImageview,
      @NonNull TextView timerHoursTextview, @NonNull LinearLayout timerLinearlayout,
      @NonNull TextView timerMinTextview, @NonNull TextView timerSecTextview,
      @NonNull TextView vendorTextview) {
    this.rootView = rootView;
    this.cityParentConstrain = cityParentConstrain;
    this.cityTextView = cityTextView;
    this.cityVendorImageView = cityVendorImageView;
    this.exploreCategoryDailyOffProductView = exploreCategoryDailyOffProductView;
    this.guideline = guideline;
    this.indicator = indicator;
    this.linearLayoutHeader = linearLayoutHeader;
    this.linearLayoutRateReview = linearLayoutRateReview;
    this.photoImageview = photoImageview;
    this.priceTextview = priceTextview;
    this.productGroupBuyButtonClickTextView = productGroupBuyButtonClickTextView;
    this.productnameTextview = productnameTextview;
    this.rateTextview = rateTextview;
    this.recycler = recycler;
    this.reviewTextView = reviewTextView;
    this.rowMore = rowMore;
    this.rowTitle = rowTitle;
    this.starImageview = starImageview;
    this.timerHoursTextview = timerHoursTextview;
    this.timerLinearlayout = timerLinearlayout;
    this.timerMinTextview = timerMinTextview;
    this.timerSecTextview = timerSecTextview;
    this.vendorTextview = vendorTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast. It is not a copy, and it is
    // never null.
    return rootView;
  }

  @NonNull
  public static ExploreCategoryDailyOffRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root gets no LayoutParams from a parent. The caller must
    // add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCategoryDailyOffRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself and not
    // the parent. When a parent is given it still supplies the LayoutParams. If attachToParent is
    // true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.explore_category_daily_off_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, never the parent, so the id lookups search only this row's
    // own subtree.
    return bind(root);
  }

  @NonNull
  public static ExploreCategoryDailyOffRowBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    // The lookups run in field order, so when several views are missing only the earliest one is
    // reported. If both cityTextView and recycler were absent, only cityTextView would appear in
    // the message.
    missingId: {
      id = R.id.cityParentConstrain;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, never
      // rootView itself, and returns null if rootView is not a ViewGroup. The result type is
      // inferred from the assignment, so a view of the wrong class fails with a ClassCastException
      // here, not with the missing-view message.
      LinearLayout cityParentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (cityParentConstrain == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.cityVendorImageView;
      View cityVendorImageView = ViewBindings.findChildViewById(rootView, id);
      if (cityVendorImageView == null) {
        break missingId;
      }

      id = R.id.exploreCategoryDailyOffProductView;
      ConstraintLayout exploreCategoryDailyOffProductView = ViewBindings.findChildViewById(rootView, id);
      if (exploreCategoryDailyOffProductView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearLayoutHeader;
      LinearLayoutCompat linearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.linearLayoutRateReview;
      LinearLayoutCompat linearLayoutRateReview = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRateReview == null) {
        break missingId;
      }

      id = R.id.photoImageview;
      ImageView photoImageview = ViewBindings.findChildViewById(rootView, id);
      if (photoImageview == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camelCase. The XML id must stay
      // price_textview for this lookup to compile and succeed, and the same holds for the other
      // underscored ids below.
      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.productGroupBuyButtonClickTextView;
      MaterialButton productGroupBuyButtonClickTextView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyButtonClickTextView == null) {
        break missingId;
      }

      id = R.id.productname_textview;
      TextView productnameTextview = ViewBindings.findChildViewById(rootView, id);
      if (productnameTextview == null) {
        break missingId;
      }

      id = R.id.rate_textview;
      TextView rateTextview = ViewBindings.findChildViewById(rootView, id);
      if (rateTextview == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.rowMore;
      TextView rowMore = ViewBindings.findChildViewById(rootView, id);
      if (rowMore == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.star_imageview;
      AppCompatImageView starImageview = ViewBindings.findChildViewById(rootView, id);
      if (starImageview == null) {
        break missingId;
      }

      id = R.id.timerHoursTextview;
      TextView timerHoursTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerHoursTextview == null) {
        break missingId;
      }

      id = R.id.timerLinearlayout;
      LinearLayout timerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLinearlayout == null) {
        break missingId;
      }

      id = R.id.timerMinTextview;
      TextView timerMinTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerMinTextview == null) {
        break missingId;
      }

      id = R.id.timerSecTextview;
      TextView timerSecTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerSecTextview == null) {
        break missingId;
      }

      id = R.id.vendor_textview;
      TextView vendorTextview = ViewBindings.findChildViewById(rootView, id);
      if (vendorTextview == null) {
        break missingId;
      }

      // This line is reached only after all 23 lookups returned non-null. The cast assumes the
      // layout root is a ConstraintLayout; any other root type throws a ClassCastException here,
      // after every lookup has already passed.
      return new ExploreCategoryDailyOffRowBinding((ConstraintLayout) rootView, cityParentConstrain,
          cityTextView, cityVendorImageView, exploreCategoryDailyOffProductView, guideline,
          indicator, linearLayoutHeader, linearLayoutRateReview, photoImageview, priceTextview,
          productGroupBuyButtonClickTextView, productnameTextview, rateTextview, recycler,
          reviewTextView, rowMore, rowTitle, starImageview, timerHoursTextview, timerLinearlayout,
          timerMinTextview, timerSecTextview, vendorTextview);
    }
    // This line runs only after a break, so id holds the first id that was not found.
    // getResourceName turns it into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an IllegalStateException, so any code that catches
    // the failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
