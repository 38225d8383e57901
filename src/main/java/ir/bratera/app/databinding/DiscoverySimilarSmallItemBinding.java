/*
 * Binds four child views of a compact item layout under a ConstraintLayout root: a gradient image,
 * a picture, a price text and one more image. inflate creates the layout and calls bind. bind
 * returns an instance only if all four ids are found; otherwise it throws, naming the first
 * missing id in lookup order.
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

import ir.bratera.app.R;

public final class DiscoverySimilarSmallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gradiantDown;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView tomanImageView;

  /**
   * Private; instances come only from bind, after all four views have been found.
   */
  private DiscoverySimilarSmallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gradiantDown, @NonNull AppCompatImageView pictureImageView,
      @NonNull TextView priceTextView, @NonNull ImageView tomanImageView) {
    this.rootView = rootView;
    this.gradiantDown = gradiantDown;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
    this.tomanImageView = tomanImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverySimilarSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverySimilarSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.discovery_similar_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverySimilarSmallItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the throw after it, and success leaves only through
    // the return.
    missingId: {
      id = R.id.gradiant_down;
      ImageView gradiantDown = ViewBindings.findChildViewById(rootView, id);
      if (gradiantDown == null) {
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

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException even when all four children exist.
      return new DiscoverySimilarSmallItemBinding((ConstraintLayout) rootView, gradiantDown,
          pictureImageView, priceTextView, tomanImageView);
    }
    // id still holds the id of the failed lookup. For example, if only priceTextView is absent,
    // the first two lookups pass, and the message names the priceTextView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
