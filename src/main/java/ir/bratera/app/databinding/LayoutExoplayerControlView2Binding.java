/*
 * Binds the layout_exoplayer_control_view2 layout and exposes its ExoPlayer DefaultTimeBar, found
 * by the exo_progress id, as a typed field. Inflation always goes through bind. bind requires that
 * one descendant and a ConstraintLayout root before it constructs the binding.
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

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import ir.bratera.app.R;

public final class LayoutExoplayerControlView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private LayoutExoplayerControlView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExoplayerControlView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExoplayerControlView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for addView, so the inflater returns the layout root itself, which bind
    // needs as the start of its lookup.
    View root = inflater.inflate(R.layout.layout_exoplayer_control_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExoplayerControlView2Binding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Only this id is required. When it is absent, the break carries R.id.exo_progress to the
      // throw below, giving a message that ends in id/exo_progress.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, R.id.exo_progress);
      if (exoProgress == null) {
        id = R.id.exo_progress;
        break missingId;
      }

      return new LayoutExoplayerControlView2Binding((ConstraintLayout) rootView, exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
