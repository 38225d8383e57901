/*
 * Binds the story_label_custom_view layout, a product card with image, name, price and a second
 * image, to typed fields. The root is a ConstraintLayout that holds a card view, which nests
 * further containers. inflate builds the layout and passes it to bind, which resolves the root by
 * a cast and six children by id. The first child not found becomes a NullPointerException naming
 * its id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class StoryLabelCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root layout itself, not a child; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final ConstraintLayout nameConstrain;

  @NonNull
  public final CardView parentCardView;

  /**
   * A container found by id inside the layout, so it is distinct from constrainParent even though
   * the names are similar.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final BSTextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final BSTextView productNameTextView;

  @NonNull
  public final ImageView tomanImageView;

  /**
   * Private, so bind is the only caller, and it calls it only after all six lookups have
   * succeeded.
   */
  private StoryLabelCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull ConstraintLayout nameConstrain,
      @NonNull CardView parentCardView, @NonNull ConstraintLayout parentConstrain,
      @NonNull BSTextView priceTextView, @NonNull ImageView productImageView,
      @NonNull BSTextView productNameTextView, @NonNull ImageView tomanImageView) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.nameConstrain = nameConstrain;
    this.parentCardView = parentCardView;
    this.parentConstrain = parentConstrain;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.tomanImageView = tomanImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryLabelCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryLabelCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; parent, if present, only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.story_label_custom_view, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryLabelCustomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, so it has no id to report; a root of another type throws
      // ClassCastException before any lookup.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      // From here on, each lookup sets id first. For example, if only productImageView is absent,
      // the first four succeed and id is left at R.id.productImageView when the block breaks.
      id = R.id.nameConstrain;
      ConstraintLayout nameConstrain = ViewBindings.findChildViewById(rootView, id);
      if (nameConstrain == null) {
        break missingId;
      }

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      BSTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      BSTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      return new StoryLabelCustomViewBinding((ConstraintLayout) rootView, constrainParent,
          nameConstrain, parentCardView, parentConstrain, priceTextView, productImageView,
          productNameTextView, tomanImageView);
    }
    // Runs only after a break and names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
