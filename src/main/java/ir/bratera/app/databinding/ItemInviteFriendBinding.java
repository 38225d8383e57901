package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Holds the views of item_invite_friend: the friend's avatar, name, subtitle and action button.
 */
public final class ItemInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inviteFriendAction;

  @NonNull
  public final ImageView inviteFriendAvatar;

  @NonNull
  public final TextView inviteFriendName;

  @NonNull
  public final TextView inviteFriendSubtitle;

  private ItemInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull Button inviteFriendAction, @NonNull ImageView inviteFriendAvatar,
      @NonNull TextView inviteFriendName, @NonNull TextView inviteFriendSubtitle) {
    this.rootView = rootView;
    this.inviteFriendAction = inviteFriendAction;
    this.inviteFriendAvatar = inviteFriendAvatar;
    this.inviteFriendName = inviteFriendName;
    this.inviteFriendSubtitle = inviteFriendSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invite_friend_action;
      Button inviteFriendAction = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendAction == null) {
        break missingId;
      }

      id = R.id.invite_friend_avatar;
      ImageView inviteFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendAvatar == null) {
        break missingId;
      }

      id = R.id.invite_friend_name;
      TextView inviteFriendName = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendName == null) {
        break missingId;
      }

      id = R.id.invite_friend_subtitle;
      TextView inviteFriendSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendSubtitle == null) {
        break missingId;
      }

      return new ItemInviteFriendBinding((LinearLayout) rootView, inviteFriendAction,
          inviteFriendAvatar, inviteFriendName, inviteFriendSubtitle);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
