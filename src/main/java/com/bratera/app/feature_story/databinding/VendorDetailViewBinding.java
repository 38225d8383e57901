/*
 * Binds the vendor_detail_view layout to typed fields for a highlight button and two count text
 * views. inflate builds the layout and defers to bind, which finds the three children by id and
 * throws with the resource name of the first one missing. The root is published twice, through
 * getRoot and through the root field.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.button.MaterialButton;

public final class VendorDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddToHighlight;

  @NonNull
  public final BSTextView likeCountTextView;

  /**
   * Holds the same ConstraintLayout as rootView: bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BSTextView viewCountTextView;

  private VendorDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddToHighlight, @NonNull BSTextView likeCountTextView,
      @NonNull ConstraintLayout root, @NonNull BSTextView viewCountTextView) {
    this.rootView = rootView;
    this.buttonAddToHighlight = buttonAddToHighlight;
    this.likeCountTextView = likeCountTextView;
    this.root = root;
    this.viewCountTextView = viewCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attaching happens afterwards only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.vendor_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorDetailViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.buttonAddToHighlight;
      MaterialButton buttonAddToHighlight = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToHighlight == null) {
        break missingId;
      }

      id = R.id.likeCountTextView;
      BSTextView likeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTextView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout is reported as
      // ClassCastException only when both earlier views exist; otherwise the missing-view error
      // comes first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.viewCountTextView;
      BSTextView viewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTextView == null) {
        break missingId;
      }

      return new VendorDetailViewBinding((ConstraintLayout) rootView, buttonAddToHighlight,
          likeCountTextView, root, viewCountTextView);
    }
    // Here id is whichever lookup returned null, for example R.id.likeCountTextView when the
    // button was found and that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
