/*
 * Wraps the layout_custom_toast_in_chat layout, whose only referenced view is its ConstraintLayout
 * root. The inflate overloads inflate it and then call bind. bind checks for null, casts the root
 * and wraps it, with no child lookups to fail.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

/**
 * A view binding class for the layout_custom_toast_in_chat.xml layout file. You can access a
 * reference to the root view, which is an instance of the ConstraintLayout class.
 * 
 */
public final class LayoutCustomToastInChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCustomToastInChatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastInChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The explicit addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_toast_in_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastInChatBinding bind(@NonNull View rootView) {
    // Checks null explicitly despite the NonNull annotation, so a null argument fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new LayoutCustomToastInChatBinding((ConstraintLayout) rootView);
  }
}
