/*
 * Binds a list-item layout whose ConstraintLayout root is also exposed as container, plus a
 * ShapeableImageView and a TextView. The inflate overloads build the tree from
 * R.layout.variation_item_view and pass it to bind. bind throws on the first of the two children
 * it cannot find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

public final class VariationItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView imgVariationColor;

  @NonNull
  public final TextView txtVariationValue;

  private VariationItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView imgVariationColor,
      @NonNull TextView txtVariationValue) {
    this.rootView = rootView;
    this.container = container;
    this.imgVariationColor = imgVariationColor;
    this.txtVariationValue = txtVariationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.variation_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root of another type throws ClassCastException
      // before any missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgVariationColor;
      // If this view is missing, id is R.id.imgVariationColor at the break and txtVariationValue
      // is not searched for.
      ShapeableImageView imgVariationColor = ViewBindings.findChildViewById(rootView, id);
      if (imgVariationColor == null) {
        break missingId;
      }

      id = R.id.txtVariationValue;
      TextView txtVariationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVariationValue == null) {
        break missingId;
      }

      // The root goes in twice, once as the root and once as container.
      return new VariationItemViewBinding((ConstraintLayout) rootView, container, imgVariationColor,
          txtVariationValue);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
