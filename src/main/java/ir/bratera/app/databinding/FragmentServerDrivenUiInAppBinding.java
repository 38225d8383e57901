/*
 * Binds the in-app server-driven UI layout: a ConstraintLayout root holding one
 * FragmentContainerView. The inflate overloads load R.layout.fragment_server_driven_ui_in_app and
 * pass the root to bind. bind finds the container by id, throws if it is absent, and only then
 * casts the root and builds the binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentServerDrivenUiInAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding tracks. It is never null once construction has finished.
   */
  @NonNull
  public final FragmentContainerView containerServerDrivenUi;

  private FragmentServerDrivenUiInAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerServerDrivenUi) {
    this.rootView = rootView;
    this.containerServerDrivenUi = containerServerDrivenUi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerDrivenUiInAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerDrivenUiInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value. Attaching, when asked for, is
    // done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_server_driven_ui_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerDrivenUiInAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.containerServerDrivenUi;
      // This is the single lookup. A view of another class under this id throws ClassCastException
      // rather than breaking out.
      FragmentContainerView containerServerDrivenUi = ViewBindings.findChildViewById(rootView, id);
      if (containerServerDrivenUi == null) {
        break missingId;
      }

      // The root cast happens only after the container is found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentServerDrivenUiInAppBinding((ConstraintLayout) rootView,
          containerServerDrivenUi);
    }
    // This point is reachable only through the break, so id still holds
    // R.id.containerServerDrivenUi, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
