/*
 * Gives typed access to the seventeen required children of the review_info_bottom_sheet layout.
 * These include two ConstraintLayout sections, a RecyclerView, a rating bar, several text views
 * and a plain View. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves every child by id in a fixed order, stops at the first absent one, and throws with its
 * resource name. Only a full set of children produces an instance, whose public final fields
 * callers use directly alongside getRoot.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.FlowLayout;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.uikit.CustomRatingBar;
import ir.bratera.app.variation.presenter.ProductVariationListView;

public final class ReviewInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowBoxLabel;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final ImageView imgToman;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  /**
   * Only located here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView layoutImages;

  @NonNull
  public final ConstraintLayout layoutProductInfo;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final ImageView line;

  @NonNull
  public final CustomRatingBar rateBar;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final ExpandableTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtReviewDate;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final ProductVariationListView variationView;

  /**
   * Typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private and called only from bind. The argument order must match these parameters: five are
   * AppCompatTextView and two are ImageView, so a swapped pair would compile but bind fields to
   * the wrong views.
   */
  private ReviewInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowBoxLabel, @NonNull AppCompatImageView imgProduct,
      @NonNull ImageView imgToman, @NonNull ShapeableImageView imgUserAvatar,
      @NonNull RecyclerView layoutImages, @NonNull ConstraintLayout layoutProductInfo,
      @NonNull ConstraintLayout layoutUserInfo, @NonNull ImageView line,
      @NonNull CustomRatingBar rateBar, @NonNull AppCompatTextView titleBottomSheet,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtPrice,
      @NonNull ExpandableTextView txtProductName, @NonNull AppCompatTextView txtReviewDate,
      @NonNull AppCompatTextView txtUserName, @NonNull ProductVariationListView variationView,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.flowBoxLabel = flowBoxLabel;
    this.imgProduct = imgProduct;
    this.imgToman = imgToman;
    this.imgUserAvatar = imgUserAvatar;
    this.layoutImages = layoutImages;
    this.layoutProductInfo = layoutProductInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.line = line;
    this.rateBar = rateBar;
    this.titleBottomSheet = titleBottomSheet;
    this.txtDescription = txtDescription;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtReviewDate = txtReviewDate;
    this.txtUserName = txtUserName;
    this.variationView = variationView;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the method controls attaching itself; parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.review_info_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // First lookup; a missing flow_box_label aborts before any other id is tried.
      id = R.id.flow_box_label;
      FlowLayout flowBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (flowBoxLabel == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgToman;
      ImageView imgToman = ViewBindings.findChildViewById(rootView, id);
      if (imgToman == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.layoutImages;
      RecyclerView layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.layoutProductInfo;
      ConstraintLayout layoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductInfo == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      // Here line is an ImageView; the same id in report_success_layout is a TextView. The lookup
      // is confined to rootView.
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rateBar;
      CustomRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Ids mix snake_case (txt_price, txt_review_date, title_bottom_sheet) with camelCase while
      // fields are all camelCase; the id, not the field name, must match the layout.
      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      ExpandableTextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_review_date;
      AppCompatTextView txtReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewDate == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.variationView;
      ProductVariationListView variationView = ViewBindings.findChildViewById(rootView, id);
      if (variationView == null) {
        break missingId;
      }

      // Last check; reaching the return below means all seventeen children were found.
      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup; a root of another type
      // throws ClassCastException here.
      return new ReviewInfoBottomSheetBinding((ConstraintLayout) rootView, flowBoxLabel, imgProduct,
          imgToman, imgUserAvatar, layoutImages, layoutProductInfo, layoutUserInfo, line, rateBar,
          titleBottomSheet, txtDescription, txtPrice, txtProductName, txtReviewDate, txtUserName,
          variationView, viewSpace);
    }
    // For example, with rateBar absent the eight earlier lookups succeed, id is R.id.rateBar, and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
