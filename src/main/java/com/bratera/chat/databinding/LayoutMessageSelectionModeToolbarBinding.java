/*
 * Binds the layout_message_selection_mode_toolbar layout, exposing three ImageButtons and a
 * BaseTextView as final fields once bind has found each one by id. The inflate overloads feed the
 * freshly inflated root into bind. bind can also wrap an existing root, and it throws on the first
 * missing view.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class LayoutMessageSelectionModeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibCancelMessageSelection;

  @NonNull
  public final ImageButton ibCopySelectedMessages;

  @NonNull
  public final ImageButton ibDeleteMessage;

  /**
   * Typed as BaseTextView, so the view with this id must be that class or a subclass; a plain
   * TextView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final BaseTextView tvSelectedMessageCount;

  private LayoutMessageSelectionModeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibCancelMessageSelection,
      @NonNull ImageButton ibCopySelectedMessages, @NonNull ImageButton ibDeleteMessage,
      @NonNull BaseTextView tvSelectedMessageCount) {
    this.rootView = rootView;
    this.ibCancelMessageSelection = ibCancelMessageSelection;
    this.ibCopySelectedMessages = ibCopySelectedMessages;
    this.ibDeleteMessage = ibDeleteMessage;
    this.tvSelectedMessageCount = tvSelectedMessageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSelectionModeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSelectionModeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params. Attaching
    // is left to the explicit addView below, so bind receives the toolbar root.
    View root = inflater.inflate(R.layout.layout_message_selection_mode_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSelectionModeToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookup order is ibCancelMessageSelection, ibCopySelectedMessages, ibDeleteMessage, then
    // tvSelectedMessageCount; the first null wins, and its id is the one named in the exception.
    missingId: {
      id = R.id.ibCancelMessageSelection;
      ImageButton ibCancelMessageSelection = ViewBindings.findChildViewById(rootView, id);
      if (ibCancelMessageSelection == null) {
        break missingId;
      }

      id = R.id.ibCopySelectedMessages;
      ImageButton ibCopySelectedMessages = ViewBindings.findChildViewById(rootView, id);
      if (ibCopySelectedMessages == null) {
        break missingId;
      }

      id = R.id.ibDeleteMessage;
      ImageButton ibDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibDeleteMessage == null) {
        break missingId;
      }

      id = R.id.tvSelectedMessageCount;
      BaseTextView tvSelectedMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMessageCount == null) {
        break missingId;
      }

      return new LayoutMessageSelectionModeToolbarBinding((RelativeLayout) rootView,
          ibCancelMessageSelection, ibCopySelectedMessages, ibDeleteMessage, tvSelectedMessageCount);
    }
    // Example: a root whose layout lacks tvSelectedMessageCount passes the three button checks,
    // then fails with a message giving that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
