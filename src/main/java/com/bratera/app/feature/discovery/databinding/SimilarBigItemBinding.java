/*
 * Holds typed references to the views of the similar_big_item layout, so callers can use them
 * without doing their own lookups. Callers get an instance from inflate, which builds the layout
 * and passes its root to bind, or by calling bind directly on a view already inflated from that
 * layout. bind checks eleven child ids in a fixed order and takes the root itself as the card
 * view. It builds the object only after every lookup succeeds, so each public field is assigned
 * exactly once from a view that was found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.discovery.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.google.android.exoplayer2.ui.PlayerView;

public final class SimilarBigItemBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; it is the same object as parentCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ImageView moreImageView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this always equals getRoot().
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final BSButton productButton;

  @NonNull
  public final TextView productDescriptionTextView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final ImageView tomanImageView;

  @NonNull
  public final PlayerView videoExoplayer;

  @NonNull
  public final ConstraintLayout videoParentConstrain;

  @NonNull
  public final ImageView wishListImageView;

  /**
   * Private, so instances come only from bind, after it has checked every required view.
   */
  private SimilarBigItemBinding(@NonNull CardView rootView,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull ImageView moreImageView,
      @NonNull CardView parentCardView, @NonNull AppCompatImageView pictureImageView,
      @NonNull TextView priceTextView, @NonNull BSButton productButton,
      @NonNull TextView productDescriptionTextView, @NonNull TextView productNameTextView,
      @NonNull ImageView tomanImageView, @NonNull PlayerView videoExoplayer,
      @NonNull ConstraintLayout videoParentConstrain, @NonNull ImageView wishListImageView) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
    this.moreImageView = moreImageView;
    this.parentCardView = parentCardView;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
    this.productButton = productButton;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productNameTextView = productNameTextView;
    this.tomanImageView = tomanImageView;
    this.videoExoplayer = videoExoplayer;
    this.videoParentConstrain = videoParentConstrain;
    this.wishListImageView = wishListImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so that it can generate the
    // root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.similar_big_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarBigItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the first view that was
    // not found.
    int id;
    // Labeled block: any missing view breaks out to the error path below, so reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.loadingProgressbar;
      // Searches the root's descendants for this id; null means the layout has no such view.
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      // A cast, not a lookup: if the layout's root is not a CardView, this throws
      // ClassCastException rather than the missing-view error.
      CardView parentCardView = (CardView) rootView;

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

      id = R.id.productButton;
      BSButton productButton = ViewBindings.findChildViewById(rootView, id);
      if (productButton == null) {
        break missingId;
      }

      id = R.id.productDescriptionTextView;
      TextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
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

      id = R.id.videoParentConstrain;
      ConstraintLayout videoParentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (videoParentConstrain == null) {
        break missingId;
      }

      id = R.id.wishListImageView;
      ImageView wishListImageView = ViewBindings.findChildViewById(rootView, id);
      if (wishListImageView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and parentCardView refer to
      // the same object.
      return new SimilarBigItemBinding((CardView) rootView, loadingProgressbar, moreImageView,
          parentCardView, pictureImageView, priceTextView, productButton, productDescriptionTextView,
          productNameTextView, tomanImageView, videoExoplayer, videoParentConstrain,
          wishListImageView);
    }
    // Reached only through a break. For example, if productButton is absent, the four earlier
    // lookups succeed, id still holds R.id.productButton, and the resolved name ends in
    // id/productButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the ids after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
