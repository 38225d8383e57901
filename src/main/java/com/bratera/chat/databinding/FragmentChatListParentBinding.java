/*
 * Binds the fragment_chat_list_parent layout to nine typed, final references, two of them nested
 * bindings of the same type built over the view_option_messages and view_option_users children.
 * Either inflate overload builds the tree and calls bind. bind checks each id in a fixed order,
 * wraps the two option children, and throws on the first absent id, so only a full set reaches the
 * private constructor. Because the fields are final, one binding serves only the tree it was built
 * from.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class FragmentChatListParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageButton ibCancelSearch;

  @NonNull
  public final ImageButton ibFilterChats;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout rlSearchFieldContainer;

  /**
   * Both option fields share the ViewRadioButtonTextBinding type but wrap different children, so
   * each must be read from its own field.
   */
  @NonNull
  public final ViewRadioButtonTextBinding viewOptionMessages;

  @NonNull
  public final ViewRadioButtonTextBinding viewOptionUsers;

  /**
   * Private, so instances come only from bind with every argument already found.
   */
  private FragmentChatListParentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etSearch, @NonNull FrameLayout flFragmentContainer,
      @NonNull ImageButton ibCancelSearch, @NonNull ImageButton ibFilterChats,
      @NonNull ImageView ivSearchIcon, @NonNull RelativeLayout rlSearchFieldContainer,
      @NonNull ViewRadioButtonTextBinding viewOptionMessages,
      @NonNull ViewRadioButtonTextBinding viewOptionUsers) {
    this.rootView = rootView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.flFragmentContainer = flFragmentContainer;
    this.ibCancelSearch = ibCancelSearch;
    this.ibFilterChats = ibFilterChats;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearchFieldContainer = rlSearchFieldContainer;
    this.viewOptionMessages = viewOptionMessages;
    this.viewOptionUsers = viewOptionUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case so bind gets this layout's root and not the parent; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chat_list_parent, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListParentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // With both etSearch and view_option_users missing, the checks stop at etSearch, so only that
    // id appears in the error.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flFragmentContainer;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ibCancelSearch;
      ImageButton ibCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibCancelSearch == null) {
        break missingId;
      }

      id = R.id.ibFilterChats;
      ImageButton ibFilterChats = ViewBindings.findChildViewById(rootView, id);
      if (ibFilterChats == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rlSearchFieldContainer;
      RelativeLayout rlSearchFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchFieldContainer == null) {
        break missingId;
      }

      id = R.id.view_option_messages;
      View viewOptionMessages = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionMessages == null) {
        break missingId;
      }
      // The nested bind runs right after its own null check and before the later lookups, so it is
      // called even if view_option_users is then found missing.
      ViewRadioButtonTextBinding binding_viewOptionMessages = ViewRadioButtonTextBinding.bind(viewOptionMessages);

      id = R.id.view_option_users;
      View viewOptionUsers = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionUsers == null) {
        break missingId;
      }
      ViewRadioButtonTextBinding binding_viewOptionUsers = ViewRadioButtonTextBinding.bind(viewOptionUsers);

      // The cast to ConstraintLayout happens after all lookups, so a root of another type fails
      // with ClassCastException only when every child is present.
      return new FragmentChatListParentBinding((ConstraintLayout) rootView, divider, etSearch,
          flFragmentContainer, ibCancelSearch, ibFilterChats, ivSearchIcon, rlSearchFieldContainer,
          binding_viewOptionMessages, binding_viewOptionUsers);
    }
    // id holds the value of the failed lookup; getResourceName turns it into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
