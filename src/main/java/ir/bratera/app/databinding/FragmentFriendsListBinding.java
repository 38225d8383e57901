/*
 * Wraps the fragment_friends_list layout: inflate builds the view tree and hands it to bind, which
 * looks up each required child by ID and either returns an object holding them in final fields or
 * throws when one is absent. The root is cast to FrameLayout, so the layout's top view must be
 * one.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentFriendsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar friendsListLoadingProgressbar;

  @NonNull
  public final RecyclerView friendsListRecyclerview;

  private FragmentFriendsListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar friendsListLoadingProgressbar,
      @NonNull RecyclerView friendsListRecyclerview) {
    this.rootView = rootView;
    this.friendsListLoadingProgressbar = friendsListLoadingProgressbar;
    this.friendsListRecyclerview = friendsListRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater give the root the parent's
    // layout params without attaching it, so the addView below attaches it only once. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsListBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the first missing ID is reported.
    int id;
    // A break skips the return and reaches the throw with id still holding the ID just tried; if
    // the progress bar is found but the list is not, the message names friends_list_recyclerview.
    missingId: {
      id = R.id.friends_list_loading_progressbar;
      ProgressBar friendsListLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (friendsListLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.friends_list_recyclerview;
      RecyclerView friendsListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (friendsListRecyclerview == null) {
        break missingId;
      }

      return new FragmentFriendsListBinding((FrameLayout) rootView, friendsListLoadingProgressbar,
          friendsListRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
