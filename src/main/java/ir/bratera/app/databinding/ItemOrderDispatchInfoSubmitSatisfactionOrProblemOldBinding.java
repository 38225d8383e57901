/*
 * Binds a ConstraintLayout root that holds two TextView buttons, one for dissatisfaction and one
 * for satisfaction, into one object. inflate inflates the layout and passes its root to bind. bind
 * finds the two buttons by id and also exposes the root itself as
 * itemOrderDispatchInfoTrackingContainerConstraintLayout.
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

public final class ItemOrderDispatchInfoSubmitSatisfactionOrProblemOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderDispatchInfoDissatisfactionButton;

  @NonNull
  public final TextView itemOrderDispatchInfoSatisfactionButton;

  /**
   * This is the same object as rootView and the result of getRoot(), because bind sets both from
   * the one cast root. Since it is not looked up, it cannot be reported as missing.
   */
  @NonNull
  public final ConstraintLayout itemOrderDispatchInfoTrackingContainerConstraintLayout;

  private ItemOrderDispatchInfoSubmitSatisfactionOrProblemOldBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView itemOrderDispatchInfoDissatisfactionButton,
      @NonNull TextView itemOrderDispatchInfoSatisfactionButton,
      @NonNull ConstraintLayout itemOrderDispatchInfoTrackingContainerConstraintLayout) {
    this.rootView = rootView;
    this.itemOrderDispatchInfoDissatisfactionButton = itemOrderDispatchInfoDissatisfactionButton;
    this.itemOrderDispatchInfoSatisfactionButton = itemOrderDispatchInfoSatisfactionButton;
    this.itemOrderDispatchInfoTrackingContainerConstraintLayout = itemOrderDispatchInfoTrackingContainerConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDispatchInfoSubmitSatisfactionOrProblemOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoSubmitSatisfactionOrProblemOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag set to false and attaches afterwards only when asked. Passing
    // attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_submit_satisfaction_or_problem_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoSubmitSatisfactionOrProblemOldBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups stop at the first missing button, and id then names it. For example, if only
      // the satisfaction button is absent, the dissatisfaction lookup succeeds and the message
      // names item_order_dispatch_info_satisfaction_button.
      id = R.id.item_order_dispatch_info_dissatisfaction_button;
      TextView itemOrderDispatchInfoDissatisfactionButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoDissatisfactionButton == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_satisfaction_button;
      TextView itemOrderDispatchInfoSatisfactionButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoSatisfactionButton == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up, because the root is this container. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemOrderDispatchInfoTrackingContainerConstraintLayout = (ConstraintLayout) rootView;

      return new ItemOrderDispatchInfoSubmitSatisfactionOrProblemOldBinding((ConstraintLayout) rootView,
          itemOrderDispatchInfoDissatisfactionButton, itemOrderDispatchInfoSatisfactionButton,
          itemOrderDispatchInfoTrackingContainerConstraintLayout);
    }
    // Reachable only after a break, with id set to the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
