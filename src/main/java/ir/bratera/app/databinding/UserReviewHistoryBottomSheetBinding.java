/*
 * Binds the user review history bottom sheet: a ConstraintLayout root, a close button, a product
 * info block with image, name and price, loading and error panels with a retry button, and the
 * RecyclerView rvReviews. The inflate overloads build the tree from
 * R.layout.user_review_history_bottom_sheet and hand it to bind. bind takes the root itself as
 * bottomSheetContainer, then looks up fifteen children in a fixed order. It throws on the first
 * one missing. Fields are set once in the private constructor and never reassigned.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.uikit.LoadingCustomView;

public final class UserReviewHistoryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root for both, so changes through
   * either field affect one view.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The error panel and loadingLinearlayout are both in the tree at once; this class sets no
   * visibility, so which one shows is left to callers.
   */
  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final ImageView imgToman;

  @NonNull
  public final AppCompatImageView itemUserCreatedReviewProductImageImageview;

  /**
   * An app-specific ExpandableTextView, found under the product-name id.
   */
  @NonNull
  public final ExpandableTextView itemUserCreatedReviewProductNameTextview;

  @NonNull
  public final ConstraintLayout layoutProductInfo;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final LinearLayout loadingLinearlayout;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final Button retryButton;

  /**
   * Only looked up here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtPrice;

  /**
   * Private, so a binding exists only after every child lookup in bind has succeeded.
   */
  private UserReviewHistoryBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayout errorLinearlayout, @NonNull ImageView imgToman,
      @NonNull AppCompatImageView itemUserCreatedReviewProductImageImageview,
      @NonNull ExpandableTextView itemUserCreatedReviewProductNameTextview,
      @NonNull ConstraintLayout layoutProductInfo, @NonNull AppCompatImageView line,
      @NonNull LinearLayout loadingLinearlayout, @NonNull LoadingCustomView loadingProgressbar,
      @NonNull ImageView notSuccessIcon, @NonNull TextView notSuccessResultTextView,
      @NonNull Button retryButton, @NonNull RecyclerView rvReviews, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView txtPrice) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnClose = btnClose;
    this.errorLinearlayout = errorLinearlayout;
    this.imgToman = imgToman;
    this.itemUserCreatedReviewProductImageImageview = itemUserCreatedReviewProductImageImageview;
    this.itemUserCreatedReviewProductNameTextview = itemUserCreatedReviewProductNameTextview;
    this.layoutProductInfo = layoutProductInfo;
    this.line = line;
    this.loadingLinearlayout = loadingLinearlayout;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.retryButton = retryButton;
    this.rvReviews = rvReviews;
    this.title = title;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReviewHistoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReviewHistoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; if attachToParent is true it must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.user_review_history_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the first statement of the block casts it.
   */
  @NonNull
  public static UserReviewHistoryBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check. The container needs no id search because it is the root
      // itself.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

      // From here each id is stored before its search, so a break leaves id naming the first view
      // that was not found.
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.imgToman;
      ImageView imgToman = ViewBindings.findChildViewById(rootView, id);
      if (imgToman == null) {
        break missingId;
      }

      id = R.id.item_user_created_review_ProductImage_imageview;
      // The long layout ids map to camel-cased field names; the lookup still uses the exact id
      // item_user_created_review_ProductImage_imageview.
      AppCompatImageView itemUserCreatedReviewProductImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemUserCreatedReviewProductImageImageview == null) {
        break missingId;
      }

      id = R.id.item_user_created_review_ProductName_textview;
      ExpandableTextView itemUserCreatedReviewProductNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemUserCreatedReviewProductNameTextview == null) {
        break missingId;
      }

      id = R.id.layoutProductInfo;
      ConstraintLayout layoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductInfo == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loadingLinearlayout;
      LinearLayout loadingLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLinearlayout == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bottomSheetContainer, after all
      // fifteen lookups succeeded.
      return new UserReviewHistoryBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetContainer, btnClose, errorLinearlayout, imgToman,
          itemUserCreatedReviewProductImageImageview, itemUserCreatedReviewProductNameTextview,
          layoutProductInfo, line, loadingLinearlayout, loadingProgressbar, notSuccessIcon,
          notSuccessResultTextView, retryButton, rvReviews, title, txtPrice);
    }
    // getResourceName gives the readable name of the id that was missing, used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
