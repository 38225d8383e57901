/*
 * Binds the view_product_unreview layout, whose ConstraintLayout top view holds one required
 * FrameLayout found by id. inflate builds the tree and passes its top view to bind. bind either
 * returns a binding for it or throws naming the missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ViewProductUnreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameView;

  private ViewProductUnreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameView) {
    this.rootView = rootView;
    this.frameView = frameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductUnreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductUnreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's top view that bind expects; attaching, which
    // needs a non-null parent, happens below.
    View root = inflater.inflate(R.layout.view_product_unreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductUnreviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Here id is assigned only on the failure path, right before the break that skips the
      // return.
      FrameLayout frameView = ViewBindings.findChildViewById(rootView, R.id.frameView);
      if (frameView == null) {
        id = R.id.frameView;
        break missingId;
      }
      // This fails with ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ViewProductUnreviewBinding((ConstraintLayout) rootView, frameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
