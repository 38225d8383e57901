/*
 * Binds the message list layout. inflate builds R.layout.layout_message_list_view and passes its
 * root to bind, which requires ibScrollToBottom, imgNewMessageReceived and rvMessageList and
 * throws, naming the first one it cannot find.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class LayoutMessageListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibScrollToBottom;

  @NonNull
  public final ImageView imgNewMessageReceived;

  @NonNull
  public final RecyclerView rvMessageList;

  private LayoutMessageListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibScrollToBottom, @NonNull ImageView imgNewMessageReceived,
      @NonNull RecyclerView rvMessageList) {
    this.rootView = rootView;
    this.ibScrollToBottom = ibScrollToBottom;
    this.imgNewMessageReceived = imgNewMessageReceived;
    this.rvMessageList = rvMessageList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent,
    // then attaches by hand only when asked; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_message_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order. If both ibScrollToBottom and rvMessageList are missing, the
    // first break leaves id at R.id.ibScrollToBottom, so only that name is reported.
    missingId: {
      id = R.id.ibScrollToBottom;
      ImageButton ibScrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (ibScrollToBottom == null) {
        break missingId;
      }

      id = R.id.img_new_message_received;
      ImageView imgNewMessageReceived = ViewBindings.findChildViewById(rootView, id);
      if (imgNewMessageReceived == null) {
        break missingId;
      }

      id = R.id.rvMessageList;
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new LayoutMessageListViewBinding((RelativeLayout) rootView, ibScrollToBottom,
          imgNewMessageReceived, rvMessageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
