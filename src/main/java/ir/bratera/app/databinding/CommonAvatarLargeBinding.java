/*
 * Binds the common_avatar_large layout to typed fields: its FrameLayout root and the
 * ShapeableImageView with id avatar. The inflate overloads create the view and call bind. bind can
 * also wrap an existing view, and it throws rather than return a binding whose avatar is missing.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

public final class CommonAvatarLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  private CommonAvatarLargeBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAvatarLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAvatarLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent, because attachToRoot is false. parent only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.common_avatar_large, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAvatarLargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new CommonAvatarLargeBinding((FrameLayout) rootView, avatar);
    }
    // Only the avatar lookup can fail, so this always names R.id.avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
