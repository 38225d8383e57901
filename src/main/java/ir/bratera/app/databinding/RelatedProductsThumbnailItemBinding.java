/*
 * Binds the related_products_thumbnail_item layout to an image view, a CardView, a TextView and
 * its ConstraintLayout root. inflate creates the tree and passes its root to bind. bind searches
 * below the root for the image, card and title, and takes parentConstrain directly from the root
 * by cast. The first missing child stops bind with a NullPointerException naming that id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class RelatedProductsThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView parentCardView;

  /**
   * Same object as rootView, because both are the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final TextView titleTextView;

  private RelatedProductsThumbnailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull CardView parentCardView,
      @NonNull ConstraintLayout parentConstrain, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.parentCardView = parentCardView;
    this.parentConstrain = parentConstrain;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedProductsThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedProductsThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root's LayoutParams depend on parent. Attaching is a separate addView call, made
    // only when attachToParent is true, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.related_products_thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedProductsThumbnailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The three searched views must sit somewhere below the root; a view with a matching id placed
    // as the root itself would not be found.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      // Taken by cast because the descendant search skips the root. A root of another class throws
      // ClassCastException before titleTextView is looked up.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RelatedProductsThumbnailItemBinding((ConstraintLayout) rootView, imageView,
          parentCardView, parentConstrain, titleTextView);
    }
    // For example, with imageView and the card found but no title, id is R.id.titleTextView and
    // the message ends in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
