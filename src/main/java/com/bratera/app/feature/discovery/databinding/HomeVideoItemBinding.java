/*
 * Binds the home_video_item layout: a BSTextView title and a RecyclerView inside a
 * ConstraintLayout root, which is also exposed as parentConstrain. inflate builds the tree and
 * hands it to bind. bind checks both children and constructs the binding only when each is
 * present.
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

public final class HomeVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BSTextView titleTextView;

  private HomeVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstrain, @NonNull RecyclerView recyclerview,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.parentConstrain = parentConstrain;
    this.recyclerview = recyclerview;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. With attachToParent true, parent must be
    // non-null, since the root is then added to it.
    View root = inflater.inflate(R.layout.home_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // Taken from the root before any id is set. This works because no break can run before id is
      // first assigned below. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      // The RecyclerView is checked before the title, so a tree missing both reports recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new HomeVideoItemBinding((ConstraintLayout) rootView, parentConstrain, recyclerview,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
