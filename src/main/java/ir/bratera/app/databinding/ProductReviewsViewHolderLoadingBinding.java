/*
 * Binds the product_reviews_view_holder_loading layout, exposing a Chip, an AppCompatButton, a
 * TextView and a LinearLayout found under its ConstraintLayout root. Inflation and binding are
 * split: inflate builds the view tree and optionally attaches it. bind then resolves the four
 * children in a fixed order and either returns a binding holding them or throws a
 * NullPointerException naming the first absent id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import ir.bratera.app.R;

public final class ProductReviewsViewHolderLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip btnFilterJustHasDescription;

  @NonNull
  public final AppCompatButton btnSort;

  @NonNull
  public final TextView customersReviewTitle;

  @NonNull
  public final LinearLayout linearLayout;

  private ProductReviewsViewHolderLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip btnFilterJustHasDescription, @NonNull AppCompatButton btnSort,
      @NonNull TextView customersReviewTitle, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnFilterJustHasDescription = btnFilterJustHasDescription;
    this.btnSort = btnSort;
    this.customersReviewTitle = customersReviewTitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewsViewHolderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // params. Nothing is attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewsViewHolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_reviews_view_holder_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewsViewHolderLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each null check breaks to the throw below
    // with id still holding the id that failed. For example, a missing btnSort leaves id at
    // R.id.btnSort even though btnFilterJustHasDescription was found.
    missingId: {
      id = R.id.btnFilterJustHasDescription;
      Chip btnFilterJustHasDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterJustHasDescription == null) {
        break missingId;
      }

      id = R.id.btnSort;
      AppCompatButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.customers_review_title;
      TextView customersReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (customersReviewTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-id error.
      return new ProductReviewsViewHolderLoadingBinding((ConstraintLayout) rootView,
          btnFilterJustHasDescription, btnSort, customersReviewTitle, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
