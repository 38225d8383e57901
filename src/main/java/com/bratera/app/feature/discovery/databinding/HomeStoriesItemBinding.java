/*
 * Wraps the home_stories_item layout, whose only required child is a StoriesView, and exposes it
 * alongside the ConstraintLayout root. The inflate overloads create the tree and pass it to bind,
 * which looks the child up by id and throws if it is absent.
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
import com.bratera.app.feature.discovery.presentation.ui.stories.StoriesView;

public final class HomeStoriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StoriesView storiesView;

  private HomeStoriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoriesView storiesView) {
    this.rootView = rootView;
    this.storiesView = storiesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. parent only supplies
    // layout params here, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_stories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStoriesItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.storiesView;
      StoriesView storiesView = ViewBindings.findChildViewById(rootView, id);
      if (storiesView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when the StoriesView
      // was found.
      return new HomeStoriesItemBinding((ConstraintLayout) rootView, storiesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
