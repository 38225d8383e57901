/*
 * Binds the discovery_video_item_product layout, a CardView root with a product picture, title,
 * price, discount and percent texts, a pricesLayouts container, and rating, review, star and
 * currency icon views. inflate creates the view tree and passes it to bind. bind finds ten
 * children by ID, aliases the root as parentCardView, and returns a binding whose public fields
 * point at those views. A missing child stops binding with an exception carrying that child's
 * resource name.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DiscoveryVideoItemProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountPriceTextView;

  /**
   * The root CardView itself, so parentCardView and getRoot refer to one object.
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final TextView percentPriceTextView;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Found by ID like the other children. Because the lookup result is assigned to a
   * ConstraintLayout, a view with this ID of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout pricesLayouts;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final ImageView starImageView;

  @NonNull
  public final ImageView tomanImageView;

  /**
   * Private: bind is the only caller, so each field is known to be non-null once construction
   * happens.
   */
  private DiscoveryVideoItemProductBinding(@NonNull CardView rootView,
      @NonNull TextView discountPriceTextView, @NonNull CardView parentCardView,
      @NonNull TextView percentPriceTextView, @NonNull ImageView pictureImageView,
      @NonNull TextView priceTextView, @NonNull ConstraintLayout pricesLayouts,
      @NonNull TextView productTitleTextView, @NonNull TextView rateTextView,
      @NonNull TextView reviewTextView, @NonNull ImageView starImageView,
      @NonNull ImageView tomanImageView) {
    this.rootView = rootView;
    this.discountPriceTextView = discountPriceTextView;
    this.parentCardView = parentCardView;
    this.percentPriceTextView = percentPriceTextView;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
    this.pricesLayouts = pricesLayouts;
    this.productTitleTextView = productTitleTextView;
    this.rateTextView = rateTextView;
    this.reviewTextView = reviewTextView;
    this.starImageView = starImageView;
    this.tomanImageView = tomanImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryVideoItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryVideoItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the card layout parameters from that parent without adding
    // it. addView below runs only when attachToParent is true, and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.discovery_video_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryVideoItemProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so when a null result breaks out, id names exactly the
    // view that was missing.
    missingId: {
      id = R.id.discountPriceTextView;
      TextView discountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTextView == null) {
        break missingId;
      }

      // The root is bound by a cast because findChildViewById only searches the root's
      // descendants. The cast runs after the discountPriceTextView lookup, so a root of another
      // type is caught here only if that lookup succeeds.
      CardView parentCardView = (CardView) rootView;

      id = R.id.percentPriceTextView;
      TextView percentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentPriceTextView == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      ImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.pricesLayouts;
      ConstraintLayout pricesLayouts = ViewBindings.findChildViewById(rootView, id);
      if (pricesLayouts == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.starImageView;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded; the root is cast again for rootView,
      // giving the same object as parentCardView.
      return new DiscoveryVideoItemProductBinding((CardView) rootView, discountPriceTextView,
          parentCardView, percentPriceTextView, pictureImageView, priceTextView, pricesLayouts,
          productTitleTextView, rateTextView, reviewTextView, starImageView, tomanImageView);
    }
    // Example: a layout without reviewTextView passes the first seven lookups, breaks with id
    // equal to R.id.reviewTextView, and throws with a resource name ending in id/reviewTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
