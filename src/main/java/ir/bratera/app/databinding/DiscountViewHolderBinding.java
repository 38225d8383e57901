/*
 * Binds the discount_view_holder layout: inflate builds it and hands the root to bind, which looks
 * up the timer and title TextViews by id and throws a NullPointerException naming the first one it
 * cannot find. The root ConstraintLayout is stored twice, privately for getRoot and as the public
 * constrainDiscount field, so both return the same object.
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

public final class DiscountViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainDiscount;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTitle;

  private DiscountViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainDiscount, @NonNull TextView txtTimer,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constrainDiscount = constrainDiscount;
    this.txtTimer = txtTimer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params of the parent's type while
    // still returning the root itself. Attaching, when requested, is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountViewHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // No lookup here: constrainDiscount is the root itself. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout, before any id is checked.
      ConstraintLayout constrainDiscount = (ConstraintLayout) rootView;

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DiscountViewHolderBinding((ConstraintLayout) rootView, constrainDiscount,
          txtTimer, txtTitle);
    }
    // Reached only by a break, so id is R.id.txtTimer or R.id.txtTitle, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
