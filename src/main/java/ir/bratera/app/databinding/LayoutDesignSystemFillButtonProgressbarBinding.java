/*
 * Wraps the inflated layout_design_system_fill_button_progressbar layout and exposes its BSLoading
 * indicator as a typed field. Both inflate overloads end in bind. bind finds the required child
 * under the root, casts the root to ConstraintLayout and builds the binding. If that child is
 * absent, bind throws a NullPointerException naming its id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.loading.BSLoading;

import ir.bratera.app.R;

public final class LayoutDesignSystemFillButtonProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSLoading loadingProgressBar;

  private LayoutDesignSystemFillButtonProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSLoading loadingProgressBar) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignSystemFillButtonProgressbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignSystemFillButtonProgressbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is a separate step, so bind
    // always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_design_system_fill_button_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignSystemFillButtonProgressbarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // A view with this id that is not a BSLoading fails this assignment with ClassCastException.
      BSLoading loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loadingProgressBar);
      if (loadingProgressBar == null) {
        id = R.id.loadingProgressBar;
        break missingId;
      }

      return new LayoutDesignSystemFillButtonProgressbarBinding((ConstraintLayout) rootView,
          loadingProgressBar);
    }
    // The message uses the package:type/entry resource name, so it ends in id/loadingProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
