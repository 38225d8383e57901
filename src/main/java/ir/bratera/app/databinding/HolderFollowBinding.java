/*
 * Gives typed access to the holder_follow layout, a ConstraintLayout root with an AvatarView, an
 * AppCompatButton and four text views. inflate builds the tree detached, attaches it only on
 * request, and passes the root to bind. bind looks up the six children by id in field order.
 * Reaching the private constructor means every lookup returned a view, so each public field is
 * non-null for the binding's life.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.AvatarView;

public final class HolderFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView vendorTitle;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private HolderFollowBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
      @NonNull AppCompatButton button, @NonNull TextView followBtn, @NonNull TextView subtitle,
      @NonNull TextView user, @NonNull TextView vendorTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.button = button;
    this.followBtn = followBtn;
    this.subtitle = subtitle;
    this.user = user;
    this.vendorTitle = vendorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the new root; parent only supplies
    // layout params, and the root is attached separately when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.holder_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFollowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.followBtn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Lookups stop at the first null: if followBtn is absent, only avatarView and button have
      // been found, id holds R.id.followBtn, and subtitle, user and vendorTitle are never
      // searched.
      id = R.id.vendorTitle;
      TextView vendorTitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here rather than the missing-view exception.
      return new HolderFollowBinding((ConstraintLayout) rootView, avatarView, button, followBtn,
          subtitle, user, vendorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
