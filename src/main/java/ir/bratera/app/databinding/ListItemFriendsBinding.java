/*
 * Binds the list_item_friends layout's progress bar, action text view, avatar image and name text
 * view to typed fields. The inflate overloads inflate the layout and pass the root to bind, which
 * checks the four ids in order and throws naming the first one it cannot find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ListItemFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar followUserProgressProgressbar;

  /**
   * Typed as a plain TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView friendActionButton;

  @NonNull
  public final ImageView friendAvatarImageview;

  @NonNull
  public final TextView friendNameTextview;

  /**
   * Private, so only bind can create an instance, and it does so only after all four lookups
   * succeed.
   */
  private ListItemFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar followUserProgressProgressbar, @NonNull TextView friendActionButton,
      @NonNull ImageView friendAvatarImageview, @NonNull TextView friendNameTextview) {
    this.rootView = rootView;
    this.followUserProgressProgressbar = followUserProgressProgressbar;
    this.friendActionButton = friendActionButton;
    this.friendAvatarImageview = friendAvatarImageview;
    this.friendNameTextview = friendNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params; attaching happens through addView, which throws
   * a NullPointerException for a null parent when attachToParent is true.
   */
  @NonNull
  public static ListItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The progress bar is checked first, so its id is reported whenever it is absent, even if
      // other views are missing too.
      id = R.id.follow_user_progress_progressbar;
      ProgressBar followUserProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (followUserProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.friend_action_button;
      TextView friendActionButton = ViewBindings.findChildViewById(rootView, id);
      if (friendActionButton == null) {
        break missingId;
      }

      id = R.id.friend_avatar_imageview;
      ImageView friendAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (friendAvatarImageview == null) {
        break missingId;
      }

      id = R.id.friend_name_textview;
      TextView friendNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (friendNameTextview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemFriendsBinding((ConstraintLayout) rootView, followUserProgressProgressbar,
          friendActionButton, friendAvatarImageview, friendNameTextview);
    }
    // The failing id is looked up as a resource name so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
