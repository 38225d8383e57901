/*
 * Binds a ConstraintLayout root holding seven AppCompatImageView children: icDissatisfied,
 * icSatisfied and star1 to star5. The inflate overloads build the tree from
 * R.layout.unreview_stars and pass it to bind. bind looks the children up in that order and throws
 * on the first one missing, otherwise it builds the binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class UnreviewStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icDissatisfied;

  @NonNull
  public final AppCompatImageView icSatisfied;

  /**
   * The five stars are separate fields rather than an array, so any per-star loop has to list them
   * itself.
   */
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
   * Private, so instances only come out of bind with all seven views present.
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
    // The parent is passed only for layout params; attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.unreview_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast comes after the lookups, so a wrong root type
   * shows up as ClassCastException only when all seven views are present.
   */
  @NonNull
  public static UnreviewStarsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If star3 is missing, id holds R.id.star3 at the break, and star4 and star5 are never
    // searched for.
    missingId: {
      id = R.id.icDissatisfied;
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

      return new UnreviewStarsBinding((ConstraintLayout) rootView, icDissatisfied, icSatisfied,
          star1, star2, star3, star4, star5);
    }
    // The resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
