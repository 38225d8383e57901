/*
 * Binds the item_order_dispatch_info_problem_solved_old layout, whose root is cast to
 * ConstraintLayout, to a typed field for its single required TextView. Both inflate overloads end
 * in bind, which throws a NullPointerException naming the id if that child is absent.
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

public final class ItemOrderDispatchInfoProblemSolvedOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderDispatchInfoSatisfactionButton;

  private ItemOrderDispatchInfoProblemSolvedOldBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOrderDispatchInfoProblemSolvedOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoProblemSolvedOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout root, not parent, reaches bind;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_problem_solved_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoProblemSolvedOldBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block, and the missing-id message is built right
    // here from this single id.
    int id = R.id.item_order_dispatch_info_satisfaction_button;
    TextView itemOrderDispatchInfoSatisfactionButton = ViewBindings.findChildViewById(rootView, id);
    if (itemOrderDispatchInfoSatisfactionButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens only here, so a root of another type throws ClassCastException after
    // the child lookup has succeeded.
    return new ItemOrderDispatchInfoProblemSolvedOldBinding((ConstraintLayout) rootView,
        itemOrderDispatchInfoSatisfactionButton);
  }
}
