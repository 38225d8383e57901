/*
 * Binds the variation_list_multi_item layout, whose ConstraintLayout root holds a divider, a
 * RecyclerView for values and a title text view. inflate creates the tree and calls bind. bind
 * resolves each child once and stores it in a final field, so later code uses the fields directly.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class VariationListMultiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recValue;

  @NonNull
  public final MaterialTextView variationTitle;

  private VariationListMultiItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recValue, @NonNull MaterialTextView variationTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.recValue = recValue;
    this.variationTitle = variationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationListMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationListMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only shapes its layout params. Attaching
    // happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.variation_list_multi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationListMultiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if divider is found but recValue is not, id stays R.id.recValue and the block exits
    // before variationTitle is searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recValue;
      RecyclerView recValue = ViewBindings.findChildViewById(rootView, id);
      if (recValue == null) {
        break missingId;
      }

      id = R.id.variationTitle;
      MaterialTextView variationTitle = ViewBindings.findChildViewById(rootView, id);
      if (variationTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new VariationListMultiItemBinding((ConstraintLayout) rootView, divider, recValue,
          variationTitle);
    }
    // Reached only through a break, so id always names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
