/*
 * Binds the common_icon_curve layout: a ConstraintLayout root, a CardView and an ImageView, found
 * by id and exposed as public final fields. inflate builds the view tree and passes its root to
 * bind. bind checks both ids in order and either returns a binding with both set or throws a
 * NullPointerException naming the first missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class CommonIconCurveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clAvatarContainer;

  /**
   * A plain ImageView, unlike the AppCompatImageView found under the same id in
   * common_avatar_online_status.
   */
  @NonNull
  public final ImageView ivAvatar;

  private CommonIconCurveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clAvatarContainer, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.clAvatarContainer = clAvatarContainer;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIconCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIconCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the new root because attachToRoot is false; parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.common_icon_curve, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIconCurveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id names it in the exception.
    int id;
    // Example: if clAvatarContainer is missing, id stays R.id.clAvatarContainer and the ivAvatar
    // lookup is skipped.
    missingId: {
      id = R.id.clAvatarContainer;
      CardView clAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // views were found.
      return new CommonIconCurveBinding((ConstraintLayout) rootView, clAvatarContainer, ivAvatar);
    }
    // Runs only after a break, so id names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
