/*
 * Gives typed access to the discovery_shimmer layout: inflate builds it and passes the root to
 * bind. bind finds five ConstraintLayouts and one ImageView by id, in field order, then casts the
 * root and hands everything to the private constructor. The first id that cannot be found stops
 * binding with a NullPointerException naming it, so an instance exists only when all six views
 * were found. None of the six fields is the root itself; each is looked up among the root's
 * descendants.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DiscoveryShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ConstraintLayout constrain1;

  @NonNull
  public final ConstraintLayout constrain2;

  @NonNull
  public final ConstraintLayout constrain3;

  @NonNull
  public final ConstraintLayout constrain4;

  @NonNull
  public final ImageView img;

  private DiscoveryShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrain, @NonNull ConstraintLayout constrain1,
      @NonNull ConstraintLayout constrain2, @NonNull ConstraintLayout constrain3,
      @NonNull ConstraintLayout constrain4, @NonNull ImageView img) {
    this.rootView = rootView;
    this.constrain = constrain;
    this.constrain1 = constrain1;
    this.constrain2 = constrain2;
    this.constrain3 = constrain3;
    this.constrain4 = constrain4;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params of the parent's type while
    // returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.discovery_shimmer, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryShimmerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups search the views inside rootView, not rootView itself, so each of these ids must
      // sit on a view within the root.
      id = R.id.constrain;
      ConstraintLayout constrain = ViewBindings.findChildViewById(rootView, id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.constrain1;
      ConstraintLayout constrain1 = ViewBindings.findChildViewById(rootView, id);
      if (constrain1 == null) {
        break missingId;
      }

      id = R.id.constrain2;
      ConstraintLayout constrain2 = ViewBindings.findChildViewById(rootView, id);
      if (constrain2 == null) {
        break missingId;
      }

      id = R.id.constrain3;
      ConstraintLayout constrain3 = ViewBindings.findChildViewById(rootView, id);
      if (constrain3 == null) {
        break missingId;
      }

      id = R.id.constrain4;
      ConstraintLayout constrain4 = ViewBindings.findChildViewById(rootView, id);
      if (constrain4 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A layout with both a wrong root type
      // and a missing id therefore reports the missing id rather than a ClassCastException.
      return new DiscoveryShimmerBinding((ConstraintLayout) rootView, constrain, constrain1,
          constrain2, constrain3, constrain4, img);
    }
    // id still holds the failed lookup's id, e.g. R.id.constrain3 when constrain through
    // constrain2 were found and constrain3 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
