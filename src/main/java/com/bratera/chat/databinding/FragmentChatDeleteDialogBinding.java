/*
 * Binds the fragment_chat_delete_dialog layout, whose root must be a ConstraintLayout, to nine
 * typed, final view references. inflate builds the tree and defers to bind. bind looks up each
 * required id in order and stops at the first absent one with a NullPointerException naming it, so
 * only a complete set reaches the private constructor.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class FragmentChatDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView baseTextView;

  @NonNull
  public final BaseTextView baseTextView2;

  @NonNull
  public final RelativeLayout cancelDeleteMessages;

  @NonNull
  public final RelativeLayout deleteMessages;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed only as View, so callers get just the base View methods without a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so each instance comes from bind with all nine references already checked non-null.
   */
  private FragmentChatDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView baseTextView, @NonNull BaseTextView baseTextView2,
      @NonNull RelativeLayout cancelDeleteMessages, @NonNull RelativeLayout deleteMessages,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.baseTextView = baseTextView;
    this.baseTextView2 = baseTextView2;
    this.cancelDeleteMessages = cancelDeleteMessages;
    this.deleteMessages = deleteMessages;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case so that the returned root is the layout's own view,
    // which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_chat_delete_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDeleteDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks follow the field order, so with both imageView2 and view5 missing the error names
    // imageView2.
    missingId: {
      id = R.id.baseTextView;
      BaseTextView baseTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView == null) {
        break missingId;
      }

      id = R.id.baseTextView2;
      BaseTextView baseTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView2 == null) {
        break missingId;
      }

      id = R.id.cancelDeleteMessages;
      RelativeLayout cancelDeleteMessages = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteMessages == null) {
        break missingId;
      }

      id = R.id.deleteMessages;
      RelativeLayout deleteMessages = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessages == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException only when all children exist.
      return new FragmentChatDeleteDialogBinding((ConstraintLayout) rootView, baseTextView,
          baseTextView2, cancelDeleteMessages, deleteMessages, imageView2, imageView3, view3, view4,
          view5);
    }
    // id still holds the failed lookup's value here; getResourceName gives the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
