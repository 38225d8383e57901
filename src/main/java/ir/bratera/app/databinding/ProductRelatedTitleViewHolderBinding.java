/*
 * Binds the product_related_title_view_holder layout: a ConstraintLayout root with a
 * ShimmerFrameLayout and a BSTextView. Both inflate overloads funnel into bind. bind resolves each
 * child by id and either builds the binding or throws, naming the first id it could not find.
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

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ProductRelatedTitleViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout txtLoading;

  @NonNull
  public final BSTextView txtTitle;

  private ProductRelatedTitleViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout txtLoading, @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRelatedTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRelatedTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the add happens below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.product_related_title_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRelatedTitleViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id at the first missing
    // view. txtLoading is checked before txtTitle, so it is the one reported when both are absent.
    missingId: {
      id = R.id.txtLoading;
      ShimmerFrameLayout txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ProductRelatedTitleViewHolderBinding((ConstraintLayout) rootView, txtLoading,
          txtTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
