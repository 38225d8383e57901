/*
 * Binds the empty_state_holder layout, giving callers its retry Button and title TextView. inflate
 * builds the layout, and bind looks both views up by id beneath the root ConstraintLayout,
 * throwing a NullPointerException that names the first id not found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class EmptyStateHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleTextView;

  private EmptyStateHolderBinding(@NonNull ConstraintLayout rootView, @NonNull Button retryButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params, with attach false, keeps the returned view as the
    // layout's root; addView below attaches it and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty_state_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException after both views were found.
      return new EmptyStateHolderBinding((ConstraintLayout) rootView, retryButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
