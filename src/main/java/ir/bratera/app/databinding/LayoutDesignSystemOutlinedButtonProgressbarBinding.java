/*
 * Wraps the inflated layout_design_system_outlined_button_progressbar layout, whose one bound
 * child is an androidx ContentLoadingProgressBar. inflate inflates the tree detached, adds the
 * root to the given parent when asked, then hands it to bind. bind looks the child up beneath the
 * root. It either returns a binding that holds the ConstraintLayout root and the bar, or throws a
 * NullPointerException with the missing id's resource name.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class LayoutDesignSystemOutlinedButtonProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  private LayoutDesignSystemOutlinedButtonProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignSystemOutlinedButtonProgressbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignSystemOutlinedButtonProgressbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_design_system_outlined_button_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignSystemOutlinedButtonProgressbarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The lookup covers only the root's descendants. The root is cast below, so a root that is
      // not a ConstraintLayout fails with ClassCastException only after this child is found.
      ContentLoadingProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loadingProgressBar);
      if (loadingProgressBar == null) {
        id = R.id.loadingProgressBar;
        break missingId;
      }

      return new LayoutDesignSystemOutlinedButtonProgressbarBinding((ConstraintLayout) rootView,
          loadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
