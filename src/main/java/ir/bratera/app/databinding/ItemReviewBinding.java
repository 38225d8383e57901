/*
 * Binds the item_review layout to typed fields. bind looks up every required child of an inflated
 * root by id; it stops at the first one that is absent and throws a NullPointerException that
 * names it. Otherwise bind passes all the views to the private constructor, which stores them in
 * final fields. The inflate methods create the view tree, optionally add it to a parent, and
 * always finish through bind, so every instance holds a full set of non-null views. The replyView
 * child is wrapped in its own ItemReviewReplyBinding, and constrainParent is the root layout
 * itself.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.FlowLayout;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.uikit.CustomRatingBar;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.variation.presenter.ProductVariationListView;

/**
 * Instances come only from bind, because the constructor is private; all fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class ItemReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to ConstraintLayout, so
   * a layout whose root is another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConversation;

  @NonNull
  public final AppCompatImageView btnDeleteReview;

  @NonNull
  public final AppCompatImageView btnReportReview;

  @NonNull
  public final AppCompatButton btnUserReviewsCount;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final FlowLayout flowBoxLabel;

  @NonNull
  public final FlexboxLayout imagesContainer;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final ImageView imgToman;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutNameAndRate;

  @NonNull
  public final ConstraintLayout layoutProductInfo;

  @NonNull
  public final LoadingCustomView prgLike;

  @NonNull
  public final CustomRatingBar rateBar;

  /**
   * A nested binding rather than a view: bind finds the included child by id and passes it to
   * ItemReviewReplyBinding.bind, so that child's own views are reached through this field's
   * fields.
   */
  @NonNull
  public final ItemReviewReplyBinding replyView;

  /**
   * Separate from variationView; the two are looked up under different ids and refer to different
   * views.
   */
  @NonNull
  public final ProductVariationListView reviewVariationView;

  @NonNull
  public final ExpandableTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtLikeCount;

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

  @NonNull
  public final View verticalBottomLine;

  @NonNull
  public final View verticalTopLine;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceReview;

  private ItemReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConversation, @NonNull AppCompatImageView btnDeleteReview,
      @NonNull AppCompatImageView btnReportReview, @NonNull AppCompatButton btnUserReviewsCount,
      @NonNull ConstraintLayout constrainParent, @NonNull FlowLayout flowBoxLabel,
      @NonNull FlexboxLayout imagesContainer, @NonNull AppCompatImageView imgLike,
      @NonNull AppCompatImageView imgProduct, @NonNull ImageView imgToman,
      @NonNull ShapeableImageView imgUserAvatar, @NonNull ConstraintLayout layoutLike,
      @NonNull ConstraintLayout layoutNameAndRate, @NonNull ConstraintLayout layoutProductInfo,
      @NonNull LoadingCustomView prgLike, @NonNull CustomRatingBar rateBar,
      @NonNull ItemReviewReplyBinding replyView,
      @NonNull ProductVariationListView reviewVariationView,
      @NonNull ExpandableTextView txtDescription, @NonNull AppCompatTextView txtLikeCount,
      @NonNull AppCompatTextView txtPrice, @NonNull ExpandableTextView txtProductName,
      @NonNull AppCompatTextView txtReviewDate, @NonNull AppCompatTextView txtUserName,
      @NonNull ProductVariationListView variationView, @NonNull View verticalBottomLine,
      @NonNull View verticalTopLine, @NonNull View viewSeparator, @NonNull View viewSpace,
      @NonNull View viewSpaceReview) {
    this.rootView = rootView;
    this.btnConversation = btnConversation;
    this.btnDeleteReview = btnDeleteReview;
    this.btnReportReview = btnReportReview;
    this.btnUserReviewsCount = btnUserReviewsCount;
    this.constrainParent = constrainParent;
    this.flowBoxLabel = flowBoxLabel;
    this.imagesContainer = imagesContainer;
    this.imgLike = imgLike;
    this.imgProduct = imgProduct;
    this.imgToman = imgToman;
    this.imgUserAvatar = imgUserAvatar;
    this.layoutLike = layoutLike;
    this.layoutNameAndRate = layoutNameAndRate;
    this.layoutProductInfo = layoutProductInfo;
    this.prgLike = prgLike;
    this.rateBar = rateBar;
    this.replyView = replyView;
    this.reviewVariationView = reviewVariationView;
    this.txtDescription = txtDescription;
    this.txtLikeCount = txtLikeCount;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtReviewDate = txtReviewDate;
    this.txtUserName = txtUserName;
    this.variationView = variationView;
    this.verticalBottomLine = verticalBottomLine;
    this.verticalTopLine = verticalTopLine;
    this.viewSeparator = viewSeparator;
    this.viewSpace = viewSpace;
    this.viewSpaceReview = viewSpaceReview;
  }

  /**
   * Returns the narrower ConstraintLayout type, so callers need no cast to use it as a layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build LayoutParams for the root from its
   * layout_* attributes, and the view is left unattached.
   */
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand, because LayoutInflater
   * returns the parent rather than the layout root when it attaches, and bind needs the root; the
   * parent still supplies the root's LayoutParams. When attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which names it in the error.
    int id;
    // Checks run in field order, so the first absent id wins: if both imgLike and txtPrice were
    // missing, id would hold R.id.imgLike at the break and only that view would be reported.
    missingId: {
      id = R.id.btnConversation;
      // findChildViewById is generic, so the found view is cast to the declared type; a view with
      // this id but of another class throws ClassCastException on this assignment instead of
      // taking the null path.
      AppCompatButton btnConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnConversation == null) {
        break missingId;
      }

      id = R.id.btnDeleteReview;
      AppCompatImageView btnDeleteReview = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteReview == null) {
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

      // Taken by cast rather than by lookup, because findChildViewById searches only the root's
      // descendants and never returns the root itself. A root that is not a ConstraintLayout
      // throws ClassCastException here, but only after the four lookups above have succeeded.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      id = R.id.flow_box_label;
      FlowLayout flowBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (flowBoxLabel == null) {
        break missingId;
      }

      id = R.id.imagesContainer;
      FlexboxLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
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

      id = R.id.imgUserAvatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      ConstraintLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layoutNameAndRate;
      ConstraintLayout layoutNameAndRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameAndRate == null) {
        break missingId;
      }

      id = R.id.layoutProductInfo;
      ConstraintLayout layoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductInfo == null) {
        break missingId;
      }

      id = R.id.prg_like;
      LoadingCustomView prgLike = ViewBindings.findChildViewById(rootView, id);
      if (prgLike == null) {
        break missingId;
      }

      id = R.id.rateBar;
      CustomRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.replyView;
      // Looked up as a plain View and then wrapped; any exception from ItemReviewReplyBinding.bind
      // propagates out of this method directly rather than through the missingId path.
      View replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }
      ItemReviewReplyBinding binding_replyView = ItemReviewReplyBinding.bind(replyView);

      id = R.id.reviewVariationView;
      ProductVariationListView reviewVariationView = ViewBindings.findChildViewById(rootView, id);
      if (reviewVariationView == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ExpandableTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      AppCompatTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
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

      id = R.id.verticalBottomLine;
      View verticalBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalBottomLine == null) {
        break missingId;
      }

      id = R.id.verticalTopLine;
      View verticalTopLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalTopLine == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.viewSpaceReview;
      View viewSpaceReview = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceReview == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // parameter, so rootView and constrainParent end up as the same object.
      return new ItemReviewBinding((ConstraintLayout) rootView, btnConversation, btnDeleteReview,
          btnReportReview, btnUserReviewsCount, constrainParent, flowBoxLabel, imagesContainer,
          imgLike, imgProduct, imgToman, imgUserAvatar, layoutLike, layoutNameAndRate,
          layoutProductInfo, prgLike, rateBar, binding_replyView, reviewVariationView,
          txtDescription, txtLikeCount, txtPrice, txtProductName, txtReviewDate, txtUserName,
          variationView, verticalBottomLine, verticalTopLine, viewSeparator, viewSpace,
          viewSpaceReview);
    }
    // Reached only by a break, so id holds the lookup that failed; getResourceName turns it into a
    // name of the form package:type/entry, ending for example in id/imgLike, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
