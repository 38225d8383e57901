/*
 * Gives typed access to the blog post list layout: a ConstraintLayout root holding a RecyclerView
 * and a title BSTextView. Both inflate overloads forward the freshly inflated view to bind. bind
 * first takes the root as parentConstrain, then requires both children by id, throwing on the
 * first one absent. A returned binding therefore holds three non-null view references plus the
 * private root.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class HomePostBlogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BSTextView titleTextView;

  private HomePostBlogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstrain, @NonNull RecyclerView recyclerView,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.parentConstrain = parentConstrain;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePostBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePostBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the item root is returned; a given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.home_post_blog_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePostBlogItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when both children are present; the id is unset at this point, which is safe only
      // because a cast failure never reaches the message code.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when recyclerView exists, so a layout missing both children reports
      // R.id.recyclerView.
      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new HomePostBlogItemBinding((ConstraintLayout) rootView, parentConstrain, recyclerView,
          titleTextView);
    }
    // The resource name comes from the last id assigned, which is the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
