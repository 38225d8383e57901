/*
 * Binds new_video_slider_explore_layout, exposing previous/next buttons, the video RecyclerView
 * and a TabLayout (sliderIndicator) as final fields. inflate never lets the inflater attach; it
 * adds the root to the given parent only on request, then calls bind. bind resolves five children
 * by id, casts the root to ConstraintLayout for rootLayout, and throws a NullPointerException
 * naming the first id it cannot find.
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

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public final class NewVideoSliderExploreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final ConstraintLayout parentConstrain;

  /**
   * Alias of the root view: bind fills it by casting rootView, so it and getRoot() refer to one
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TabLayout sliderIndicator;

  private NewVideoSliderExploreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnPrevious,
      @NonNull ConstraintLayout parentConstrain, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvVideos, @NonNull TabLayout sliderIndicator) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.parentConstrain = parentConstrain;
    this.rootLayout = rootLayout;
    this.rvVideos = rvVideos;
    this.sliderIndicator = sliderIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVideoSliderExploreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and can be added anywhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVideoSliderExploreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false rather than attachToParent makes inflate return the new root. addView below
    // then does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_video_slider_explore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVideoSliderExploreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks carry the failing id out to the error path below; on success the
    // return inside leaves before it. Views are checked in the order btnNext, btnPrevious,
    // parentConstrain, rvVideos, sliderIndicator.
    missingId: {
      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      // This cast runs between lookups, so a wrong root type shows up as ClassCastException before
      // the last two views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      TabLayout sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      return new NewVideoSliderExploreLayoutBinding((ConstraintLayout) rootView, btnNext,
          btnPrevious, parentConstrain, rootLayout, rvVideos, sliderIndicator);
    }
    // Runs only when some lookup returned null; the message gives the full resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
