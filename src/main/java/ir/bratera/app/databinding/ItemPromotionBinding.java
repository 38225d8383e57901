/*
 * Holds direct references to the views of the item_promotion layout, whose root is a CardView, so
 * callers can fill in a promotion card without repeated lookups. inflate creates the tree and
 * passes the root to bind. bind checks seventeen child ids in a fixed order and builds the binding
 * only when all of them are present; otherwise it throws on the first one missing. The field
 * itemPromotionHomeCardview is the root itself rather than a child, so it and getRoot return the
 * same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.AvatarView;

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView birthdayImageView;

  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final AvatarView homeItemPromotionAvatarView;

  @NonNull
  public final TextView homeItemPromotionCodeTextview;

  @NonNull
  public final LinearLayout homeItemPromotionCopyLinear;

  @NonNull
  public final TextView homeItemPromotionDescriptionTextview;

  @NonNull
  public final TextView homeItemPromotionRemainingCountTextView;

  @NonNull
  public final TextView homeItemPromotionTitleTextview;

  @NonNull
  public final TextView homeItemPromotionVendorNameTextview;

  /**
   * Same instance as rootView: bind takes it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final CardView itemPromotionHomeCardview;

  @NonNull
  public final ConstraintLayout parentConstrainlayout;

  @NonNull
  public final ImageView promotionBadgeImageview;

  @NonNull
  public final ImageView promotionCouponRetentionImageview;

  @NonNull
  public final ConstraintLayout promotionExpiredConstrain;

  @NonNull
  public final TextView timerPromotionHoursTextview;

  @NonNull
  public final LinearLayout timerPromotionLinearlayout;

  @NonNull
  public final TextView timerPromotionMinTextview;

  @NonNull
  public final TextView timerPromotionSecTextview;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null before
   * calling it.
   */
  private ItemPromotionBinding(@NonNull CardView rootView, @NonNull ImageView birthdayImageView,
      @NonNull ConstraintLayout constrainParent,
      @NonNull AvatarView homeItemPromotionAvatarView,
      @NonNull TextView homeItemPromotionCodeTextview,
      @NonNull LinearLayout homeItemPromotionCopyLinear,
      @NonNull TextView homeItemPromotionDescriptionTextview,
      @NonNull TextView homeItemPromotionRemainingCountTextView,
      @NonNull TextView homeItemPromotionTitleTextview,
      @NonNull TextView homeItemPromotionVendorNameTextview,
      @NonNull CardView itemPromotionHomeCardview,
      @NonNull ConstraintLayout parentConstrainlayout, @NonNull ImageView promotionBadgeImageview,
      @NonNull ImageView promotionCouponRetentionImageview,
      @NonNull ConstraintLayout promotionExpiredConstrain,
      @NonNull TextView timerPromotionHoursTextview,
      @NonNull LinearLayout timerPromotionLinearlayout,
      @NonNull TextView timerPromotionMinTextview, @NonNull TextView timerPromotionSecTextview) {
    this.rootView = rootView;
    this.birthdayImageView = birthdayImageView;
    this.constrainParent = constrainParent;
    this.homeItemPromotionAvatarView = homeItemPromotionAvatarView;
    this.homeItemPromotionCodeTextview = homeItemPromotionCodeTextview;
    this.homeItemPromotionCopyLinear = homeItemPromotionCopyLinear;
    this.homeItemPromotionDescriptionTextview = homeItemPromotionDescriptionTextview;
    this.homeItemPromotionRemainingCountTextView = homeItemPromotionRemainingCountTextView;
    this.homeItemPromotionTitleTextview = homeItemPromotionTitleTextview;
    this.homeItemPromotionVendorNameTextview = homeItemPromotionVendorNameTextview;
    this.itemPromotionHomeCardview = itemPromotionHomeCardview;
    this.parentConstrainlayout = parentConstrainlayout;
    this.promotionBadgeImageview = promotionBadgeImageview;
    this.promotionCouponRetentionImageview = promotionCouponRetentionImageview;
    this.promotionExpiredConstrain = promotionExpiredConstrain;
    this.timerPromotionHoursTextview = timerPromotionHoursTextview;
    this.timerPromotionLinearlayout = timerPromotionLinearlayout;
    this.timerPromotionMinTextview = timerPromotionMinTextview;
    this.timerPromotionSecTextview = timerPromotionSecTextview;
  }

  /**
   * Returns the same CardView that itemPromotionHomeCardview holds. This is the view to add to a
   * container when inflate was called without attaching.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated CardView is neither attached nor given layout params by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the CardView root. When attachToParent is true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the inflated card stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and shows which
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in the order shown, and the first missing id ends the search, so later views
      // are never looked up. For example, if both homeItemPromotionTitleTextview and
      // timerPromotionSecTextview are absent, only the title id is reported.
      id = R.id.birthdayImageView;
      // findChildViewById searches only the root's children and their descendants, and its result
      // is cast by assignment. A view found under this id but of another class throws
      // ClassCastException instead of reaching the missing-view path.
      ImageView birthdayImageView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayImageView == null) {
        break missingId;
      }

      // constrainParent and parentConstrainlayout are separate fields with separate ids, and each
      // is looked up on its own.
      id = R.id.constrainParent;
      ConstraintLayout constrainParent = ViewBindings.findChildViewById(rootView, id);
      if (constrainParent == null) {
        break missingId;
      }

      id = R.id.homeItemPromotionAvatarView;
      AvatarView homeItemPromotionAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPromotionAvatarView == null) {
        break missingId;
      }

      id = R.id.homeItemPromotionCodeTextview;
      TextView homeItemPromotionCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPromotionCodeTextview == null) {
        break missingId;
      }

      id = R.id.homeItemPromotionCopyLinear;
      LinearLayout homeItemPromotionCopyLinear = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPromotionCopyLinear == null) {
        break missingId;
      }

      id = R.id.homeItemPromotionDescriptionTextview;
      TextView homeItemPromotionDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPromotionDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.homeItemPromotionRemainingCountTextView;
      TextView homeItemPromotionRemainingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPromotionRemainingCountTextView == null) {
        break missingId;
      }

      id = R.id.homeItemPromotionTitleTextview;
      TextView homeItemPromotionTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPromotionTitleTextview == null) {
        break missingId;
      }

      id = R.id.homeItemPromotionVendorNameTextview;
      TextView homeItemPromotionVendorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPromotionVendorNameTextview == null) {
        break missingId;
      }

      // This field is the root itself, which findChildViewById never returns because it searches
      // only below the root, so the value comes from a cast of rootView. No null check is needed
      // here, but a root that is not a CardView throws ClassCastException.
      CardView itemPromotionHomeCardview = (CardView) rootView;

      id = R.id.parentConstrainlayout;
      ConstraintLayout parentConstrainlayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrainlayout == null) {
        break missingId;
      }

      id = R.id.promotionBadgeImageview;
      ImageView promotionBadgeImageview = ViewBindings.findChildViewById(rootView, id);
      if (promotionBadgeImageview == null) {
        break missingId;
      }

      id = R.id.promotionCouponRetentionImageview;
      ImageView promotionCouponRetentionImageview = ViewBindings.findChildViewById(rootView, id);
      if (promotionCouponRetentionImageview == null) {
        break missingId;
      }

      id = R.id.promotionExpiredConstrain;
      ConstraintLayout promotionExpiredConstrain = ViewBindings.findChildViewById(rootView, id);
      if (promotionExpiredConstrain == null) {
        break missingId;
      }

      id = R.id.timerPromotionHoursTextview;
      TextView timerPromotionHoursTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerPromotionHoursTextview == null) {
        break missingId;
      }

      id = R.id.timerPromotionLinearlayout;
      LinearLayout timerPromotionLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (timerPromotionLinearlayout == null) {
        break missingId;
      }

      id = R.id.timerPromotionMinTextview;
      TextView timerPromotionMinTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerPromotionMinTextview == null) {
        break missingId;
      }

      id = R.id.timerPromotionSecTextview;
      TextView timerPromotionSecTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerPromotionSecTextview == null) {
        break missingId;
      }

      // The same CardView is passed twice: once as rootView and once as itemPromotionHomeCardview.
      return new ItemPromotionBinding((CardView) rootView, birthdayImageView, constrainParent,
          homeItemPromotionAvatarView, homeItemPromotionCodeTextview, homeItemPromotionCopyLinear,
          homeItemPromotionDescriptionTextview, homeItemPromotionRemainingCountTextView,
          homeItemPromotionTitleTextview, homeItemPromotionVendorNameTextview,
          itemPromotionHomeCardview, parentConstrainlayout, promotionBadgeImageview,
          promotionCouponRetentionImageview, promotionExpiredConstrain,
          timerPromotionHoursTextview, timerPromotionLinearlayout, timerPromotionMinTextview,
          timerPromotionSecTextview);
    }
    // getResourceName gives the full package:type/entry name of the id that broke the block, for
    // example the timer seconds id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which matches its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
