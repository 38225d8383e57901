/*
 * Binds the variation_type_view layout, which holds a color image, a RecyclerView and two plain
 * TextViews under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind
 * looks up each child in turn and either returns a binding that holds all of them or throws an
 * exception that names the first absent one. The fields are final, so one binding stays tied to
 * the tree it was built from.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

public final class VariationTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgVariationColor;

  @NonNull
  public final RecyclerView recVariation;

  @NonNull
  public final TextView txtVariationTitle;

  @NonNull
  public final TextView txtVariationValue;

  private VariationTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgVariationColor, @NonNull RecyclerView recVariation,
      @NonNull TextView txtVariationTitle, @NonNull TextView txtVariationValue) {
    this.rootView = rootView;
    this.imgVariationColor = imgVariationColor;
    this.recVariation = recVariation;
    this.txtVariationTitle = txtVariationTitle;
    this.txtVariationValue = txtVariationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.variation_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationTypeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four ids are checked in field order. For example, if recVariation is absent, only
    // imgVariationColor has been found, id holds R.id.recVariation, and neither text view is
    // searched.
    missingId: {
      id = R.id.imgVariationColor;
      ShapeableImageView imgVariationColor = ViewBindings.findChildViewById(rootView, id);
      if (imgVariationColor == null) {
        break missingId;
      }

      id = R.id.recVariation;
      RecyclerView recVariation = ViewBindings.findChildViewById(rootView, id);
      if (recVariation == null) {
        break missingId;
      }

      id = R.id.txtVariationTitle;
      // The result is cast to TextView on assignment. A view with this id that is not a TextView
      // throws ClassCastException, not the missing-view exception.
      TextView txtVariationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVariationTitle == null) {
        break missingId;
      }

      id = R.id.txtVariationValue;
      TextView txtVariationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVariationValue == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new VariationTypeViewBinding((ConstraintLayout) rootView, imgVariationColor,
          recVariation, txtVariationTitle, txtVariationValue);
    }
    // Control reaches here only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
