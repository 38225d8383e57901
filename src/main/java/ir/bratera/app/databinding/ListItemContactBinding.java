/*
 * Binds the list_item_contact layout's two text views and three image buttons to typed fields
 * under a RelativeLayout root. Either inflate overload or a direct call to bind yields the
 * binding, and bind refuses to build one unless every required view exists. The fields never
 * change after construction.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ListItemContactBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is also the type getRoot returns and the type the final cast in
   * bind requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactAvatarTextview;

  @NonNull
  public final TextView contactNameTextview;

  @NonNull
  public final ImageButton shareInviteLinkViaSmsButton;

  @NonNull
  public final ImageButton shareInviteLinkViaWhatsappButton;

  @NonNull
  public final ImageButton showAllSharingOptionsButton;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private ListItemContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactAvatarTextview, @NonNull TextView contactNameTextview,
      @NonNull ImageButton shareInviteLinkViaSmsButton,
      @NonNull ImageButton shareInviteLinkViaWhatsappButton,
      @NonNull ImageButton showAllSharingOptionsButton) {
    this.rootView = rootView;
    this.contactAvatarTextview = contactAvatarTextview;
    this.contactNameTextview = contactNameTextview;
    this.shareInviteLinkViaSmsButton = shareInviteLinkViaSmsButton;
    this.shareInviteLinkViaWhatsappButton = shareInviteLinkViaWhatsappButton;
    this.showAllSharingOptionsButton = showAllSharingOptionsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach set to false so layout params match the parent, then
   * attaches manually only when asked.
   */
  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_contact, parent, false);
    // A null parent with attachToParent set to true makes this line throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed check leaves id naming the first absent
      // view; if both sharing buttons are missing, only the SMS button's id is reported.
      id = R.id.contact_avatar_textview;
      TextView contactAvatarTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarTextview == null) {
        break missingId;
      }

      id = R.id.contact_name_textview;
      TextView contactNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextview == null) {
        break missingId;
      }

      id = R.id.share_invite_link_via_sms_button;
      ImageButton shareInviteLinkViaSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (shareInviteLinkViaSmsButton == null) {
        break missingId;
      }

      id = R.id.share_invite_link_via_whatsapp_button;
      ImageButton shareInviteLinkViaWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (shareInviteLinkViaWhatsappButton == null) {
        break missingId;
      }

      id = R.id.show_all_sharing_options_button;
      ImageButton showAllSharingOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllSharingOptionsButton == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ListItemContactBinding((RelativeLayout) rootView, contactAvatarTextview,
          contactNameTextview, shareInviteLinkViaSmsButton, shareInviteLinkViaWhatsappButton,
          showAllSharingOptionsButton);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
