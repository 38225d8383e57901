/*
 * Binds the users_item_vertical layout, a ConstraintLayout card with an avatar frame and image, a
 * follow AppCompatButton, name and stall texts and two ShapeableImageView status icons. inflate
 * creates the tree from the layout and always ends in bind, which can also be used alone on a view
 * inflated elsewhere. bind fetches the seven children by ID in a fixed order and builds the
 * binding only when all are present, so each public field is non-null for the life of the object.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

public final class UsersItemVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAvatar;

  @NonNull
  public final ImageView usersAvatar;

  @NonNull
  public final AppCompatButton usersFollowConversation;

  @NonNull
  public final TextView usersName;

  @NonNull
  public final TextView usersStall;

  @NonNull
  public final ShapeableImageView usersStatus;

  @NonNull
  public final ShapeableImageView usersVendorStatus;

  /**
   * Private; only bind calls it, after proving each argument non-null.
   */
  private UsersItemVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameAvatar, @NonNull ImageView usersAvatar,
      @NonNull AppCompatButton usersFollowConversation, @NonNull TextView usersName,
      @NonNull TextView usersStall, @NonNull ShapeableImageView usersStatus,
      @NonNull ShapeableImageView usersVendorStatus) {
    this.rootView = rootView;
    this.frameAvatar = frameAvatar;
    this.usersAvatar = usersAvatar;
    this.usersFollowConversation = usersFollowConversation;
    this.usersName = usersName;
    this.usersStall = usersStall;
    this.usersStatus = usersStatus;
    this.usersVendorStatus = usersVendorStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the card root, not the parent. Attaching,
    // if requested, is done explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.users_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersItemVerticalBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is reassigned before each lookup, so on a break it names the failing view. For example,
    // with users_stall missing, four lookups succeed, the fifth returns null, and the message
    // names users_stall.
    missingId: {
      id = R.id.frame_avatar;
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.users_avatar;
      ImageView usersAvatar = ViewBindings.findChildViewById(rootView, id);
      if (usersAvatar == null) {
        break missingId;
      }

      id = R.id.users_follow_conversation;
      AppCompatButton usersFollowConversation = ViewBindings.findChildViewById(rootView, id);
      if (usersFollowConversation == null) {
        break missingId;
      }

      id = R.id.users_name;
      TextView usersName = ViewBindings.findChildViewById(rootView, id);
      if (usersName == null) {
        break missingId;
      }

      id = R.id.users_stall;
      TextView usersStall = ViewBindings.findChildViewById(rootView, id);
      if (usersStall == null) {
        break missingId;
      }

      id = R.id.users_status;
      // The declared type matters here: if the view with this ID is a plain ImageView and not a
      // ShapeableImageView, the implicit cast on assignment throws ClassCastException.
      ShapeableImageView usersStatus = ViewBindings.findChildViewById(rootView, id);
      if (usersStatus == null) {
        break missingId;
      }

      id = R.id.users_vendor_status;
      ShapeableImageView usersVendorStatus = ViewBindings.findChildViewById(rootView, id);
      if (usersVendorStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found, so a wrong
      // root type is reported only when nothing is missing.
      return new UsersItemVerticalBinding((ConstraintLayout) rootView, frameAvatar, usersAvatar,
          usersFollowConversation, usersName, usersStall, usersStatus, usersVendorStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
