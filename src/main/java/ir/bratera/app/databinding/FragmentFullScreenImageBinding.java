/*
 * Binds the fragment_full_screen_image layout, whose ConstraintLayout root must contain one
 * ImageView found by ID. inflate creates the tree and passes it to bind, which returns the wrapper
 * or throws if that image view is absent.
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

public final class FragmentFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentFullScreenImagePhotoImageview;

  private FragmentFullScreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentFullScreenImagePhotoImageview) {
    this.rootView = rootView;
    this.fragmentFullScreenImagePhotoImageview = fragmentFullScreenImagePhotoImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the explicit addView attaches the root.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenImageBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.fragment_full_screen_image_Photo_imageview;
      ImageView fragmentFullScreenImagePhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFullScreenImagePhotoImageview == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when the image view was found.
      return new FragmentFullScreenImageBinding((ConstraintLayout) rootView,
          fragmentFullScreenImagePhotoImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
