/*
 * Holds typed references to the views of the product_submit_unreview_view_holder layout, so
 * callers reach each child without doing their own ID lookups. Both inflate overloads inflate the
 * layout, attach it only on request, and hand the root to bind. bind looks up each required child
 * by ID in a fixed order and either builds the instance through the private constructor or throws,
 * naming the first child it could not find. The root must be a ConstraintLayout, because bind
 * casts it both for getRoot and for the specificationLayout field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import ir.bratera.app.uikit.CustomRatingBar;

public final class ProductSubmitUnreviewViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ShimmerFrameLayout loadingContainer;

  @NonNull
  public final CustomRatingBar rating;

  @NonNull
  public final AppCompatRatingBar rating1;

  @NonNull
  public final ConstraintLayout specificationLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView txtSubmit1;

  /**
   * Private, so instances only come from bind after every lookup has succeeded, and none of the
   * fields is ever null.
   */
  private ProductSubmitUnreviewViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout layoutContainer,
      @NonNull ShimmerFrameLayout loadingContainer, @NonNull CustomRatingBar rating,
      @NonNull AppCompatRatingBar rating1, @NonNull ConstraintLayout specificationLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView txtSubmit1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutContainer = layoutContainer;
    this.loadingContainer = loadingContainer;
    this.rating = rating;
    this.rating1 = rating1;
    this.specificationLayout = specificationLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.txtSubmit1 = txtSubmit1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSubmitUnreviewViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSubmitUnreviewViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root rather than the
    // parent; a given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.product_submit_unreview_view_holder, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSubmitUnreviewViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // The checks run in declaration order, so if both rating and tv2 were missing, the exception
    // would name rating.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ShimmerFrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.rating;
      CustomRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating1;
      AppCompatRatingBar rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      // specificationLayout is the root itself, so it needs no lookup and cannot be missing; a
      // root of another type fails here with a ClassCastException before tv1 is looked up.
      ConstraintLayout specificationLayout = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.txtSubmit1;
      TextView txtSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit1 == null) {
        break missingId;
      }

      return new ProductSubmitUnreviewViewHolderBinding((ConstraintLayout) rootView, btnSubmit,
          layoutContainer, loadingContainer, rating, rating1, specificationLayout, tv1, tv2,
          txtSubmit1);
    }
    // getResourceName turns the integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
