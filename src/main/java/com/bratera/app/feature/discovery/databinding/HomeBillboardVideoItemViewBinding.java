/*
 * Gives typed access to the billboard video layout: a ConstraintLayout root holding a
 * LoadingCustomView and an ExoPlayer PlayerView. Callers inflate it through either overload or
 * pass an inflated view to bind, and both routes build the binding in bind. There, each required
 * child is found by id in a fixed order, and the first one missing stops construction with a
 * NullPointerException carrying its resource name. Because the fields are final and non-null,
 * holders can use them directly without checks.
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

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.discovery.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class HomeBillboardVideoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PlayerView videoExoplayer;

  private HomeBillboardVideoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull ConstraintLayout rootLayout,
      @NonNull PlayerView videoExoplayer) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
    this.rootLayout = rootLayout;
    this.videoExoplayer = videoExoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBillboardVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so only the view's own attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBillboardVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching is left to the branch
    // below so the return value stays the item root.
    View root = inflater.inflate(R.layout.home_billboard_video_item_view, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBillboardVideoItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // loadingProgressbar is checked first, so if both children are absent the exception names
      // this id rather than videoExoplayer.
      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      // The root doubles as rootLayout; a root of another type throws ClassCastException only
      // after loadingProgressbar has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.videoExoplayer;
      PlayerView videoExoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoExoplayer == null) {
        break missingId;
      }

      return new HomeBillboardVideoItemViewBinding((ConstraintLayout) rootView,
          loadingProgressbar, rootLayout, videoExoplayer);
    }
    // Example: with loadingProgressbar present and videoExoplayer missing, id was last set to
    // R.id.videoExoplayer, so that name appears after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
