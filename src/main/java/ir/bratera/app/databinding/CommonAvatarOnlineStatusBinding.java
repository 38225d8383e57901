/*
 * Binds the common_avatar_online_status layout: a ConstraintLayout root holding a CardView, an
 * AppCompatImageView and an ImageView, each looked up by id. inflate creates the tree and calls
 * bind. bind checks the three ids in order and either returns a binding with all of them set or
 * throws a NullPointerException naming the first one it could not find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class CommonAvatarOnlineStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView, whereas the other bindings here use a ShapeableImageView. The field name's prefix
   * does not match the CardView type.
   */
  @NonNull
  public final CardView clAvatarContainer;

  /**
   * Typed as AppCompatImageView, so the layout must place that class, or a subclass of it, under
   * this id.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineStatus;

  private CommonAvatarOnlineStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clAvatarContainer, @NonNull AppCompatImageView ivAvatar,
      @NonNull ImageView ivOnlineStatus) {
    this.rootView = rootView;
    this.clAvatarContainer = clAvatarContainer;
    this.ivAvatar = ivAvatar;
    this.ivOnlineStatus = ivOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAvatarOnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAvatarOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the inflated root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.common_avatar_online_status, parent, false);
    // parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAvatarOnlineStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id names it in the exception.
    int id;
    // Example: if ivAvatar is missing, clAvatarContainer has already been found, id holds
    // R.id.ivAvatar, and the ivOnlineStatus lookup never runs.
    missingId: {
      id = R.id.clAvatarContainer;
      CardView clAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivOnlineStatus;
      ImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new CommonAvatarOnlineStatusBinding((ConstraintLayout) rootView, clAvatarContainer,
          ivAvatar, ivOnlineStatus);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
