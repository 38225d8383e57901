/*
 * Holds typed references to the bs_tag layout: a LinearLayout root with a left image button, a
 * right image view and a text view. inflate builds the view tree and passes it to bind. bind finds
 * the three children by ID in order and throws on the first one that is missing.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

/**
 * This class implements {@link ViewBinding} for the {@code bs_tag} layout file
 * packaged for this library.
 */
public final class BsTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image button for show left icon
   */
  @NonNull
  public final ImageButton ibLeftIcon;

  /**
   * Image view for right icon
   */
  @NonNull
  public final ImageView ivRightIcon;

  /**
   * Text view of the tag
   */
  @NonNull
  public final BSTextView tvText;

  private BsTagBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibLeftIcon,
      @NonNull ImageView ivRightIcon, @NonNull BSTextView tvText) {
    this.rootView = rootView;
    this.ibLeftIcon = ibLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is returned unattached.
   */
  @NonNull
  public static BsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens here so the binding still gets the
    // inflated root. It needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsTagBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its ID is reported.
    int id;
    // The root is cast only after all three children are found, so a wrong root type shows up as a
    // ClassCastException at the return. If both icons are present but tvText is missing, id ends
    // as R.id.tvText and that ID is named in the message.
    missingId: {
      id = R.id.ibLeftIcon;
      ImageButton ibLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      BSTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new BsTagBinding((LinearLayout) rootView, ibLeftIcon, ivRightIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
