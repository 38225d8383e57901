/*
 * Binds the full-screen player layout to typed fields. inflate builds
 * R.layout.activity_full_screen_player and bind resolves the player view by id, or throws a
 * NullPointerException naming the id if it is absent.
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

import com.google.android.exoplayer2.ui.PlayerView;

import ir.bratera.app.R;

public final class ActivityFullScreenPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView exoPlayer;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityFullScreenPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoPlayer, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.exoPlayer = exoPlayer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, and parent only supplies layout params, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_screen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exoPlayer;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      // rootLayout is taken from the root itself by casting, so it needs no lookup and cannot be
      // reported missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityFullScreenPlayerBinding((ConstraintLayout) rootView, exoPlayer, rootLayout);
    }
    // Reached only through the break above, which means the player view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
