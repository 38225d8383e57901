/*
 * Binds a ConstraintLayout root holding a single RecyclerView, recVariationList. inflate builds
 * the tree from R.layout.variation_list and passes it to bind. bind fails with a
 * NullPointerException when that list is absent.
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

import ir.bratera.app.R;

public final class VariationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child field; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recVariationList;

  private VariationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recVariationList) {
    this.rootView = rootView;
    this.recVariationList = recVariationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.variation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, the id reported on failure can only be R.id.recVariationList.
    missingId: {
      id = R.id.recVariationList;
      RecyclerView recVariationList = ViewBindings.findChildViewById(rootView, id);
      if (recVariationList == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing list is reported as a missing view even when
      // the root is of the wrong type.
      return new VariationListBinding((ConstraintLayout) rootView, recVariationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
