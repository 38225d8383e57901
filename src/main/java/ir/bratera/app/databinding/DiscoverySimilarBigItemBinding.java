/*
 * Binds the views of a card-shaped product item layout into final fields: images, texts, a custom
 * loading view, a custom button, a video player and the container around it. The inflate overloads
 * build the layout and pass its root to bind. bind looks up each child by id and then either
 * constructs an instance with all of them or throws an exception naming the first absent id. The
 * root CardView is held twice: privately as rootView for getRoot, and publicly as parentCardView,
 * which bind takes from the root itself rather than by lookup.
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

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class DiscoverySimilarBigItemBinding implements ViewBinding {
  /**
   * Same object as parentCardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView gradiantDown;

  @NonNull
  public final ImageView gradiantTop;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ImageView moreImageView;

  /**
   * Not a separate child: bind assigns the root view itself to this field, so it can never be
   * reported missing, and anything done to it affects the whole item.
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final CustomButtonLayout productButton;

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
   * Private; only bind calls it, after every lookup has succeeded, and bind passes the root in
   * twice, as rootView and as parentCardView.
   */
  private DiscoverySimilarBigItemBinding(@NonNull CardView rootView,
      @NonNull ImageView gradiantDown, @NonNull ImageView gradiantTop,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull ImageView moreImageView,
      @NonNull CardView parentCardView, @NonNull AppCompatImageView pictureImageView,
      @NonNull TextView priceTextView, @NonNull CustomButtonLayout productButton,
      @NonNull TextView productDescriptionTextView, @NonNull TextView productNameTextView,
      @NonNull ImageView tomanImageView, @NonNull PlayerView videoExoplayer,
      @NonNull ConstraintLayout videoParentConstrain, @NonNull ImageView wishListImageView) {
    this.rootView = rootView;
    this.gradiantDown = gradiantDown;
    this.gradiantTop = gradiantTop;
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
  public static DiscoverySimilarBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverySimilarBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the item's CardView; parent only supplies layout
    // params until it is added below.
    View root = inflater.inflate(R.layout.discovery_similar_big_item, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverySimilarBigItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path; the only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.gradiant_down;
      ImageView gradiantDown = ViewBindings.findChildViewById(rootView, id);
      if (gradiantDown == null) {
        break missingId;
      }

      id = R.id.gradiant_top;
      ImageView gradiantTop = ViewBindings.findChildViewById(rootView, id);
      if (gradiantTop == null) {
        break missingId;
      }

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

      // Taken from the root by cast with no lookup, so id is not updated here. A root that is not
      // a CardView throws ClassCastException at this point, before the remaining lookups run.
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
      CustomButtonLayout productButton = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast again for rootView; both casts give the same reference that
      // parentCardView already holds.
      return new DiscoverySimilarBigItemBinding((CardView) rootView, gradiantDown, gradiantTop,
          loadingProgressbar, moreImageView, parentCardView, pictureImageView, priceTextView,
          productButton, productDescriptionTextView, productNameTextView, tomanImageView,
          videoExoplayer, videoParentConstrain, wishListImageView);
    }
    // Reached only after a break, with id set by the lookup that failed. For example, a layout
    // without the player view reports the videoExoplayer resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
