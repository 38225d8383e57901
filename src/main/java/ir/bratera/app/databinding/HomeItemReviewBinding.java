/*
 * Holds direct references to the views of the home_item_review layout, a card whose root is a
 * CardView, so callers reach its children without repeated lookups. A caller gets an instance from
 * one of the two inflate methods, which build the view tree and hand it to bind, or calls bind on
 * a tree it already has. bind resolves every required child by id in a fixed order and builds the
 * holder only when all were found. Otherwise it throws, naming the first id that was absent.
 * getRoot returns the card so it can be placed in a list or another parent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view binding class for the layout 'home_item_review'.
 */
public final class HomeItemReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView homeItemReviewAvatarView;

  @NonNull
  public final ImageView homeItemReviewPhotoImageview;

  @NonNull
  public final ConstraintLayout homeItemReviewProductConstrain;

  @NonNull
  public final RatingBar homeItemReviewRateRatingbar;

  @NonNull
  public final TextView homeItemReviewReviewTextview;

  @NonNull
  public final TextView homeItemReviewUsernameTextview;

  @NonNull
  public final TextView homeItemVendorPriceTextview;

  @NonNull
  public final TextView homeItemVendorTitleTextview;

  /**
   * Not found by an id lookup: bind fills this with the root view itself, cast to CardView.
   */
  @NonNull
  public final CardView itemProductHomeCardview;

  @NonNull
  public final ImageView tomanImageView;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private HomeItemReviewBinding(@NonNull CardView rootView, @NonNull View dividerView,
      @NonNull AppCompatImageView homeItemReviewAvatarView,
      @NonNull ImageView homeItemReviewPhotoImageview,
      @NonNull ConstraintLayout homeItemReviewProductConstrain,
      @NonNull RatingBar homeItemReviewRateRatingbar, @NonNull TextView homeItemReviewReviewTextview,
      @NonNull TextView homeItemReviewUsernameTextview,
      @NonNull TextView homeItemVendorPriceTextview, @NonNull TextView homeItemVendorTitleTextview,
      @NonNull CardView itemProductHomeCardview, @NonNull ImageView tomanImageView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.homeItemReviewAvatarView = homeItemReviewAvatarView;
    this.homeItemReviewPhotoImageview = homeItemReviewPhotoImageview;
    this.homeItemReviewProductConstrain = homeItemReviewProductConstrain;
    this.homeItemReviewRateRatingbar = homeItemReviewRateRatingbar;
    this.homeItemReviewReviewTextview = homeItemReviewReviewTextview;
    this.homeItemReviewUsernameTextview = homeItemReviewUsernameTextview;
    this.homeItemVendorPriceTextview = homeItemVendorPriceTextview;
    this.homeItemVendorTitleTextview = homeItemVendorTitleTextview;
    this.itemProductHomeCardview = itemProductHomeCardview;
    this.tomanImageView = tomanImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the card gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater uses parent only to
    // build layout params. Attaching happens on the next lines, and bind then reads the tree the
    // same way in both cases.
    View root = inflater.inflate(R.layout.home_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemReviewBinding bind(@NonNull View rootView) {
    // Holds the id being checked. When a lookup fails, the break leaves it at that id, and the
    // code after the block reports it.
    int id;
    // Lookups run in order, and the first null jumps past the return. For example, if dividerView
    // is found but the avatar is not, id ends as R.id.homeItemReviewAvatarView and only that id is
    // named in the exception.
    missingId: {
      id = R.id.dividerView;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // view has the id.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.homeItemReviewAvatarView;
      AppCompatImageView homeItemReviewAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemReviewAvatarView == null) {
        break missingId;
      }

      id = R.id.homeItemReviewPhotoImageview;
      ImageView homeItemReviewPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemReviewPhotoImageview == null) {
        break missingId;
      }

      id = R.id.homeItemReviewProductConstrain;
      ConstraintLayout homeItemReviewProductConstrain = ViewBindings.findChildViewById(rootView, id);
      if (homeItemReviewProductConstrain == null) {
        break missingId;
      }

      id = R.id.homeItemReviewRateRatingbar;
      RatingBar homeItemReviewRateRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (homeItemReviewRateRatingbar == null) {
        break missingId;
      }

      id = R.id.homeItemReviewReviewTextview;
      TextView homeItemReviewReviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemReviewReviewTextview == null) {
        break missingId;
      }

      id = R.id.homeItemReviewUsernameTextview;
      TextView homeItemReviewUsernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemReviewUsernameTextview == null) {
        break missingId;
      }

      id = R.id.homeItemVendorPriceTextview;
      TextView homeItemVendorPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVendorPriceTextview == null) {
        break missingId;
      }

      id = R.id.homeItemVendorTitleTextview;
      TextView homeItemVendorTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVendorTitleTextview == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for. A root that is not a CardView fails here
      // with ClassCastException, before tomanImageView has been checked.
      CardView itemProductHomeCardview = (CardView) rootView;

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each @NonNull field receives a non-null view.
      return new HomeItemReviewBinding((CardView) rootView, dividerView, homeItemReviewAvatarView,
          homeItemReviewPhotoImageview, homeItemReviewProductConstrain,
          homeItemReviewRateRatingbar, homeItemReviewReviewTextview,
          homeItemReviewUsernameTextview, homeItemVendorPriceTextview,
          homeItemVendorTitleTextview, itemProductHomeCardview, tomanImageView);
    }
    // The name has package:type/entry form, for example "ir.bratera.app:id/tomanImageView".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view yields this exception instead of a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
