/*
 * Wraps an inflated product_about_view layout as one object holding an arrow image, two text views
 * and a layout reference. Inflating hands the root to bind. bind looks up the children by ID but
 * does not search for specificationLayout; it reuses the root view for that field. Construction
 * fails with an exception naming the first missing child, and the root must be a ConstraintLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ProductAboutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowSpec;

  /**
   * The same object as rootView, so specificationLayout and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout specificationLayout;

  @NonNull
  public final TextView txtProductAbout;

  @NonNull
  public final TextView txtTitle;

  private ProductAboutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowSpec, @NonNull ConstraintLayout specificationLayout,
      @NonNull TextView txtProductAbout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgArrowSpec = imgArrowSpec;
    this.specificationLayout = specificationLayout;
    this.txtProductAbout = txtProductAbout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAboutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAboutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.product_about_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAboutViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Only three lookups can fail: arrow image, about text and title, in that order.
    missingId: {
      id = R.id.img_arrow_spec;
      ImageView imgArrowSpec = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowSpec == null) {
        break missingId;
      }

      // No lookup or null check; the root itself serves as this layout. A non-ConstraintLayout
      // root throws ClassCastException here, before the later lookups run.
      ConstraintLayout specificationLayout = (ConstraintLayout) rootView;

      id = R.id.txtProductAbout;
      TextView txtProductAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtProductAbout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ProductAboutViewBinding((ConstraintLayout) rootView, imgArrowSpec,
          specificationLayout, txtProductAbout, txtTitle);
    }
    // id holds whichever lookup failed last before the break, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
