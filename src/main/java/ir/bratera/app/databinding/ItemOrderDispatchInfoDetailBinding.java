/*
 * Holds typed references to the child views of the item_order_dispatch_info_detail layout, so
 * callers can reach them without repeated lookups. Both inflate methods build the layout and hand
 * its root to bind. bind looks up each required child by id in a fixed order and passes the views
 * to the private constructor only when all fifteen are present. A missing child stops the lookups
 * and raises a NullPointerException naming that id, and a root that is not a LinearLayout fails
 * the cast in bind.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomRatingBar;
import ir.bratera.app.variation.presenter.ProductVariationListView;

/**
 * Every view field is final and set once in the constructor, so an instance always points at the
 * views of a single inflated tree.
 */
public final class ItemOrderDispatchInfoDetailBinding implements ViewBinding {
  /**
   * The layout root: bind casts the view it receives to LinearLayout before storing it here, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * barrier1 is looked up first in bind, so if several children are missing, its id is the one
   * reported.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final AppCompatTextView itemOrderDispatchInfoCancelImmediately;

  @NonNull
  public final AppCompatTextView itemOrderDispatchInfoDefinitiveDissatisfactionButton;

  @NonNull
  public final TextView itemOrderDispatchInfoDetailNumberTitleTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoDetailPriceTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoDetailQuantityTextview;

  @NonNull
  public final CustomRatingBar itemOrderDispatchInfoDetailRateRatingbar;

  @NonNull
  public final TextView itemOrderDispatchInfoFeedbackResultTextview;

  @NonNull
  public final AppCompatImageView itemOrderDispatchInfoProductImageImageview;

  @NonNull
  public final LinearLayout itemOrderDispatchInfoRatingLayout;

  @NonNull
  public final AppCompatTextView itemOrderDispatchInfoRemoveCancelRequest;

  @NonNull
  public final TextView itemOrderDispatchInfoReviewButton;

  @NonNull
  public final TextView itemOrderDispatchNameTextview;

  /**
   * bind requires this view like any other child, so a layout without the variationView id cannot
   * be bound.
   */
  @NonNull
  public final ProductVariationListView variationView;

  @NonNull
  public final ContentLoadingProgressBar viewLoading;

