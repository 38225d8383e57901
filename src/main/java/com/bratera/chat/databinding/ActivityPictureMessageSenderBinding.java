/*
 * View binding for the activity_picture_message_sender layout. inflate builds the view tree and
 * hands the root to bind. bind looks up each required child by id, in a fixed order, and stores
 * them in one immutable holder, while the crop-options child gets its own nested binding. If any
 * child is missing, bind stops at the first gap and throws a NullPointerException naming that
 * view's resource.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.bratera.chat.R;
import com.bratera.chat.presentation.picture.sender.PictureMessageCaptionInputView;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPictureMessageSenderBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class.
   */
  private final RelativeLayout rootView;

  public final CropImageView civPictureMessageSender;

  public final PictureMessageCaptionInputView pictureMessageCaptionInputView;

  /**
   * A nested binding over the crop-options child, created by
   * LayoutPictureMessageSenderCropOptionsBinding.bind, rather than a plain View.
   */
  public final LayoutPictureMessageSenderCropOptionsBinding rlPictureMessageSenderCropOptions;

  public final Toolbar rlPictureMessageSenderToolbar;

  private ActivityPictureMessageSenderBinding(RelativeLayout rootView,
      CropImageView civPictureMessageSender,
      PictureMessageCaptionInputView pictureMessageCaptionInputView,
      LayoutPictureMessageSenderCropOptionsBinding rlPictureMessageSenderCropOptions,
      Toolbar rlPictureMessageSenderToolbar) {
    this.rootView = rootView;
    this.civPictureMessageSender = civPictureMessageSender;
    this.pictureMessageCaptionInputView = pictureMessageCaptionInputView;
    this.rlPictureMessageSenderCropOptions = rlPictureMessageSenderCropOptions;
    this.rlPictureMessageSenderToolbar = rlPictureMessageSenderToolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPictureMessageSenderBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and no parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  public static ActivityPictureMessageSenderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below when asked, because
    // LayoutInflater.inflate returns the parent rather than the new view when it attaches. That
    // would make bind look up children from the wrong root.
    View root = inflater.inflate(R.layout.activity_picture_message_sender, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPictureMessageSenderBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after any break it names exactly the view that
    // was missing.
    int id;
    // Any break leaves this labeled block, skipping the return and falling through to the throw
    // below.
    missingId: {
      id = R.id.civPictureMessageSender;
      CropImageView civPictureMessageSender = rootView.findViewById(id);
      if (civPictureMessageSender == null) {
        break missingId;
      }

      id = R.id.pictureMessageCaptionInputView;
      PictureMessageCaptionInputView pictureMessageCaptionInputView = rootView.findViewById(id);
      if (pictureMessageCaptionInputView == null) {
        break missingId;
      }

      id = R.id.rlPictureMessageSenderCropOptions;
      View rlPictureMessageSenderCropOptions = rootView.findViewById(id);
      if (rlPictureMessageSenderCropOptions == null) {
        break missingId;
      }
      // Runs only after the crop-options view was found; the nested bind may itself throw if that
      // view lacks its own children.
      LayoutPictureMessageSenderCropOptionsBinding binding_rlPictureMessageSenderCropOptions = LayoutPictureMessageSenderCropOptionsBinding.bind(rlPictureMessageSenderCropOptions);

      id = R.id.rlPictureMessageSenderToolbar;
      Toolbar rlPictureMessageSenderToolbar = rootView.findViewById(id);
      if (rlPictureMessageSenderToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout.
      return new ActivityPictureMessageSenderBinding((RelativeLayout) rootView, civPictureMessageSender,
          pictureMessageCaptionInputView, binding_rlPictureMessageSenderCropOptions,
          rlPictureMessageSenderToolbar);
    }
    // getResourceName returns the id's full name, of the form package:type/entry, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
