/*
 * Binds the discovery_popup2 layout, a ConstraintLayout root carrying product title and price
 * texts, a picture, a loading view, an ExoPlayer PlayerView, action icons and matching tooltip
 * images. A caller inflates it through inflate or wraps an existing view with bind; both inflate
 * overloads finish by calling bind. bind resolves sixteen children by ID one after another and
 * stores them in public final fields, along with the root under a second name. It throws as soon
 * as one ID is not found. The fields are set once in the private constructor and cannot be
 * reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class DiscoveryPopup2Binding implements ViewBinding {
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

  /**
   * Holds the root ConstraintLayout itself, the same object getRoot returns, not a child found by
   * ID.
   */
  @NonNull
  public final ConstraintLayout longPressViewLinearLayout;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final ImageView moreTooltipImageView;

  /**
   * A child ConstraintLayout found by ID, distinct from the root.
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
   * PlayerView from the ExoPlayer UI library; this binding only stores it and sets no player on
   * it.
   */
  @NonNull
  public final PlayerView videoExoplayer;

  @NonNull
  public final ImageView wishListImageView;

  @NonNull
  public final ImageView wishListTooltipImageView;

  /**
   * Private: instances come only from bind, after each of the sixteen lookups has returned
   * non-null.
   */
  private DiscoveryPopup2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountPriceTextView, @NonNull ImageView eyeImageView,
      @NonNull ImageView likeImageView, @NonNull ImageView likeTooltipImageView,
      @NonNull LoadingCustomView loadingProgressbar,
      @NonNull ConstraintLayout longPressViewLinearLayout, @NonNull ImageView moreImageView,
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
    this.longPressViewLinearLayout = longPressViewLinearLayout;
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
    // Typed as ConstraintLayout so callers get the concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static DiscoveryPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attachment, so the popup root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind gets the layout root. If attachToParent is true, the
    // root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.discovery_popup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryPopup2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing ID, so only one missing view is
    // reported even when several are absent.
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

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so the root is aliased by a cast. The cast
      // comes after five lookups: a root that is not a ConstraintLayout, but whose first five
      // children exist, throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout longPressViewLinearLayout = (ConstraintLayout) rootView;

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

      // The root is cast a second time for the rootView field; both casts yield the same object.
      return new DiscoveryPopup2Binding((ConstraintLayout) rootView, discountPriceTextView,
          eyeImageView, likeImageView, likeTooltipImageView, loadingProgressbar,
          longPressViewLinearLayout, moreImageView, moreTooltipImageView, parentMedia,
          pictureImageView, priceTextView, productTooltipImageView, titleTextView, tomanImageView,
          videoExoplayer, wishListImageView, wishListTooltipImageView);
    }
    // Example: if videoExoplayer is absent after the thirteen earlier lookups pass, id holds
    // R.id.videoExoplayer and the message carries a resource name ending in id/videoExoplayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
