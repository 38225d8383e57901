/*
 * Wraps one inflated ConstraintLayout row with an image view and two text views. The inflate
 * overloads produce the tree and hand it to bind. bind looks up div, then filterDataTextView, then
 * titleTextView, and builds the holder only if all three are present; otherwise it throws, naming
 * the first that was missing.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DynamicFacetDefaultViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView div;

  @NonNull
  public final TextView filterDataTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that no instance exists without all three children, since bind has already checked
   * them.
   */
  private DynamicFacetDefaultViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView div,
      @NonNull TextView filterDataTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.div = div;
    this.filterDataTextView = filterDataTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFacetDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFacetDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attaching is not requested. When attaching is
    // requested, it happens through addView.
    View root = inflater.inflate(R.layout.dynamic_facet_default_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFacetDefaultViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs in declaration order, which decides which id is reported when more than
      // one view is missing.
      id = R.id.div;
      ImageView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.filterDataTextView;
      TextView filterDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterDataTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of this layout is not a ConstraintLayout.
      return new DynamicFacetDefaultViewBinding((ConstraintLayout) rootView, div, filterDataTextView,
          titleTextView);
    }
    // Example: div is present but filterDataTextView is absent, so the message names
    // filterDataTextView, and titleTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
