/*
 * Binds the activity_main_content layout: a ConstraintLayout root with two required children, a
 * FrameLayout and a CoordinatorLayout. inflate builds the tree and delegates to bind. bind finds
 * each child under the root in order and builds the wrapper only when both are present. A missing
 * child is reported as a NullPointerException carrying the resource name of the first id that was
 * not found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ActivityMainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainContainerFramelayout;

  @NonNull
  public final CoordinatorLayout mainSnackLayoutCoordinatorlayout;

  private ActivityMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainContainerFramelayout,
      @NonNull CoordinatorLayout mainSnackLayoutCoordinatorlayout) {
    this.rootView = rootView;
    this.mainContainerFramelayout = mainContainerFramelayout;
    this.mainSnackLayoutCoordinatorlayout = mainSnackLayoutCoordinatorlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params that suit
    // parent. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainContentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.main_container_framelayout;
      // findChildViewById searches only below rootView, so an id carried by the root itself does
      // not count. If rootView is not a ViewGroup, nothing is found and this id is the one
      // reported.
      FrameLayout mainContainerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerFramelayout == null) {
        break missingId;
      }

      id = R.id.main_snack_layout_coordinatorlayout;
      CoordinatorLayout mainSnackLayoutCoordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSnackLayoutCoordinatorlayout == null) {
        break missingId;
      }

      // Reached only when both children were found. The root cast can still fail with
      // ClassCastException.
      return new ActivityMainContentBinding((ConstraintLayout) rootView, mainContainerFramelayout,
          mainSnackLayoutCoordinatorlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
