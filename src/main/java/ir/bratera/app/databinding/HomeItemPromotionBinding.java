/*
 * Gives typed access to the home_item_promotion layout, whose CardView root holds promotion texts,
 * an avatar, a copy area, an expired-state layout and an hours, minutes and seconds timer group.
 * Both inflate overloads create the tree detached and hand its root to bind, attaching it to
 * parent only when asked. bind collects fourteen children by id and takes the card itself for one
 * more field, in the fields' alphabetical order. It calls the private constructor only after every
 * lookup succeeds, so all fifteen public fields are non-null; the first id that comes back null is
 * the one the exception names.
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

public final class HomeItemPromotionBinding implements ViewBinding {
  /**
   * The same CardView object is also exposed as itemPromotionHomeCardview; getRoot returns it
   * through this field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final ImageView div;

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
   * Not a separate child: bind fills it with the root, so it always refers to the same view as
   * getRoot.
   */
  @NonNull
  public final CardView itemPromotionHomeCardview;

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
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * against null.
   */
  private HomeItemPromotionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull ImageView div,
      @NonNull AvatarView homeItemPromotionAvatarView,
      @NonNull TextView homeItemPromotionCodeTextview,
      @NonNull LinearLayout homeItemPromotionCopyLinear,
      @NonNull TextView homeItemPromotionDescriptionTextview,
      @NonNull TextView homeItemPromotionRemainingCountTextView,
      @NonNull TextView homeItemPromotionTitleTextview,
      @NonNull TextView homeItemPromotionVendorNameTextview,
      @NonNull CardView itemPromotionHomeCardview,
      @NonNull ConstraintLayout promotionExpiredConstrain,
      @NonNull TextView timerPromotionHoursTextview,
      @NonNull LinearLayout timerPromotionLinearlayout,
      @NonNull TextView timerPromotionMinTextview,
      @NonNull TextView timerPromotionSecTextview) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.div = div;
    this.homeItemPromotionAvatarView = homeItemPromotionAvatarView;
    this.homeItemPromotionCodeTextview = homeItemPromotionCodeTextview;
    this.homeItemPromotionCopyLinear = homeItemPromotionCopyLinear;
    this.homeItemPromotionDescriptionTextview = homeItemPromotionDescriptionTextview;
    this.homeItemPromotionRemainingCountTextView = homeItemPromotionRemainingCountTextView;
    this.homeItemPromotionTitleTextview = homeItemPromotionTitleTextview;
    this.homeItemPromotionVendorNameTextview = homeItemPromotionVendorNameTextview;
    this.itemPromotionHomeCardview = itemPromotionHomeCardview;
    this.promotionExpiredConstrain = promotionExpiredConstrain;
    this.timerPromotionHoursTextview = timerPromotionHoursTextview;
    this.timerPromotionLinearlayout = timerPromotionLinearlayout;
    this.timerPromotionMinTextview = timerPromotionMinTextview;
    this.timerPromotionSecTextview = timerPromotionSecTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the new CardView rather than the
    // parent; when attachToParent is true, the separate addView needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPromotionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each step stores the id first and then searches the views below rootView, so on a null
      // result id already names the view that was missing.
      id = R.id.constrainParent;
      ConstraintLayout constrainParent = ViewBindings.findChildViewById(rootView, id);
      if (constrainParent == null) {
        break missingId;
      }

      id = R.id.div;
      ImageView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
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

      // Taken from the root instead of a lookup, at its place in field order; it cannot break out,
      // and a non-CardView root throws ClassCastException here after nine lookups have already
      // run.
      CardView itemPromotionHomeCardview = (CardView) rootView;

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
      // The container and its three text views are each looked up separately under rootView;
      // ViewBindings searches the whole subtree, so nesting the texts inside the timer layout does
      // not affect the lookups.
      LinearLayout timerPromotionLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (timerPromotionLinearlayout == null) {
        break missingId;
      }

      id = R.id.timerPromotionMinTextview;
      // If this lookup returns null, twelve views have already been found, id holds
      // R.id.timerPromotionMinTextview when the block ends, and the seconds view is never
      // searched.
      TextView timerPromotionMinTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerPromotionMinTextview == null) {
        break missingId;
      }

      id = R.id.timerPromotionSecTextview;
      TextView timerPromotionSecTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerPromotionSecTextview == null) {
        break missingId;
      }

      // rootView and itemPromotionHomeCardview receive the same object, and the repeated cast
      // succeeds because the earlier one did.
      return new HomeItemPromotionBinding((CardView) rootView, constrainParent, div,
          homeItemPromotionAvatarView, homeItemPromotionCodeTextview,
          homeItemPromotionCopyLinear, homeItemPromotionDescriptionTextview,
          homeItemPromotionRemainingCountTextView, homeItemPromotionTitleTextview,
          homeItemPromotionVendorNameTextview, itemPromotionHomeCardview,
          promotionExpiredConstrain, timerPromotionHoursTextview, timerPromotionLinearlayout,
          timerPromotionMinTextview, timerPromotionSecTextview);
    }
    // Reached only by a break; getResourceName expands the stored int into its full resource name,
    // such as one ending in id/timerPromotionMinTextview, and the binding is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
