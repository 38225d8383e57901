/*
 * Maps the item_paymentvendorfollow layout onto typed fields: two buttons, an avatar frame, an
 * avatar image and a name text, all under a RelativeLayout root. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all five
 * are found; otherwise it throws with the first missing id. Every field is final, so a binding
 * never changes after bind returns it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public final class ItemPaymentvendorfollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton conversation;

  @NonNull
  public final AppCompatButton follow;

  @NonNull
  public final FrameLayout frameAvatar;

  @NonNull
  public final CircularImageView userAvatar;

  @NonNull
  public final TextView uservendorName;

  private ItemPaymentvendorfollowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton conversation, @NonNull AppCompatButton follow,
      @NonNull FrameLayout frameAvatar, @NonNull CircularImageView userAvatar,
      @NonNull TextView uservendorName) {
    this.rootView = rootView;
    this.conversation = conversation;
    this.follow = follow;
    this.frameAvatar = frameAvatar;
    this.userAvatar = userAvatar;
    this.uservendorName = uservendorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentvendorfollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentvendorfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing the parent still lets the inflater give the root
    // layout params that suit that container, and attaching, when asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.item_paymentvendorfollow, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentvendorfollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.conversation;
      AppCompatButton conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.follow;
      AppCompatButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.frame_avatar;
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircularImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.uservendor_name;
      TextView uservendorName = ViewBindings.findChildViewById(rootView, id);
      if (uservendorName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemPaymentvendorfollowBinding((RelativeLayout) rootView, conversation, follow,
          frameAvatar, userAvatar, uservendorName);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in id/follow
    // when the follow button is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
