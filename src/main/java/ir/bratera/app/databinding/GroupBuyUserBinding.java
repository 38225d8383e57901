package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;

/**
 * Holds typed references to the views of group_buy_user.
 */
public final class GroupBuyUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userAvatarImageView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final View userDivider;

  private GroupBuyUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView userAvatarImageView, @NonNull TextView userNameTextView, @NonNull View userDivider) {
    this.rootView = rootView;
    this.userAvatarImageView = userAvatarImageView;
    this.userNameTextView = userNameTextView;
    this.userDivider = userDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_buy_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userAvatarImageView;
      ImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userDivider;
      View userDivider = ViewBindings.findChildViewById(rootView, id);
      if (userDivider == null) {
        break missingId;
      }

      return new GroupBuyUserBinding((LinearLayout) rootView, userAvatarImageView, userNameTextView, userDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
