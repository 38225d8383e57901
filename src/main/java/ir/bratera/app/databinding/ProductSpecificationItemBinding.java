/*
 * Binds the product_specification_item layout, exposing two BSTextViews and an AppCompatTextView
 * found under its ConstraintLayout root. Both inflate overloads end in bind, which resolves the
 * three views in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class ProductSpecificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView txtLongSpecDescription;

  @NonNull
  public final BSTextView txtSpecDescription;

  @NonNull
  public final AppCompatTextView txtSpecTitle;

  private ProductSpecificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView txtLongSpecDescription, @NonNull BSTextView txtSpecDescription,
      @NonNull AppCompatTextView txtSpecTitle) {
    this.rootView = rootView;
    this.txtLongSpecDescription = txtLongSpecDescription;
    this.txtSpecDescription = txtSpecDescription;
    this.txtSpecTitle = txtSpecTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSpecificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSpecificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is this layout's root, not the parent. Adding
    // to the parent is then done by hand, and requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.product_specification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSpecificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves it pointing at the failing view.
    // For example, a missing txtSpecDescription is reported even if txtSpecTitle is also absent,
    // since it is checked first.
    missingId: {
      id = R.id.txtLongSpecDescription;
      BSTextView txtLongSpecDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtLongSpecDescription == null) {
        break missingId;
      }

      id = R.id.txtSpecDescription;
      BSTextView txtSpecDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecDescription == null) {
        break missingId;
      }

      id = R.id.txtSpecTitle;
      AppCompatTextView txtSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type fails here with a
      // ClassCastException.
      return new ProductSpecificationItemBinding((ConstraintLayout) rootView,
          txtLongSpecDescription, txtSpecDescription, txtSpecTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
