/*
 * Binds the item_review_explore layout in the same way as ItemReviewBinding. bind checks each
 * required child by id in field order and throws a NullPointerException naming the first absent
 * one; otherwise it hands every view to the private constructor. The inflate overloads only create
 * the view tree and always end in bind. Unlike ItemReviewBinding, there is no nested binding,
 * txtDescription is an AppCompatTextView, and review images sit in a RecyclerView rather than a
 * FlexboxLayout.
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

/**
 * Every instance is built by bind, so all fields are non-null and fixed to one inflated view tree.
 */
public final class ItemReviewExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final FlowLayout flowBoxLabel;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final ShapeableImageView imgReview;

  @NonNull
  public final ImageView imgToman;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  /**
   * The binding only locates this list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView layoutImages;

  @NonNull
  public final ConstraintLayout layoutProductInfo;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final CustomRatingBar rateBar;

  /**
   * Typed as AppCompatTextView here, while ItemReviewBinding types the same id as
   * ExpandableTextView, so code shared by the two bindings cannot treat this field as one type.
   */
  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final ExpandableTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtReviewDate;

  @NonNull
  public final AppCompatTextView txtReviewImagesCount;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final ProductVariationListView variationView;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceImageReview;

  private ItemReviewExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull FlowLayout flowBoxLabel,
      @NonNull AppCompatImageView imgProduct, @NonNull ShapeableImageView imgReview,
      @NonNull ImageView imgToman, @NonNull ShapeableImageView imgUserAvatar,
      @NonNull RecyclerView layoutImages, @NonNull ConstraintLayout layoutProductInfo,
      @NonNull ConstraintLayout layoutUserInfo, @NonNull CustomRatingBar rateBar,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtPrice,
      @NonNull ExpandableTextView txtProductName, @NonNull AppCompatTextView txtReviewDate,
      @NonNull AppCompatTextView txtReviewImagesCount, @NonNull AppCompatTextView txtUserName,
      @NonNull ProductVariationListView variationView, @NonNull View viewSpace,
      @NonNull View viewSpaceImageReview) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.flowBoxLabel = flowBoxLabel;
    this.imgProduct = imgProduct;
    this.imgReview = imgReview;
    this.imgToman = imgToman;
    this.imgUserAvatar = imgUserAvatar;
    this.layoutImages = layoutImages;
    this.layoutProductInfo = layoutProductInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.rateBar = rateBar;
    this.txtDescription = txtDescription;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtReviewDate = txtReviewDate;
    this.txtReviewImagesCount = txtReviewImagesCount;
    this.txtUserName = txtUserName;
    this.variationView = variationView;
    this.viewSpace = viewSpace;
    this.viewSpaceImageReview = viewSpaceImageReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes get no parent LayoutParams, and the view is
   * left unattached.
   */
  @NonNull
  public static ItemReviewExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root by hand so that bind receives the layout
   * root and not the parent; parent must be non-null when attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static ItemReviewExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewExploreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which names it in the error.
    int id;
    // Ids are checked in field order, and the first absent one ends the block with id still set to
    // it; for example, with both imgReview and layoutImages absent, the message names imgReview
    // only.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when child views are also missing; findChildViewById searches only
      // descendants, so the root could not be found by id anyway.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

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

      id = R.id.imgReview;
      ShapeableImageView imgReview = ViewBindings.findChildViewById(rootView, id);
      if (imgReview == null) {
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
      // A child with this id that is not a RecyclerView throws ClassCastException on this
      // assignment instead of taking the null path.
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

      id = R.id.rateBar;
      CustomRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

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

      id = R.id.txtReviewImagesCount;
      AppCompatTextView txtReviewImagesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewImagesCount == null) {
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

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.viewSpaceImageReview;
      View viewSpaceImageReview = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceImageReview == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView and constrainParent are the same
      // object.
      return new ItemReviewExploreBinding((ConstraintLayout) rootView, constrainParent,
          flowBoxLabel, imgProduct, imgReview, imgToman, imgUserAvatar, layoutImages,
          layoutProductInfo, layoutUserInfo, rateBar, txtDescription, txtPrice, txtProductName,
          txtReviewDate, txtReviewImagesCount, txtUserName, variationView, viewSpace,
          viewSpaceImageReview);
    }
    // getResourceName gives a name of the form package:type/entry, ending for example in
    // id/imgReview, for whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
