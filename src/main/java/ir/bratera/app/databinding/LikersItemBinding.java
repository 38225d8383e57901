/*
 * Binds the likers_item layout's seven child views to typed public fields. Both inflate overloads
 * end in bind, which checks each required id in order and builds the object only when all are
 * present. If one is absent, it throws instead of returning a binding with null fields.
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

import ir.bratera.app.R;

public final class LikersItemBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAvatar;

  @NonNull
  public final ImageView likerStatus;

  @NonNull
  public final ImageView likerVendorStatus;

  @NonNull
  public final ImageView likersAvatar;

  @NonNull
  public final AppCompatButton likersFollowConversation;

  @NonNull
  public final TextView likersName;

  @NonNull
  public final TextView likersStall;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private LikersItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameAvatar,
      @NonNull ImageView likerStatus, @NonNull ImageView likerVendorStatus,
      @NonNull ImageView likersAvatar, @NonNull AppCompatButton likersFollowConversation,
      @NonNull TextView likersName, @NonNull TextView likersStall) {
    this.rootView = rootView;
    this.frameAvatar = frameAvatar;
    this.likerStatus = likerStatus;
    this.likerVendorStatus = likerVendorStatus;
    this.likersAvatar = likersAvatar;
    this.likersFollowConversation = likersFollowConversation;
    this.likersName = likersName;
    this.likersStall = likersStall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not applied against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView attaches the view
   * afterwards, and it throws a NullPointerException when attachToParent is true and parent is
   * null.
   */
  @NonNull
  public static LikersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.likers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikersItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in the listed order, so if frame_avatar and likers_stall are both absent, the
      // message names only frame_avatar.
      id = R.id.frame_avatar;
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.liker_status;
      ImageView likerStatus = ViewBindings.findChildViewById(rootView, id);
      if (likerStatus == null) {
        break missingId;
      }

      id = R.id.liker_vendor_status;
      ImageView likerVendorStatus = ViewBindings.findChildViewById(rootView, id);
      if (likerVendorStatus == null) {
        break missingId;
      }

      id = R.id.likers_avatar;
      ImageView likersAvatar = ViewBindings.findChildViewById(rootView, id);
      if (likersAvatar == null) {
        break missingId;
      }

      id = R.id.likers_follow_conversation;
      AppCompatButton likersFollowConversation = ViewBindings.findChildViewById(rootView, id);
      if (likersFollowConversation == null) {
        break missingId;
      }

      id = R.id.likers_name;
      TextView likersName = ViewBindings.findChildViewById(rootView, id);
      if (likersName == null) {
        break missingId;
      }

      id = R.id.likers_stall;
      TextView likersStall = ViewBindings.findChildViewById(rootView, id);
      if (likersStall == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned views; the root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new LikersItemBinding((ConstraintLayout) rootView, frameAvatar, likerStatus,
          likerVendorStatus, likersAvatar, likersFollowConversation, likersName, likersStall);
    }
    // The id left from the last attempted lookup is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
