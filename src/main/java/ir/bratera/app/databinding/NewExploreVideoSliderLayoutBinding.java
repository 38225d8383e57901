/*
 * Wraps the new_explore_video_slider_layout view tree in typed fields for two navigation image
 * views, an inner constraint layout and a video RecyclerView. Either inflate overload creates the
 * tree and calls bind. bind resolves each child in a fixed order and stops at the first one that
 * is missing. An instance is built only when every lookup succeeds, so all of its fields are
 * non-null and none change afterwards.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class NewExploreVideoSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNextVideo;

  @NonNull
  public final AppCompatImageView btnPreviousVideo;

  @NonNull
  public final ConstraintLayout parentConstrain;

  /**
   * This is the same object as rootView, because bind assigns the root to it with no lookup.
   * getRoot() and rootLayout therefore always return one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvVideos;

  private NewExploreVideoSliderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNextVideo, @NonNull AppCompatImageView btnPreviousVideo,
      @NonNull ConstraintLayout parentConstrain, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvVideos) {
    this.rootView = rootView;
    this.btnNextVideo = btnNextVideo;
    this.btnPreviousVideo = btnPreviousVideo;
    this.parentConstrain = parentConstrain;
    this.rootLayout = rootLayout;
    this.rvVideos = rvVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExploreVideoSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExploreVideoSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters but leaves attaching to the explicit
    // addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_explore_video_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExploreVideoSliderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order: next button, previous button, parentConstrain, then rvVideos.
    // id is updated before each lookup. If parentConstrain is missing, for example, the break
    // leaves id at R.id.parentConstrain, and the exception message names that view.
    missingId: {
      id = R.id.btnNextVideo;
      AppCompatImageView btnNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnNextVideo == null) {
        break missingId;
      }

      id = R.id.btnPreviousVideo;
      AppCompatImageView btnPreviousVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousVideo == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so it takes no null check. The cast throws
      // ClassCastException if the root has another type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      return new NewExploreVideoSliderLayoutBinding((ConstraintLayout) rootView, btnNextVideo,
          btnPreviousVideo, parentConstrain, rootLayout, rvVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
