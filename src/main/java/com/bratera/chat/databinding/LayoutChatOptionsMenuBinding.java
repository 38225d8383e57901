/*
 * Binds the layout_chat_options_menu layout: a LinearLayout root holding five AppCompatButtons and
 * a FrameLayout, each exposed as a public final field. inflate builds the view tree and passes the
 * root to bind. bind looks up the six children in a fixed order and constructs the binding only
 * when all of them are found. Otherwise it stops at the first missing child and throws with that
 * view's resource name.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

/**
 * Fields are assigned once in the constructor, so one instance stays tied to the single view tree
 * it was bound from.
 */
public final class LayoutChatOptionsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBlockUser;

  @NonNull
  public final AppCompatButton btnConversationRules;

  @NonNull
  public final AppCompatButton btnDeleteChat;

  @NonNull
  public final AppCompatButton btnOpenVendorLink;

  @NonNull
  public final AppCompatButton btnViolenceReport;

  @NonNull
  public final FrameLayout frameLayout;

  private LayoutChatOptionsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBlockUser, @NonNull AppCompatButton btnConversationRules,
      @NonNull AppCompatButton btnDeleteChat, @NonNull AppCompatButton btnOpenVendorLink,
      @NonNull AppCompatButton btnViolenceReport, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.btnBlockUser = btnBlockUser;
    this.btnConversationRules = btnConversationRules;
    this.btnDeleteChat = btnDeleteChat;
    this.btnOpenVendorLink = btnOpenVendorLink;
    this.btnViolenceReport = btnViolenceReport;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's layout_ attributes get no parent to
    // resolve against and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_options_menu, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException. Inflation never attaches on its own, so this is the only place the
    // view is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatOptionsMenuBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the error.
    int id;
    // The labeled block sends each failed lookup to the shared error path with id still set to
    // that lookup's ID. If btnDeleteChat and frameLayout are both absent, the break happens at
    // btnDeleteChat, so only that ID is reported.
    missingId: {
      id = R.id.btnBlockUser;
      AppCompatButton btnBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockUser == null) {
        break missingId;
      }

      id = R.id.btnConversationRules;
      AppCompatButton btnConversationRules = ViewBindings.findChildViewById(rootView, id);
      if (btnConversationRules == null) {
        break missingId;
      }

      id = R.id.btnDeleteChat;
      AppCompatButton btnDeleteChat = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteChat == null) {
        break missingId;
      }

      id = R.id.btnOpenVendorLink;
      AppCompatButton btnOpenVendorLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVendorLink == null) {
        break missingId;
      }

      id = R.id.btnViolenceReport;
      AppCompatButton btnViolenceReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViolenceReport == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout; the children were
      // already found by then.
      return new LayoutChatOptionsMenuBinding((LinearLayout) rootView, btnBlockUser,
          btnConversationRules, btnDeleteChat, btnOpenVendorLink, btnViolenceReport, frameLayout);
    }
    // getResourceName turns the numeric ID into a package:id/entry string, for example ending in
    // id/btnViolenceReport, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
