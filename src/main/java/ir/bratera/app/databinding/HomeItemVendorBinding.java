/*
 * Wraps the home_item_vendor layout in typed fields. Its CardView root holds a parent layout, a
 * divider, a location icon, an avatar, city, title and username texts, and three picture slots
 * inside their own layout. Callers build it with inflate or bind, and bind creates the instance
 * only when all eleven looked-up children exist, throwing on the first absent one. The root is
 * exposed twice, through getRoot and through itemProductHomeCardview.
 */
package ir.bratera.app.databinding;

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

import ir.bratera.app.R;

public final class HomeItemVendorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as itemProductHomeCardview.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constrainParent;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView homeItemReviewLocationImageview;

  /**
   * Declared as AppCompatImageView, not ImageView, so the view with this id must be that class or
   * a subclass.
   */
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
   * Not looked up by id: bind sets it to the root cast to CardView.
   */
  @NonNull
  public final CardView itemProductHomeCardview;

  private HomeItemVendorBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull View divider,
      @NonNull ImageView homeItemReviewLocationImageview,
      @NonNull AppCompatImageView homeItemVendorAvatarView,
      @NonNull TextView homeItemVendorCityTextview,
      @NonNull ImageView homeItemVendorPic1Imageview,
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
  public static HomeItemVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.home_item_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemVendorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in this order, and the first null ends the search. A layout missing
    // several of these views therefore reports only the earliest one in this sequence.
    missingId: {
      id = R.id.constrainParent;
      ConstraintLayout constrainParent = ViewBindings.findChildViewById(rootView, id);
      if (constrainParent == null) {
        break missingId;
      }

      id = R.id.divider;
      // Assigning to View inserts no narrower cast, so this lookup fails only when the id is
      // absent.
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
      // The generic result is cast to AppCompatImageView on assignment; a plain ImageView under
      // this id throws ClassCastException instead of breaking out.
      AppCompatImageView homeItemVendorAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVendorAvatarView == null) {
        break missingId;
      }

      id = R.id.homeItemVendorCityTextview;
      TextView homeItemVendorCityTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVendorCityTextview == null) {
        break missingId;
      }

      // The three picture slots are checked one by one. If pic1 and pic2 exist but pic3 does not,
      // id holds R.id.homeItemVendorPic3Imageview at the break, and the title and username lookups
      // never run.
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

      // The root is cast only after every lookup, so a missing child is reported before a wrong
      // root type would surface as ClassCastException.
      CardView itemProductHomeCardview = (CardView) rootView;

      // rootView and itemProductHomeCardview go in as the same CardView, so either field reaches
      // the root.
      return new HomeItemVendorBinding((CardView) rootView, constrainParent, divider,
          homeItemReviewLocationImageview, homeItemVendorAvatarView, homeItemVendorCityTextview,
          homeItemVendorPic1Imageview, homeItemVendorPic2Imageview, homeItemVendorPic3Imageview,
          homeItemVendorPicConstrain, homeItemVendorTitleTextview, homeItemVendorUsernameTextview,
          itemProductHomeCardview);
    }
    // getResourceName turns the id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
