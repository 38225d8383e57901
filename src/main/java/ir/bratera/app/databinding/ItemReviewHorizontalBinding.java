/*
 * Binds the views of the item_review_horizontal layout to typed public fields, so callers reach
 * each child without their own findViewById calls. The two inflate overloads build the layout with
 * LayoutInflater and may attach it to a parent. Both then pass the new root to bind. bind looks up
 * every child by id in a fixed order and builds the instance only when all of them are present. If
 * any child is absent, it throws a NullPointerException whose message names the first missing id.
 */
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.uikit.CustomRatingBar;
import ir.bratera.app.variation.presenter.ProductVariationListView;

/**
 * Instances come only from bind, which null-checks each looked-up child before construction, so
 * every field is non-null on any object a caller receives.
 */
public final class ItemReviewHorizontalBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConversation;

  @NonNull
  public final AppCompatImageView btnReportReview;

  @NonNull
  public final AppCompatButton btnUserReviewsCount;

  @NonNull
  public final AppCompatTextView flowBoxLabel;

  @NonNull
  public final FlexboxLayout imageContainer;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final ImageView imgToman;

  @NonNull
  public final TextView itemReviewNameTextview;

  @NonNull
  public final CustomRatingBar itemReviewRateRatingbar;

  @NonNull
  public final BSTextView itemReviewTextTextview;

  @NonNull
  public final ShapeableImageView itemReviewUserAvatarCircularimageview;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final LinearLayout layoutMoreComments;

  @NonNull
  public final ConstraintLayout layoutProductInfo;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final ProgressBar prgLike;

  @NonNull
  public final View spacerProduct;

  @NonNull
  public final AppCompatTextView txtLikeCount;

  @NonNull
  public final TextView txtMoreComments;

  @NonNull
  public final TextView txtMoreCommentsHeader;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final ExpandableTextView txtProductName;

  @NonNull
  public final TextView txtReviewDate;

  @NonNull
  public final ProductVariationListView variationView;

  /**
   * Private so that bind is the only way in; it stores the handles as given and checks nothing
   * itself, relying on bind's checks.
   */
  private ItemReviewHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConversation, @NonNull AppCompatImageView btnReportReview,
      @NonNull AppCompatButton btnUserReviewsCount, @NonNull AppCompatTextView flowBoxLabel,
      @NonNull FlexboxLayout imageContainer, @NonNull AppCompatImageView imgLike,
      @NonNull AppCompatImageView imgProduct, @NonNull ImageView imgToman,
      @NonNull TextView itemReviewNameTextview, @NonNull CustomRatingBar itemReviewRateRatingbar,
      @NonNull BSTextView itemReviewTextTextview,
      @NonNull ShapeableImageView itemReviewUserAvatarCircularimageview,
      @NonNull ConstraintLayout layoutLike, @NonNull LinearLayout layoutMoreComments,
      @NonNull ConstraintLayout layoutProductInfo, @NonNull LinearLayout linName,
      @NonNull ProgressBar prgLike, @NonNull View spacerProduct,
      @NonNull AppCompatTextView txtLikeCount, @NonNull TextView txtMoreComments,
      @NonNull TextView txtMoreCommentsHeader, @NonNull AppCompatTextView txtPrice,
      @NonNull ExpandableTextView txtProductName, @NonNull TextView txtReviewDate,
      @NonNull ProductVariationListView variationView) {
    this.rootView = rootView;
    this.btnConversation = btnConversation;
    this.btnReportReview = btnReportReview;
    this.btnUserReviewsCount = btnUserReviewsCount;
    this.flowBoxLabel = flowBoxLabel;
    this.imageContainer = imageContainer;
    this.imgLike = imgLike;
    this.imgProduct = imgProduct;
    this.imgToman = imgToman;
    this.itemReviewNameTextview = itemReviewNameTextview;
    this.itemReviewRateRatingbar = itemReviewRateRatingbar;
    this.itemReviewTextTextview = itemReviewTextTextview;
    this.itemReviewUserAvatarCircularimageview = itemReviewUserAvatarCircularimageview;
    this.layoutLike = layoutLike;
    this.layoutMoreComments = layoutMoreComments;
    this.layoutProductInfo = layoutProductInfo;
    this.linName = linName;
    this.prgLike = prgLike;
    this.spacerProduct = spacerProduct;
    this.txtLikeCount = txtLikeCount;
    this.txtMoreComments = txtMoreComments;
    this.txtMoreCommentsHeader = txtMoreCommentsHeader;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtReviewDate = txtReviewDate;
    this.variationView = variationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of item_review_horizontal, not the parent passed to inflate, so this is
    // what a caller adds or positions when it did not ask for attachment.
    return rootView;
  }

  @NonNull
  public static ItemReviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout params from, so the
    // root's layout attributes from the XML are not applied; use the three-argument form when the
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes inflate
    // return the new root itself rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_review_horizontal, parent, false);
    // attachToParent true requires a non-null parent, because the view is added to it here; the
    // add runs before bind, so the view is attached before its children are checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the listed ids; the root itself must be a
   * ConstraintLayout, since it is cast only after every lookup has succeeded.
   */
  @NonNull
  public static ItemReviewHorizontalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null, so only one id is ever reported; for
    // example, if both imgLike and txtPrice are absent, the message names imgLike and txtPrice is
    // never searched.
    missingId: {
      // id is assigned before each lookup so that on a break it still names the view that was just
      // searched for.
      id = R.id.btnConversation;
      // The lookup result is cast to the type of the variable it is assigned to; if the layout
      // declares an incompatible class for this id, the assignment throws ClassCastException
      // rather than the missing-view error below.
      AppCompatButton btnConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnConversation == null) {
        break missingId;
      }

      id = R.id.btnReportReview;
      AppCompatImageView btnReportReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReportReview == null) {
        break missingId;
      }

      id = R.id.btnUserReviewsCount;
      AppCompatButton btnUserReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (btnUserReviewsCount == null) {
        break missingId;
      }

      id = R.id.flow_box_label;
      AppCompatTextView flowBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (flowBoxLabel == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FlexboxLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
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

      id = R.id.item_review_name_textview;
      TextView itemReviewNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewNameTextview == null) {
        break missingId;
      }

      id = R.id.item_review_rate_ratingbar;
      CustomRatingBar itemReviewRateRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewRateRatingbar == null) {
        break missingId;
      }

      id = R.id.item_review_text_textview;
      BSTextView itemReviewTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewTextTextview == null) {
        break missingId;
      }

      id = R.id.item_review_user_avatar_circularimageview;
      ShapeableImageView itemReviewUserAvatarCircularimageview = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewUserAvatarCircularimageview == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      ConstraintLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layoutMoreComments;
      LinearLayout layoutMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreComments == null) {
        break missingId;
      }

      id = R.id.layoutProductInfo;
      ConstraintLayout layoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductInfo == null) {
        break missingId;
      }

      id = R.id.lin_name;
      LinearLayout linName = ViewBindings.findChildViewById(rootView, id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.prg_like;
      ProgressBar prgLike = ViewBindings.findChildViewById(rootView, id);
      if (prgLike == null) {
        break missingId;
      }

      id = R.id.spacerProduct;
      // Declared as plain View, so any view class with this id passes.
      View spacerProduct = ViewBindings.findChildViewById(rootView, id);
      if (spacerProduct == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      AppCompatTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txtMoreComments;
      TextView txtMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreComments == null) {
        break missingId;
      }

      id = R.id.txtMoreCommentsHeader;
      TextView txtMoreCommentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreCommentsHeader == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      // Same cast rule as above: the view with this id must be an ExpandableTextView or a subclass
      // of it.
      ExpandableTextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_review_date;
      TextView txtReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewDate == null) {
        break missingId;
      }

      id = R.id.variationView;
      // Last lookup; once it passes, every required child has been found.
      ProductVariationListView variationView = ViewBindings.findChildViewById(rootView, id);
      if (variationView == null) {
        break missingId;
      }

      // The cast of rootView happens here, after all lookups, so a root of the wrong type fails
      // with ClassCastException even though every child was present. The arguments follow the
      // constructor's parameter order, so that order and this call must be changed together.
      return new ItemReviewHorizontalBinding((ConstraintLayout) rootView, btnConversation,
          btnReportReview, btnUserReviewsCount, flowBoxLabel, imageContainer, imgLike, imgProduct,
          imgToman, itemReviewNameTextview, itemReviewRateRatingbar, itemReviewTextTextview,
          itemReviewUserAvatarCircularimageview, layoutLike, layoutMoreComments, layoutProductInfo,
          linName, prgLike, spacerProduct, txtLikeCount, txtMoreComments, txtMoreCommentsHeader,
          txtPrice, txtProductName, txtReviewDate, variationView);
    }
    // Reached only through a break, so id holds the view that failed. getResourceName returns the
    // package:type/entry form, for example "ir.bratera.app:id/imgLike".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing inside bind catches this, so it reaches whoever called bind or either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
