/*
 * Binds the seven image views of the unreview_stars layout, two ic views and five star views, to
 * final fields under a ConstraintLayout root. The inflate overloads produce the tree and pass its
 * root to bind, which checks each id in a fixed order and throws for the first missing one. Each
 * binding only references the views; star1 to star5 are separate fields with no array or index
 * linking them.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class UnreviewStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icDissatisfied;

  @NonNull
  public final AppCompatImageView icSatisfied;

  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private UnreviewStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icDissatisfied, @NonNull AppCompatImageView icSatisfied,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5) {
    this.rootView = rootView;
    this.icDissatisfied = icDissatisfied;
    this.icSatisfied = icSatisfied;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreviewStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreviewStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.unreview_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreviewStarsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.icDissatisfied;
      // The generic lookup is cast to AppCompatImageView on assignment, so another widget type
      // under this id throws ClassCastException.
      AppCompatImageView icDissatisfied = ViewBindings.findChildViewById(rootView, id);
      if (icDissatisfied == null) {
        break missingId;
      }

      id = R.id.icSatisfied;
      AppCompatImageView icSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (icSatisfied == null) {
        break missingId;
      }

      id = R.id.star1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new UnreviewStarsBinding((ConstraintLayout) rootView, icDissatisfied, icSatisfied,
          star1, star2, star3, star4, star5);
    }
    // If star3 is missing after star1 and star2 were found, id holds R.id.star3 and the message
    // ends with its name in package:id/entry form; star4 and star5 are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
