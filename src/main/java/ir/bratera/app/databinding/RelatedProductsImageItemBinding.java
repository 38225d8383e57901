/*
 * Binds the related_products_image_item layout to an image view, a CardView, a TextView and the
 * ConstraintLayout root. bind finds the image, card and title by searching below the root, while
 * parentConstrain is the root itself, taken by cast. inflate only builds the tree and delegates to
 * bind. A missing child ends in a NullPointerException that names its id.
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

public final class RelatedProductsImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView parentCardView;

  /**
   * Same reference as the private rootView; both come from casting the one view given to bind.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final TextView titleTextView;

  private RelatedProductsImageItemBinding(@NonNull ConstraintLayout rootView,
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
  public static RelatedProductsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container LayoutParams until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedProductsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.related_products_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedProductsImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is not updated for parentConstrain, because that entry is not looked up. If that cast
    // fails, a ClassCastException escapes instead of the named-id message.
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

      // The root is this entry, and findChildViewById never matches the root, so a cast is used.
      // The cast runs before titleTextView is searched.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RelatedProductsImageItemBinding((ConstraintLayout) rootView, imageView,
          parentCardView, parentConstrain, titleTextView);
    }
    // If imageView is present and the card is absent, id is R.id.parentCardView here and the
    // message ends in id/parentCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