  /**
   * Private, so bind is the only path that creates an instance; it stores the references bind has
   * already checked and does no lookups of its own.
   */
  private ItemOrderDispatchInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier1, @NonNull AppCompatTextView itemOrderDispatchInfoCancelImmediately,
      @NonNull AppCompatTextView itemOrderDispatchInfoDefinitiveDissatisfactionButton,
      @NonNull TextView itemOrderDispatchInfoDetailNumberTitleTextview,
      @NonNull TextView itemOrderDispatchInfoDetailPriceTextview,
      @NonNull TextView itemOrderDispatchInfoDetailQuantityTextview,
      @NonNull CustomRatingBar itemOrderDispatchInfoDetailRateRatingbar,
      @NonNull TextView itemOrderDispatchInfoFeedbackResultTextview,
      @NonNull AppCompatImageView itemOrderDispatchInfoProductImageImageview,
      @NonNull LinearLayout itemOrderDispatchInfoRatingLayout,
      @NonNull AppCompatTextView itemOrderDispatchInfoRemoveCancelRequest,
      @NonNull TextView itemOrderDispatchInfoReviewButton,
      @NonNull TextView itemOrderDispatchNameTextview, @NonNull ProductVariationListView variationView,
      @NonNull ContentLoadingProgressBar viewLoading) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.itemOrderDispatchInfoCancelImmediately = itemOrderDispatchInfoCancelImmediately;
    this.itemOrderDispatchInfoDefinitiveDissatisfactionButton = itemOrderDispatchInfoDefinitiveDissatisfactionButton;
    this.itemOrderDispatchInfoDetailNumberTitleTextview = itemOrderDispatchInfoDetailNumberTitleTextview;
    this.itemOrderDispatchInfoDetailPriceTextview = itemOrderDispatchInfoDetailPriceTextview;
    this.itemOrderDispatchInfoDetailQuantityTextview = itemOrderDispatchInfoDetailQuantityTextview;
    this.itemOrderDispatchInfoDetailRateRatingbar = itemOrderDispatchInfoDetailRateRatingbar;
    this.itemOrderDispatchInfoFeedbackResultTextview = itemOrderDispatchInfoFeedbackResultTextview;
    this.itemOrderDispatchInfoProductImageImageview = itemOrderDispatchInfoProductImageImageview;
    this.itemOrderDispatchInfoRatingLayout = itemOrderDispatchInfoRatingLayout;
    this.itemOrderDispatchInfoRemoveCancelRequest = itemOrderDispatchInfoRemoveCancelRequest;
    this.itemOrderDispatchInfoReviewButton = itemOrderDispatchInfoReviewButton;
    this.itemOrderDispatchNameTextview = itemOrderDispatchNameTextview;
    this.variationView = variationView;
    this.viewLoading = viewLoading;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the view is inflated without parent layout params and is not attached, so
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemOrderDispatchInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with a
   * null parent and false, this behaves like the one-argument form.
   */
  @NonNull
  public static ItemOrderDispatchInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout params, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout; rootView must be its LinearLayout root, and
   * each lookup searches the views beneath it.
   */
  @NonNull
  public static ItemOrderDispatchInfoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step assigns id before searching, so after a break id names exactly the child that
    // failed; for example, if barrier1 is found but the cancel-immediately view is not, id holds
    // R.id.item_order_dispatch_info_cancel_immediately and the later lookups are skipped.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_cancel_immediately;
      AppCompatTextView itemOrderDispatchInfoCancelImmediately = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoCancelImmediately == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_definitive_dissatisfaction_button;
      AppCompatTextView itemOrderDispatchInfoDefinitiveDissatisfactionButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoDefinitiveDissatisfactionButton == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_detail_number_title_textview;
      TextView itemOrderDispatchInfoDetailNumberTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoDetailNumberTitleTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_detail_price_textview;
      TextView itemOrderDispatchInfoDetailPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoDetailPriceTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_detail_quantity_textview;
      TextView itemOrderDispatchInfoDetailQuantityTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoDetailQuantityTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_detail_rate_ratingbar;
      CustomRatingBar itemOrderDispatchInfoDetailRateRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoDetailRateRatingbar == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_feedback_result_textview;
      TextView itemOrderDispatchInfoFeedbackResultTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoFeedbackResultTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_product_image_imageview;
      AppCompatImageView itemOrderDispatchInfoProductImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoProductImageImageview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_rating_layout;
      LinearLayout itemOrderDispatchInfoRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoRatingLayout == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_remove_cancel_request;
      AppCompatTextView itemOrderDispatchInfoRemoveCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoRemoveCancelRequest == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_review_button;
      TextView itemOrderDispatchInfoReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoReviewButton == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_name_textview;
      TextView itemOrderDispatchNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchNameTextview == null) {
        break missingId;
      }

      id = R.id.variationView;
      ProductVariationListView variationView = ViewBindings.findChildViewById(rootView, id);
      if (variationView == null) {
        break missingId;
      }

      id = R.id.view_loading;
      ContentLoadingProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemOrderDispatchInfoDetailBinding((LinearLayout) rootView, barrier1,
          itemOrderDispatchInfoCancelImmediately, itemOrderDispatchInfoDefinitiveDissatisfactionButton,
          itemOrderDispatchInfoDetailNumberTitleTextview, itemOrderDispatchInfoDetailPriceTextview,
          itemOrderDispatchInfoDetailQuantityTextview, itemOrderDispatchInfoDetailRateRatingbar,
          itemOrderDispatchInfoFeedbackResultTextview, itemOrderDispatchInfoProductImageImageview,
          itemOrderDispatchInfoRatingLayout, itemOrderDispatchInfoRemoveCancelRequest,
          itemOrderDispatchInfoReviewButton, itemOrderDispatchNameTextview, variationView,
          viewLoading);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message
    // identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
