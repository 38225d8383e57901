/*
 * Holds typed references into new_explore_video_list_layout: previous/next image buttons, a
 * RecyclerView of videos, and a text view inside a count container. inflate creates the tree
 * without attaching it, adds it to the parent only on request, and passes it to bind. bind looks
 * up each required child by id in a fixed order and builds the holder only when all are present;
 * any absent child aborts with a NullPointerException naming its resource. The root view must be a
 * ConstraintLayout, returned by getRoot and also stored as rootLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class NewExploreVideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNextVideo;

  @NonNull
  public final AppCompatImageView btnPreviousVideo;

  @NonNull
  public final ConstraintLayout layoutVideoCount;

  @NonNull
  public final ConstraintLayout parentConstrain;

  /**
   * Same object as the private rootView; bind assigns the cast root rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final AppCompatTextView videoCount;

  private NewExploreVideoListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNextVideo, @NonNull AppCompatImageView btnPreviousVideo,
      @NonNull ConstraintLayout layoutVideoCount, @NonNull ConstraintLayout parentConstrain,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvVideos,
      @NonNull AppCompatTextView videoCount) {
    this.rootView = rootView;
    this.btnNextVideo = btnNextVideo;
    this.btnPreviousVideo = btnPreviousVideo;
    this.layoutVideoCount = layoutVideoCount;
    this.parentConstrain = parentConstrain;
    this.rootLayout = rootLayout;
    this.rvVideos = rvVideos;
    this.videoCount = videoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExploreVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExploreVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned View is the layout root; with attachToParent
    // true and a null parent, the following addView throws NullPointerException.
    View root = inflater.inflate(R.layout.new_explore_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExploreVideoListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each check below leaves id set to the view just searched, and break jumps past the return to
    // the error path with that id. Example: if rvVideos is absent, the four earlier lookups
    // succeed, id equals R.id.rvVideos, and the message names it.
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

      id = R.id.layoutVideoCount;
      ConstraintLayout layoutVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoCount == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      // Order matters only for the error path: this cast can throw ClassCastException before
      // rvVideos and videoCount are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.videoCount;
      AppCompatTextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      return new NewExploreVideoListLayoutBinding((ConstraintLayout) rootView, btnNextVideo,
          btnPreviousVideo, layoutVideoCount, parentConstrain, rootLayout, rvVideos, videoCount);
    }
    // Turns the failed id into its full resource name so the exception text shows which layout
    // child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
