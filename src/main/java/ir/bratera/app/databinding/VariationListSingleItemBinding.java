/*
 * Binds the variation_list_single_item layout: a divider, a color image and two text views under a
 * ConstraintLayout root. The inflate overloads inflate the layout, attach it only on request, then
 * call bind. bind finds the four children in a fixed order and builds the binding only when every
 * one is present. Otherwise it throws an exception that names the first missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class VariationListSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imgVariationColor;

  @NonNull
  public final MaterialTextView variationTitle;

  @NonNull
  public final MaterialTextView variationValue;

  private VariationListSingleItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ShapeableImageView imgVariationColor, @NonNull MaterialTextView variationTitle,
      @NonNull MaterialTextView variationValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgVariationColor = imgVariationColor;
    this.variationTitle = variationTitle;
    this.variationValue = variationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationListSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationListSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Passing true for attachToParent with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.variation_list_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationListSingleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is divider, imgVariationColor, variationTitle, variationValue. For example, if only
    // variationValue is missing, three lookups succeed, id ends as R.id.variationValue, and no
    // binding is created.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgVariationColor;
      // The lookup result is cast to the variable's type on assignment. A view with this id but
      // another class throws ClassCastException rather than the missing-view exception.
      ShapeableImageView imgVariationColor = ViewBindings.findChildViewById(rootView, id);
      if (imgVariationColor == null) {
        break missingId;
      }

      id = R.id.variationTitle;
      MaterialTextView variationTitle = ViewBindings.findChildViewById(rootView, id);
      if (variationTitle == null) {
        break missingId;
      }

      id = R.id.variationValue;
      MaterialTextView variationValue = ViewBindings.findChildViewById(rootView, id);
      if (variationValue == null) {
        break missingId;
      }

      // The root cast is checked only here, after all four lookups, so a wrong root type shows up
      // as a ClassCastException.
      return new VariationListSingleItemBinding((ConstraintLayout) rootView, divider,
          imgVariationColor, variationTitle, variationValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
