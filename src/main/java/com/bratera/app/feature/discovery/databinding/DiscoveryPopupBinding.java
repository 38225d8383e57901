/*
 * Wraps the discovery_popup layout and exposes sixteen typed children of its ConstraintLayout
 * root: three text views, nine image views, an AppCompatImageView picture, a nested media
 * ConstraintLayout, an ExoPlayer PlayerView and a LoadingCustomView. inflate creates the tree and
 * passes it to bind. bind resolves every child by ID in one labeled block and throws on the first
 * one missing. The constructor is private, so inflate and bind are the only ways to get an
 * instance.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.discovery.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class DiscoveryPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountPriceTextView;

  @NonNull
  public final ImageView eyeImageView;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final ImageView likeTooltipImageView;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final ImageView moreTooltipImageView;

  /**
   * Unlike DiscoveryItemBinding's parentConstrain, this nested ConstraintLayout is a separate
   * descendant found by ID, not the root.
   */
  @NonNull
  public final ConstraintLayout parentMedia;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productTooltipImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView tomanImageView;

  /**
   * bind only locates this PlayerView; no player is attached to it here.
   */
  @NonNull
  public final PlayerView videoExoplayer;

  @NonNull
  public final ImageView wishListImageView;

  @NonNull
  public final ImageView wishListTooltipImageView;

  private DiscoveryPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountPriceTextView, @NonNull ImageView eyeImageView,
      @NonNull ImageView likeImageView, @NonNull ImageView likeTooltipImageView,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull ImageView moreImageView,
      @NonNull ImageView moreTooltipImageView, @NonNull ConstraintLayout parentMedia,
      @NonNull AppCompatImageView pictureImageView, @NonNull TextView priceTextView,
      @NonNull ImageView productTooltipImageView, @NonNull TextView titleTextView,
      @NonNull ImageView tomanImageView, @NonNull PlayerView videoExoplayer,
      @NonNull ImageView wishListImageView, @NonNull ImageView wishListTooltipImageView) {
    this.rootView = rootView;
    this.discountPriceTextView = discountPriceTextView;
    this.eyeImageView = eyeImageView;
    this.likeImageView = likeImageView;
    this.likeTooltipImageView = likeTooltipImageView;
    this.loadingProgressbar = loadingProgressbar;
    this.moreImageView = moreImageView;
    this.moreTooltipImageView = moreTooltipImageView;
    this.parentMedia = parentMedia;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
    this.productTooltipImageView = productTooltipImageView;
    this.titleTextView = titleTextView;
    this.tomanImageView = tomanImageView;
    this.videoExoplayer = videoExoplayer;
    this.wishListImageView = wishListImageView;
    this.wishListTooltipImageView = wishListTooltipImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root. When attachToParent is
    // true the caller must pass a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.discovery_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryPopupBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing ID is reported.
    int id;
    // Each lookup below assigns id before searching, so at the break id names exactly the view
    // that was not found. The checks run in alphabetical order of ID name.
    missingId: {
      id = R.id.discountPriceTextView;
      TextView discountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTextView == null) {
        break missingId;
      }

      id = R.id.eyeImageView;
      ImageView eyeImageView = ViewBindings.findChildViewById(rootView, id);
      if (eyeImageView == null) {
        break missingId;
      }

      id = R.id.likeImageView;
      ImageView likeImageView = ViewBindings.findChildViewById(rootView, id);
      if (likeImageView == null) {
        break missingId;
      }

      id = R.id.likeTooltipImageView;
      ImageView likeTooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (likeTooltipImageView == null) {
        break missingId;
      }

      // The generic lookup infers LoadingCustomView from the assignment. If a view with this ID
      // exists but has another type, the implicit cast throws ClassCastException instead of
      // reporting a missing ID.
      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.moreTooltipImageView;
      ImageView moreTooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreTooltipImageView == null) {
        break missingId;
      }

      id = R.id.parentMedia;
      ConstraintLayout parentMedia = ViewBindings.findChildViewById(rootView, id);
      if (parentMedia == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productTooltipImageView;
      ImageView productTooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (productTooltipImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      id = R.id.videoExoplayer;
      PlayerView videoExoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoExoplayer == null) {
        break missingId;
      }

      id = R.id.wishListImageView;
      ImageView wishListImageView = ViewBindings.findChildViewById(rootView, id);
      if (wishListImageView == null) {
        break missingId;
      }

      id = R.id.wishListTooltipImageView;
      ImageView wishListTooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (wishListTooltipImageView == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups succeeded. The root is still cast, so a
      // layout whose root is not a ConstraintLayout fails here with ClassCastException.
      return new DiscoveryPopupBinding((ConstraintLayout) rootView, discountPriceTextView,
          eyeImageView, likeImageView, likeTooltipImageView, loadingProgressbar, moreImageView,
          moreTooltipImageView, parentMedia, pictureImageView, priceTextView,
          productTooltipImageView, titleTextView, tomanImageView, videoExoplayer, wishListImageView,
          wishListTooltipImageView);
    }
    // Example: if likeImageView and moreImageView are both absent, only likeImageView is reported,
    // because the block is left at the first failure and later lookups never run. The message ends
    // with the full resource name returned by getResourceName, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
