/*
 * Binds the variation_type_view layout to typed fields for a variation section: a color image, a
 * RecyclerView for the variation entries, and title and value text views. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only when asked, and finish in
 * bind. bind resolves all four children by id before building the binding, which holds them and
 * the ConstraintLayout root for the binding's lifetime.
 */
package com.bratera.app.feature.review.databinding;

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

import com.bratera.app.feature.review.R;
import com.google.android.material.imageview.ShapeableImageView;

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
    // This overload gives no parent, so the inflated view gets no parent layout params and is
    // never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false keeps the returned view as the layout
    // root, which bind needs in order to find the children under it.
    View root = inflater.inflate(R.layout.variation_type_view, parent, false);
    // Calling this with a null parent and attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationTypeViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookups run in a fixed order: image, list, title, value. The first missing view leaves its
    // id in id and breaks out of the block, so later lookups are skipped.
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
      TextView txtVariationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVariationTitle == null) {
        break missingId;
      }

      id = R.id.txtVariationValue;
      TextView txtVariationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVariationValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new VariationTypeViewBinding((ConstraintLayout) rootView, imgVariationColor,
          recVariation, txtVariationTitle, txtVariationValue);
    }
    // The numeric id becomes a readable resource name, so the exception message names the missing
    // view, for example the entry txtVariationValue when that is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
