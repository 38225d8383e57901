/*
 * Holds typed references to the views of the fragment_chat layout, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by id, wraps the productAttachment child in its own binding, and passes
 * everything to the private constructor, so a binding exists only when every view was found. The
 * root must be a FrameLayout, and all fields are final, so one instance stays tied to the single
 * tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.chat.single.view.ChatToolbarView;
import com.bratera.chat.presentation.chat.single.view.CustomerStatusView;
import com.bratera.chat.presentation.chat.single.view.MessageInputView;
import com.bratera.chat.presentation.chat.single.view.MessageListView;
import com.bratera.chat.presentation.chat.single.view.UnblockUserButtonView;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * The top view of the tree, cast from the View given to bind; getRoot returns it so the caller
   * can place it on screen.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout DockLinearLayout;

  @NonNull
  public final ChatToolbarView chatToolbarView;

  @NonNull
  public final ConstraintLayout cnslytChatFragmentContainer;

  @NonNull
  public final CustomerStatusView customerStatusView;

  @NonNull
  public final CardView cvChatToolbar;

  @NonNull
  public final FrameLayout frmlytChildFragmentContainer;

  @NonNull
  public final ImageView ivVoiceEllipse;

  @NonNull
  public final MessageInputView messageInputView;

  @NonNull
  public final MessageListView messageListView;

  /**
   * A nested binding built from the productAttachment child rather than the child view itself, so
   * that child's inner views are reached through this object.
   */
  @NonNull
  public final LayoutProductAttachmentBinding productAttachment;

  @NonNull
  public final Toolbar tbChatList;

  @NonNull
  public final UnblockUserButtonView unblockUserButtonView;

  @NonNull
  public final ImageView voiceTooltipView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; no argument
   * is checked again here.
   */
  private FragmentChatBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout DockLinearLayout, @NonNull ChatToolbarView chatToolbarView,
      @NonNull ConstraintLayout cnslytChatFragmentContainer,
      @NonNull CustomerStatusView customerStatusView, @NonNull CardView cvChatToolbar,
      @NonNull FrameLayout frmlytChildFragmentContainer, @NonNull ImageView ivVoiceEllipse,
      @NonNull MessageInputView messageInputView, @NonNull MessageListView messageListView,
      @NonNull LayoutProductAttachmentBinding productAttachment, @NonNull Toolbar tbChatList,
      @NonNull UnblockUserButtonView unblockUserButtonView, @NonNull ImageView voiceTooltipView) {
    this.rootView = rootView;
    this.DockLinearLayout = DockLinearLayout;
    this.chatToolbarView = chatToolbarView;
    this.cnslytChatFragmentContainer = cnslytChatFragmentContainer;
    this.customerStatusView = customerStatusView;
    this.cvChatToolbar = cvChatToolbar;
    this.frmlytChildFragmentContainer = frmlytChildFragmentContainer;
    this.ivVoiceEllipse = ivVoiceEllipse;
    this.messageInputView = messageInputView;
    this.messageListView = messageListView;
    this.productAttachment = productAttachment;
    this.tbChatList = tbChatList;
    this.unblockUserButtonView = unblockUserButtonView;
    this.voiceTooltipView = voiceTooltipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the parent still supplies layout
    // params while bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and if several views are missing the exception names only the
    // first one checked: with both chatToolbarView and voiceTooltipView absent, the message names
    // chatToolbarView.
    missingId: {
      id = R.id.DockLinearLayout;
      LinearLayout DockLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (DockLinearLayout == null) {
        break missingId;
      }

      id = R.id.chatToolbarView;
      ChatToolbarView chatToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbarView == null) {
        break missingId;
      }

      id = R.id.cnslyt_chat_fragment_container;
      ConstraintLayout cnslytChatFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cnslytChatFragmentContainer == null) {
        break missingId;
      }

      id = R.id.customerStatusView;
      CustomerStatusView customerStatusView = ViewBindings.findChildViewById(rootView, id);
      if (customerStatusView == null) {
        break missingId;
      }

      id = R.id.cvChatToolbar;
      CardView cvChatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvChatToolbar == null) {
        break missingId;
      }

      id = R.id.frmlyt_child_fragment_container;
      FrameLayout frmlytChildFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmlytChildFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivVoiceEllipse;
      ImageView ivVoiceEllipse = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceEllipse == null) {
        break missingId;
      }

      id = R.id.messageInputView;
      MessageInputView messageInputView = ViewBindings.findChildViewById(rootView, id);
      if (messageInputView == null) {
        break missingId;
      }

      id = R.id.messageListView;
      MessageListView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.productAttachment;
      // Fetched as a plain View because only the binding built from it on the next line is stored;
      // the null check ensures that nested bind is never handed null.
      View productAttachment = ViewBindings.findChildViewById(rootView, id);
      if (productAttachment == null) {
        break missingId;
      }
      LayoutProductAttachmentBinding binding_productAttachment = LayoutProductAttachmentBinding.bind(productAttachment);

      id = R.id.tbChatList;
      Toolbar tbChatList = ViewBindings.findChildViewById(rootView, id);
      if (tbChatList == null) {
        break missingId;
      }

      id = R.id.unblockUserButtonView;
      UnblockUserButtonView unblockUserButtonView = ViewBindings.findChildViewById(rootView, id);
      if (unblockUserButtonView == null) {
        break missingId;
      }

      id = R.id.voiceTooltipView;
      ImageView voiceTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTooltipView == null) {
        break missingId;
      }

      // The cast runs only after all thirteen children were found, so a root that is not a
      // FrameLayout fails with ClassCastException rather than the missing-view error.
      return new FragmentChatBinding((FrameLayout) rootView, DockLinearLayout, chatToolbarView,
          cnslytChatFragmentContainer, customerStatusView, cvChatToolbar,
          frmlytChildFragmentContainer, ivVoiceEllipse, messageInputView, messageListView,
          binding_productAttachment, tbChatList, unblockUserButtonView, voiceTooltipView);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but a layout lacking any required id
    // fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
