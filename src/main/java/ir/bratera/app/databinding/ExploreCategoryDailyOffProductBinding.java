package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view binding class for the layout file R.layout.explore_category_daily_off_product.
 * This class provides easy access to the views in the layout file through its fields.
 * The bind(View) method can be used to create a new instance of this class.
 */
public final class ExploreCategoryDailyOffProductBinding implements ViewBinding {
  /**
   * This is the same view as productViewConstraintLayout. It is kept private so that getRoot() can
   * return it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view in the layout file with ID "cityParentConstrain".
   */
  @NonNull
  public final LinearLayout cityParentConstrain;

  /**
   * A view in the layout file with ID "cityTextView".
   */
  @NonNull
  public final TextView cityTextView;

  /**
   * A view in the layout file with ID "cityVendorImageView".
   */
  @NonNull
  public final ImageView cityVendorImageView;

  /**
   * A view in the layout file with ID "discount_price_textview".
   */
  @NonNull
  public final TextView discountPriceTextview;

  /**
   * A view in the layout file with ID "guildline".
   */
  @NonNull
  public final Guideline guildline;

  /**
   * A view in the layout file with ID "off_percent_textview".
   */
  @NonNull
  public final TextView offPercentTextview;

  /**
   * A view in the layout file with ID "photoImageview".
   */
  @NonNull
  public final ImageView photoImageview;

  /**
   * A view in the layout file with ID "price_textview".
   */
  @NonNull
  public final TextView priceTextview;

  /**
   * A view in the layout file with ID "productGroupBuyButtonClickTextView".
   */
  @NonNull
  public final AppCompatTextView productGroupBuyButtonClickTextView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final ConstraintLayout productViewConstraintLayout;

  /**
   * A view in the layout file with ID "productname_textview".
   */
  @NonNull
  public final TextView productnameTextview;

  /**
   * A view in the layout file with ID "rate_textview".
   */
  @NonNull
  public final TextView rateTextview;

  /**
   * A view in the layout file with ID "reviewTextView".
   */
  @NonNull
  public final TextView reviewTextView;

  /**
   * A view in the layout file with ID "salePercentTextView".
   */
  @NonNull
  public final TextView salePercentTextView;

  /**
   * A view in the layout file with ID "saleProgressbar".
   */
  @NonNull
  public final ProgressBar saleProgressbar;

  /**
   * A view in the layout file with ID "star_imageview".
   */
  @NonNull
  public final ImageView starImageview;

  /**
   * A view in the layout file with ID "tomanImageView".
   */
  @NonNull
  public final ImageView tomanImageView;

  /**
   * A view in the layout file with ID "vendor_textview".
   */
  @NonNull
  public final TextView vendorTextview;

