/*
 * Binds the fragment_chat_search layout, whose root must be a FrameLayout, to six typed, final
 * references: two EpoxyRecyclerView lists, two FrameLayout containers and two hint text views.
 * inflate builds the tree and passes it to bind. bind checks each id in order and throws a
 * NullPointerException naming the first one it cannot find, so no binding exists with a missing
 * view.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class FragmentChatSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as EpoxyRecyclerView rather than plain RecyclerView, so its Epoxy methods are available
   * without a cast.
   */
  @NonNull
  public final EpoxyRecyclerView contactsRecyclerview;

  @NonNull
  public final FrameLayout frmlytContactsContainer;

  @NonNull
  public final FrameLayout frmlytMessagesContainer;

  @NonNull
  public final EpoxyRecyclerView messagesRecyclerview;

  @NonNull
  public final BaseTextView txtContactsHint;

  @NonNull
  public final BaseTextView txtMessagesHint;

  /**
   * Private, so instances come only from bind once all six children were found.
   */
  private FragmentChatSearchBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView contactsRecyclerview,
      @NonNull FrameLayout frmlytContactsContainer,
      @NonNull FrameLayout frmlytMessagesContainer,
      @NonNull EpoxyRecyclerView messagesRecyclerview, @NonNull BaseTextView txtContactsHint,
      @NonNull BaseTextView txtMessagesHint) {
    this.rootView = rootView;
    this.contactsRecyclerview = contactsRecyclerview;
    this.frmlytContactsContainer = frmlytContactsContainer;
    this.frmlytMessagesContainer = frmlytMessagesContainer;
    this.messagesRecyclerview = messagesRecyclerview;
    this.txtContactsHint = txtContactsHint;
    this.txtMessagesHint = txtMessagesHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case so bind gets this layout's root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_chat_search, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in field order, so if both contacts_recyclerview and txt_messages_hint are
    // missing, the error names contacts_recyclerview.
    missingId: {
      id = R.id.contacts_recyclerview;
      EpoxyRecyclerView contactsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerview == null) {
        break missingId;
      }

      id = R.id.frmlyt_contacts_container;
      FrameLayout frmlytContactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmlytContactsContainer == null) {
        break missingId;
      }

      id = R.id.frmlyt_messages_container;
      FrameLayout frmlytMessagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmlytMessagesContainer == null) {
        break missingId;
      }

      id = R.id.messages_recyclerview;
      EpoxyRecyclerView messagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerview == null) {
        break missingId;
      }

      id = R.id.txt_contacts_hint;
      BaseTextView txtContactsHint = ViewBindings.findChildViewById(rootView, id);
      if (txtContactsHint == null) {
        break missingId;
      }

      id = R.id.txt_messages_hint;
      BaseTextView txtMessagesHint = ViewBindings.findChildViewById(rootView, id);
      if (txtMessagesHint == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after every lookup succeeds, so a root of another
      // type gives ClassCastException, not the missing-view error.
      return new FragmentChatSearchBinding((FrameLayout) rootView, contactsRecyclerview,
          frmlytContactsContainer, frmlytMessagesContainer, messagesRecyclerview, txtContactsHint,
          txtMessagesHint);
    }
    // id still holds the lookup that failed; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
