/*
 * Gives typed access to the views of the fragment_perview_story layout. inflate creates the view
 * tree and passes it to bind, which can also be called on a root inflated elsewhere. bind looks up
 * each required child in a fixed order and returns a binding only when all are found; otherwise it
 * throws, naming the first absent one.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;

public final class FragmentPerviewStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Built by StoryShimmerBinding.bind, so a view missing inside the shimmer layout throws from
   * there.
   */
  @NonNull
  public final StoryShimmerBinding storyShimmer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPerviewStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView recyclerview,
      @NonNull StoryShimmerBinding storyShimmer, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.recyclerview = recyclerview;
    this.storyShimmer = storyShimmer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerviewStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerviewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_perview_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerviewStoryBinding bind(@NonNull View rootView) {
    ConstraintLayout parentLayout = (ConstraintLayout) rootView;

    int id;
    // id is set before each search, so a break leaves it naming the absent view; e.g. if
    // recyclerview is found but storyShimmer is not, the message names storyShimmer.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.storyShimmer;
      View _storyShimmer = ViewBindings.findChildViewById(rootView, id);
      if (_storyShimmer == null) {
        break missingId;
      }
      StoryShimmerBinding storyShimmer = StoryShimmerBinding.bind(_storyShimmer);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentPerviewStoryBinding((ConstraintLayout) rootView, parentLayout,
          recyclerview, storyShimmer, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