  /**
   * Arguments are stored exactly as given, with no checks of their own. bind() is the only caller,
   * and it passes a value only after a non-null lookup, so every field belongs to the one inflated
   * tree.
   */
  private ExploreCategoryDailyOffProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cityParentConstrain, @NonNull TextView cityTextView,
      @NonNull ImageView cityVendorImageView, @NonNull TextView discountPriceTextview,
      @NonNull Guideline guildline, @NonNull TextView offPercentTextview,
      @NonNull ImageView photoImageview, @NonNull TextView priceTextview,
      @NonNull AppCompatTextView productGroupBuyButtonClickTextView,
      @NonNull ConstraintLayout productViewConstraintLayout,
      @NonNull TextView productnameTextview, @NonNull TextView rateTextview,
      @NonNull TextView reviewTextView, @NonNull TextView salePercentTextView,
      @NonNull ProgressBar saleProgressbar, @NonNull ImageView starImageview,
      @NonNull ImageView tomanImageView, @NonNull TextView vendorTextview) {
    this.rootView = rootView;
    this.cityParentConstrain = cityParentConstrain;
    this.cityTextView = cityTextView;
    this.cityVendorImageView = cityVendorImageView;
    this.discountPriceTextview = discountPriceTextview;
    this.guildline = guildline;
    this.offPercentTextview = offPercentTextview;
    this.photoImageview = photoImageview;
    this.priceTextview = priceTextview;
    this.productGroupBuyButtonClickTextView = productGroupBuyButtonClickTextView;
    this.productViewConstraintLayout = productViewConstraintLayout;
    this.productnameTextview = productnameTextview;
    this.rateTextview = rateTextview;
    this.reviewTextView = reviewTextView;
    this.salePercentTextView = salePercentTextView;
    this.saleProgressbar = saleProgressbar;
    this.starImageview = starImageview;
    this.tomanImageView = tomanImageView;
    this.vendorTextview = vendorTextview;
  }

  /**
   * The returned view is the one to add to a parent when inflate() was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @return the binding for the inflated layout.
   */
  @NonNull
  public static ExploreCategoryDailyOffProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is passed, LayoutInflater creates no layout params from the root's
    // layout_* attributes. Use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @param parent Optional parent to attach the inflated layout to.
   * @param attachToParent whether to attach the inflated layout to the parent view.
   * @return the binding for the inflated layout.
   */
  @NonNull
  public static ExploreCategoryDailyOffProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build matching layout params.
    // attachToRoot stays false so the call returns the inflated root; with true it would return
    // the parent instead.
    View root = inflater.inflate(R.layout.explore_category_daily_off_product, parent, false);
    // Attaching here, after inflation, keeps the returned view as the layout root. If
    // attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() still throws if the inflated layout lacks one of the expected ids.
    return bind(root);
  }

  /**
   * Binds the views in the given view.
   */
  @NonNull
  public static ExploreCategoryDailyOffProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found. Lookups run in field order and stop at the first miss, so one call
    // reports only one missing view.
    missingId: {
      id = R.id.cityParentConstrain;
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
      ImageView cityVendorImageView = ViewBindings.findChildViewById(rootView, id);
      if (cityVendorImageView == null) {
        break missingId;
      }

      id = R.id.discount_price_textview;
      TextView discountPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTextview == null) {
        break missingId;
      }

      id = R.id.guildline;
      Guideline guildline = ViewBindings.findChildViewById(rootView, id);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.off_percent_textview;
      TextView offPercentTextview = ViewBindings.findChildViewById(rootView, id);
      if (offPercentTextview == null) {
        break missingId;
      }

      id = R.id.photoImageview;
      ImageView photoImageview = ViewBindings.findChildViewById(rootView, id);
      if (photoImageview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.productGroupBuyButtonClickTextView;
      // findChildViewById casts to the declared type at this assignment. A view with this id but
      // of another class throws ClassCastException rather than the missing-view error.
      AppCompatTextView productGroupBuyButtonClickTextView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyButtonClickTextView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so id is not changed here. A root of another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout productViewConstraintLayout = (ConstraintLayout) rootView;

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

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.salePercentTextView;
      TextView salePercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (salePercentTextView == null) {
        break missingId;
      }

      id = R.id.saleProgressbar;
      ProgressBar saleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (saleProgressbar == null) {
        break missingId;
      }

      id = R.id.star_imageview;
      ImageView starImageview = ViewBindings.findChildViewById(rootView, id);
      if (starImageview == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      id = R.id.vendor_textview;
      TextView vendorTextview = ViewBindings.findChildViewById(rootView, id);
      if (vendorTextview == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so both root references point at the
      // same view.
      return new ExploreCategoryDailyOffProductBinding((ConstraintLayout) rootView,
          cityParentConstrain, cityTextView, cityVendorImageView, discountPriceTextview, guildline,
          offPercentTextview, photoImageview, priceTextview, productGroupBuyButtonClickTextView,
          productViewConstraintLayout, productnameTextview, rateTextview, reviewTextView,
          salePercentTextView, saleProgressbar, starImageview, tomanImageView, vendorTextview);
    }
    // id is always assigned before every break, so the message names the view that was missing.
    // getResourceName throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
