/*
 * Binds explore_product_item, exposing seven child views: a picture, a price text, a name in a
 * BSTextView, a guideline, a nested ConstraintLayout and two further image views. inflate creates
 * the tree and passes its root to bind. bind looks up each child by ID in a fixed order and
 * constructs the binding only when every lookup succeeds. Otherwise it throws with the resource
 * name of the first view it could not find. All fields are final, and rootLayout is the root view
 * itself.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class ExploreProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gradiantDown;

  @NonNull
  public final Guideline guideline;

  /**
   * Found by ID lookup, unlike rootLayout, which is the root cast directly.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Same view as getRoot(), exposed under a layout-specific name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tomanImageView;

  /**
   * The lookup's result is cast to the app's BSTextView type, so the layout must declare that
   * class at txtProductName.
   */
  @NonNull
  public final BSTextView txtProductName;

  private ExploreProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gradiantDown, @NonNull Guideline guideline,
      @NonNull ConstraintLayout parentConstrain, @NonNull AppCompatImageView pictureImageView,
      @NonNull TextView priceTextView, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView tomanImageView, @NonNull BSTextView txtProductName) {
    this.rootView = rootView;
    this.gradiantDown = gradiantDown;
    this.guideline = guideline;
    this.parentConstrain = parentConstrain;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
    this.rootLayout = rootLayout;
    this.tomanImageView = tomanImageView;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_product_item, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The seven lookups run in the order listed, and id is updated before each one. So on
      // failure it names the first absent view: if priceTextView and txtProductName are both
      // missing, the message names priceTextView.
      id = R.id.gradiant_down;
      AppCompatImageView gradiantDown = ViewBindings.findChildViewById(rootView, id);
      if (gradiantDown == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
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

      // Needs no lookup, since the root fills this field. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      BSTextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      // Reached only after all seven lookups passed. The first argument repeats the cast above, so
      // it and rootLayout are the same ConstraintLayout.
      return new ExploreProductItemBinding((ConstraintLayout) rootView, gradiantDown, guideline,
          parentConstrain, pictureImageView, priceTextView, rootLayout, tomanImageView,
          txtProductName);
    }
    // Turns the failing numeric ID into its resource name, so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
