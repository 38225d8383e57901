/*
 * Binds the item_vendor layout, whose root is a CardView, to typed references for eleven child
 * views and the root. Both inflate overloads create the root unattached, add it to the parent when
 * asked, and pass it to bind. bind looks up each child by id in a fixed order. It then either
 * builds the instance through the private constructor or throws, naming the first id it could not
 * find. The root is stored twice, as rootView for getRoot and as itemProductHomeCardview.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class ItemVendorBinding implements ViewBinding {
  /**
   * Same object as itemProductHomeCardview; it is reachable only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView homeItemReviewLocationImageview;

  @NonNull
  public final AppCompatImageView homeItemVendorAvatarView;

  @NonNull
  public final TextView homeItemVendorCityTextview;

  @NonNull
  public final ImageView homeItemVendorPic1Imageview;

  @NonNull
  public final ImageView homeItemVendorPic2Imageview;

  @NonNull
  public final ImageView homeItemVendorPic3Imageview;

  @NonNull
  public final ConstraintLayout homeItemVendorPicConstrain;

  @NonNull
  public final TextView homeItemVendorTitleTextview;

  @NonNull
  public final TextView homeItemVendorUsernameTextview;

  /**
   * Not a looked-up child: bind fills it by casting the root, so it is the very CardView that
   * getRoot returns.
   */
  @NonNull
  public final CardView itemProductHomeCardview;

  /**
   * Private, so bind is the only way to get an instance; arguments are stored as given because
   * bind has already rejected every null lookup.
   */
  private ItemVendorBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull View divider,
      @NonNull ImageView homeItemReviewLocationImageview,
      @NonNull AppCompatImageView homeItemVendorAvatarView,
      @NonNull TextView homeItemVendorCityTextview, @NonNull ImageView homeItemVendorPic1Imageview,
      @NonNull ImageView homeItemVendorPic2Imageview,
      @NonNull ImageView homeItemVendorPic3Imageview,
      @NonNull ConstraintLayout homeItemVendorPicConstrain,
      @NonNull TextView homeItemVendorTitleTextview,
      @NonNull TextView homeItemVendorUsernameTextview, @NonNull CardView itemProductHomeCardview) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.divider = divider;
    this.homeItemReviewLocationImageview = homeItemReviewLocationImageview;
    this.homeItemVendorAvatarView = homeItemVendorAvatarView;
    this.homeItemVendorCityTextview = homeItemVendorCityTextview;
    this.homeItemVendorPic1Imageview = homeItemVendorPic1Imageview;
    this.homeItemVendorPic2Imageview = homeItemVendorPic2Imageview;
    this.homeItemVendorPic3Imageview = homeItemVendorPic3Imageview;
    this.homeItemVendorPicConstrain = homeItemVendorPicConstrain;
    this.homeItemVendorTitleTextview = homeItemVendorTitleTextview;
    this.homeItemVendorUsernameTextview = homeItemVendorUsernameTextview;
    this.itemProductHomeCardview = itemProductHomeCardview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params and the add happens explicitly below.
    View root = inflater.inflate(R.layout.item_vendor, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent; bind runs
      // afterwards on the now attached root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so a break exits with id naming the lookup that
    // failed; reaching the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.constrainParent;
      // The search covers views beneath rootView, not rootView itself, which is why the card root
      // is obtained by a cast further down.
      ConstraintLayout constrainParent = ViewBindings.findChildViewById(rootView, id);
      if (constrainParent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.homeItemReviewLocationImageview;
      ImageView homeItemReviewLocationImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemReviewLocationImageview == null) {
        break missingId;
      }

      id = R.id.homeItemVendorAvatarView;
      AppCompatImageView homeItemVendorAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVendorAvatarView == null) {
        break missingId;
      }

      id = R.id.homeItemVendorCityTextview;
      TextView homeItemVendorCityTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVendorCityTextview == null) {
        break missingId;
      }

      id = R.id.homeItemVendorPic1Imageview;
      ImageView homeItemVendorPic1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVendorPic1Imageview == null) {
        break missingId;
      }

      id = R.id.homeItemVendorPic2Imageview;
      ImageView homeItemVendorPic2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVendorPic2Imageview == null) {
        break missingId;
      }

      id = R.id.homeItemVendorPic3Imageview;
      ImageView homeItemVendorPic3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVendorPic3Imageview == null) {
        break missingId;
      }

      id = R.id.homeItemVendorPicConstrain;
      ConstraintLayout homeItemVendorPicConstrain = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVendorPicConstrain == null) {
        break missingId;
      }

      id = R.id.homeItemVendorTitleTextview;
      TextView homeItemVendorTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVendorTitleTextview == null) {
        break missingId;
      }

      id = R.id.homeItemVendorUsernameTextview;
      TextView homeItemVendorUsernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVendorUsernameTextview == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, and only after all eleven
      // children were found.
      CardView itemProductHomeCardview = (CardView) rootView;

      return new ItemVendorBinding((CardView) rootView, constrainParent, divider,
          homeItemReviewLocationImageview, homeItemVendorAvatarView, homeItemVendorCityTextview,
          homeItemVendorPic1Imageview, homeItemVendorPic2Imageview, homeItemVendorPic3Imageview,
          homeItemVendorPicConstrain, homeItemVendorTitleTextview, homeItemVendorUsernameTextview,
          itemProductHomeCardview);
    }
    // Worked case: if constrainParent is found but divider is not, the break at the divider check
    // leaves id equal to R.id.divider, and that id's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly means inflate and bind return either a fully populated binding or nothing at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
