/*
 * Binds the row_chat_private layout and keeps typed references to its LinearLayout root and twelve
 * descendants: a FrameLayout, three ImageViews, two LinearLayouts and six BaseTextViews. inflate
 * creates the tree from the layout resource and forwards it to bind, and bind can also be called
 * on a tree that already exists. bind looks up each descendant by ID in the order the fields are
 * declared. It builds the binding only when all twelve are present and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class RowChatPrivateBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same view that was passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own ID, separately from imgSeenStatus, so binding fails if either of the two
   * is missing.
   */
  @NonNull
  public final FrameLayout frmlytSeenStatus;

  @NonNull
  public final ImageView imgSeenStatus;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView imgVendorIcon;

  @NonNull
  public final LinearLayout lnlytName;

  @NonNull
  public final LinearLayout lnlytSpecifications;

  @NonNull
  public final BaseTextView txtSearchedMessage;

  @NonNull
  public final BaseTextView txtTime;

  @NonNull
  public final BaseTextView txtUnseenMessageCount;

  @NonNull
  public final BaseTextView txtUserName;

  @NonNull
  public final BaseTextView txtUserTag;

  @NonNull
  public final BaseTextView txtVendorName;

  private RowChatPrivateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frmlytSeenStatus, @NonNull ImageView imgSeenStatus,
      @NonNull ImageView imgUserPhoto, @NonNull ImageView imgVendorIcon,
      @NonNull LinearLayout lnlytName, @NonNull LinearLayout lnlytSpecifications,
      @NonNull BaseTextView txtSearchedMessage, @NonNull BaseTextView txtTime,
      @NonNull BaseTextView txtUnseenMessageCount, @NonNull BaseTextView txtUserName,
      @NonNull BaseTextView txtUserTag, @NonNull BaseTextView txtVendorName) {
    this.rootView = rootView;
    this.frmlytSeenStatus = frmlytSeenStatus;
    this.imgSeenStatus = imgSeenStatus;
    this.imgUserPhoto = imgUserPhoto;
    this.imgVendorIcon = imgVendorIcon;
    this.lnlytName = lnlytName;
    this.lnlytSpecifications = lnlytSpecifications;
    this.txtSearchedMessage = txtSearchedMessage;
    this.txtTime = txtTime;
    this.txtUnseenMessageCount = txtUnseenMessageCount;
    this.txtUserName = txtUserName;
    this.txtUserTag = txtUserTag;
    this.txtVendorName = txtVendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row root's layout_ attributes are not turned into LayoutParams
    // until the row is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row, so it returns the row root rather than
    // parent, while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.row_chat_private, parent, false);
    // The attach step uses parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatPrivateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If txt_user_tag is the first missing ID, the block is left with id set to R.id.txt_user_tag,
    // the txt_vendor_name lookup is skipped, and the error names txt_user_tag.
    missingId: {
      id = R.id.frmlyt_seen_status;
      FrameLayout frmlytSeenStatus = ViewBindings.findChildViewById(rootView, id);
      if (frmlytSeenStatus == null) {
        break missingId;
      }

      id = R.id.img_seen_status;
      ImageView imgSeenStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSeenStatus == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.img_vendor_icon;
      ImageView imgVendorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVendorIcon == null) {
        break missingId;
      }

      id = R.id.lnlyt_name;
      LinearLayout lnlytName = ViewBindings.findChildViewById(rootView, id);
      if (lnlytName == null) {
        break missingId;
      }

      id = R.id.lnlyt_specifications;
      LinearLayout lnlytSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (lnlytSpecifications == null) {
        break missingId;
      }

      id = R.id.txt_searched_message;
      BaseTextView txtSearchedMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchedMessage == null) {
        break missingId;
      }

      id = R.id.txt_time;
      BaseTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_unseen_message_count;
      BaseTextView txtUnseenMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnseenMessageCount == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      BaseTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_tag;
      BaseTextView txtUserTag = ViewBindings.findChildViewById(rootView, id);
      if (txtUserTag == null) {
        break missingId;
      }

      id = R.id.txt_vendor_name;
      BaseTextView txtVendorName = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type, even when every descendant was found.
      return new RowChatPrivateBinding((LinearLayout) rootView, frmlytSeenStatus, imgSeenStatus,
          imgUserPhoto, imgVendorIcon, lnlytName, lnlytSpecifications, txtSearchedMessage, txtTime,
          txtUnseenMessageCount, txtUserName, txtUserTag, txtVendorName);
    }
    // The message uses the resource name, in package:type/entry form, rather than the raw integer,
    // so the failing ID can be read from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
