/*
 * Holds the layout_exoplayer_control_view2 layout: a ConstraintLayout root and the ExoPlayer
 * DefaultTimeBar with id exo_progress. The inflate overloads build the tree and delegate to bind,
 * which finds the time bar once and then either builds the holder or throws an exception naming
 * the missing id.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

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
    // Inflating against parent without attaching gives the view the parent's layout params while
    // still returning the layout root. The optional addView below does the attaching, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_exoplayer_control_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExoplayerControlView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.exo_progress;
      // The assignment casts the found view to DefaultTimeBar, so a view of another class under
      // exo_progress throws ClassCastException here.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // Only reached with a non-null time bar, which is what lets exoProgress be declared NonNull.
      return new LayoutExoplayerControlView2Binding((ConstraintLayout) rootView, exoProgress);
    }
    // The break leaves id at R.id.exo_progress, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
