/*
 * Inflates the tag row layout and exposes its root ConstraintLayout, its tag view and its hint
 * text view as final fields. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent afterwards, and then hand the root to bind. bind looks up the tag first and
 * the hint second, and builds the holder only when both are found.
 */
package com.bratera.app.feature_cityselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_cityselection.R;
import com.bratera.app.uikit.component.core.tag.BSTag;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class TagViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTag tag;

  @NonNull
  public final BSTextView txtHint;

  private TagViewholderBinding(@NonNull ConstraintLayout rootView, @NonNull BSTag tag,
      @NonNull BSTextView txtHint) {
    this.rootView = rootView;
    this.tag = tag;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards means a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.tag_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewholderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and id is overwritten before each one. If tag is missing, the error
    // names R.id.tag; if tag exists but txtHint is missing, it names R.id.txtHint.
    missingId: {
      id = R.id.tag;
      BSTag tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.txtHint;
      BSTextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      return new TagViewholderBinding((ConstraintLayout) rootView, tag, txtHint);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // its own exception if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
