/*
 * Binds the no-connection layout: a LinearLayout root with an ImageView and a MaterialButton found
 * beneath it. inflate builds the tree and hands it to bind. bind checks each child by id and
 * throws with the resource name of the first one that is absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

/**
 * View bindings for {@code R.layout.view_no_connection}.
 */
public final class ViewNoConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoConnection;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MaterialButton retryButtonNoConnection;

  private ViewNoConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoConnection, @NonNull LinearLayout parentLayout,
      @NonNull MaterialButton retryButtonNoConnection) {
    this.rootView = rootView;
    this.imgNoConnection = imgNoConnection;
    this.parentLayout = parentLayout;
    this.retryButtonNoConnection = retryButtonNoConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here, and attaching happens separately
    // below. So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoConnectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that after a break it names the view that was not found.
    missingId: {
      id = R.id.imgNoConnection;
      ImageView imgNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (imgNoConnection == null) {
        break missingId;
      }

      // No lookup happens here, because parentLayout is the root itself and so can never be
      // missing. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.retryButtonNoConnection;
      MaterialButton retryButtonNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (retryButtonNoConnection == null) {
        break missingId;
      }

      return new ViewNoConnectionBinding((LinearLayout) rootView, imgNoConnection, parentLayout,
          retryButtonNoConnection);
    }
    // Builds the message from the full resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
