/*
 * Binds the sixteen named descendants of the row_vendor layout into one immutable holder: text
 * views, image views and the layout groups around them, under a LinearLayout root. Creation goes
 * through inflate, which builds the view tree and may add it to a parent, and then through bind,
 * which resolves every child id in turn. The first missing id aborts with a NullPointerException
 * carrying that id's resource name. Callers read the public fields directly and call getRoot to
 * get the row itself.
 */
package com.bratera.app.feature.socialproof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.socialproof.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class RowVendorBinding implements ViewBinding {
  /**
   * The row itself, returned by getRoot; it is private so callers reach it only through the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once in the constructor from a successful lookup in bind,
   * so none is null on a built binding. Each one may sit at any depth below the root.
   */
  @NonNull
  public final ConstraintLayout cnslytProductPhotos;

  @NonNull
  public final FrameLayout frmlytRankPhotos;

  /**
   * Declared as AppCompatImageView, unlike the plain ImageView fields below; if the layout's view
   * with this id is of another class, the assignment in bind fails with ClassCastException rather
   * than returning null.
   */
  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgBadgeIcon;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgRankIcon;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final LinearLayout lnlytBadge;

  @NonNull
  public final LinearLayout lnlytRank;

  @NonNull
  public final BSTextView txtBadgeTitle;

  @NonNull
  public final BSTextView txtBadgeValue;

  @NonNull
  public final BSTextView txtProvince;

  @NonNull
  public final BSTextView txtRank;

  @NonNull
  public final BSTextView txtVendorOwner;

  @NonNull
  public final BSTextView txtVendorTitle;

  /**
   * Private so that only bind, after checking every lookup, can build an instance. The argument
   * order must match the call in bind, and since several parameters share a type, swapping two of
   * them would compile and silently misassign views.
   */
  private RowVendorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cnslytProductPhotos, @NonNull FrameLayout frmlytRankPhotos,
      @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatImageView imgBadgeIcon,
      @NonNull ImageView imgOne, @NonNull ImageView imgRankIcon, @NonNull ImageView imgThree,
      @NonNull ImageView imgTwo, @NonNull LinearLayout lnlytBadge, @NonNull LinearLayout lnlytRank,
      @NonNull BSTextView txtBadgeTitle, @NonNull BSTextView txtBadgeValue,
      @NonNull BSTextView txtProvince, @NonNull BSTextView txtRank, @NonNull BSTextView txtVendorOwner,
      @NonNull BSTextView txtVendorTitle) {
    this.rootView = rootView;
    this.cnslytProductPhotos = cnslytProductPhotos;
    this.frmlytRankPhotos = frmlytRankPhotos;
    this.imgAvatar = imgAvatar;
    this.imgBadgeIcon = imgBadgeIcon;
    this.imgOne = imgOne;
    this.imgRankIcon = imgRankIcon;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.lnlytBadge = lnlytBadge;
    this.lnlytRank = lnlytRank;
    this.txtBadgeTitle = txtBadgeTitle;
    this.txtBadgeValue = txtBadgeValue;
    this.txtProvince = txtProvince;
    this.txtRank = txtRank;
    this.txtVendorOwner = txtVendorOwner;
    this.txtVendorTitle = txtVendorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent, so the root gets no parent-derived layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the root by hand, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.row_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVendorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Lookups run in field-name order and stop at the first miss: if both img_one and txt_rank
    // were absent, the message would name img_one, and the views found before it are discarded.
    missingId: {
      id = R.id.cnslyt_product_photos;
      ConstraintLayout cnslytProductPhotos = ViewBindings.findChildViewById(rootView, id);
      if (cnslytProductPhotos == null) {
        break missingId;
      }

      id = R.id.frmlyt_rank_photos;
      FrameLayout frmlytRankPhotos = ViewBindings.findChildViewById(rootView, id);
      if (frmlytRankPhotos == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_badge_icon;
      AppCompatImageView imgBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeIcon == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_rank_icon;
      ImageView imgRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRankIcon == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.lnlyt_badge;
      LinearLayout lnlytBadge = ViewBindings.findChildViewById(rootView, id);
      if (lnlytBadge == null) {
        break missingId;
      }

      id = R.id.lnlyt_rank;
      LinearLayout lnlytRank = ViewBindings.findChildViewById(rootView, id);
      if (lnlytRank == null) {
        break missingId;
      }

      id = R.id.txt_badge_title;
      BSTextView txtBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeTitle == null) {
        break missingId;
      }

      id = R.id.txt_badge_value;
      BSTextView txtBadgeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeValue == null) {
        break missingId;
      }

      id = R.id.txt_province;
      BSTextView txtProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      BSTextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_vendor_owner;
      BSTextView txtVendorOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorOwner == null) {
        break missingId;
      }

      id = R.id.txt_vendor_title;
      BSTextView txtVendorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new RowVendorBinding((LinearLayout) rootView, cnslytProductPhotos, frmlytRankPhotos,
          imgAvatar, imgBadgeIcon, imgOne, imgRankIcon, imgThree, imgTwo, lnlytBadge, lnlytRank,
          txtBadgeTitle, txtBadgeValue, txtProvince, txtRank, txtVendorOwner, txtVendorTitle);
    }
    // getResourceName turns the failing id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
