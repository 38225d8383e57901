/*
 * Binds the item_order_dispatch_info_problem_solved layout, whose only required child is a single
 * TextView. Inflation goes through bind, which checks for that child and stores it together with
 * the ConstraintLayout root. If the child is absent, bind throws a NullPointerException naming its
 * id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemOrderDispatchInfoProblemSolvedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderDispatchInfoSatisfactionButton;

  private ItemOrderDispatchInfoProblemSolvedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOrderDispatchInfoSatisfactionButton) {
    this.rootView = rootView;
    this.itemOrderDispatchInfoSatisfactionButton = itemOrderDispatchInfoSatisfactionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDispatchInfoProblemSolvedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoProblemSolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own ConstraintLayout; when
    // attaching is requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_problem_solved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoProblemSolvedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With just one lookup, a break here always means the satisfaction button is missing.
    missingId: {
      id = R.id.item_order_dispatch_info_satisfaction_button;
      TextView itemOrderDispatchInfoSatisfactionButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoSatisfactionButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemOrderDispatchInfoProblemSolvedBinding((ConstraintLayout) rootView,
          itemOrderDispatchInfoSatisfactionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
