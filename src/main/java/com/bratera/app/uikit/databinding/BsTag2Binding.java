/*
 * Gives typed access to the tag layout's card root and its three children. Both inflate methods
 * build the tree and hand it to bind, which can also be called with an existing root. bind casts
 * the root, finds each child below it and stores all of them in a fixed set of final fields. When
 * a child is absent, bind throws with the name of the first missing id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsTag2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, exposed publicly under its CardView type, because bind fills both
   * fields from one cast of the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout tagLinearLayout;

  @NonNull
  public final BSTextView tagTextView;

  private BsTag2Binding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout tagLinearLayout,
      @NonNull BSTextView tagTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeImageView = closeImageView;
    this.tagLinearLayout = tagLinearLayout;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsTag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsTag2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.bs_tag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsTag2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-child check runs.
      CardView cardView = (CardView) rootView;

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.tagLinearLayout;
      LinearLayout tagLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLinearLayout == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      BSTextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      // The second cast repeats the first, and both fields receive the same root.
      return new BsTag2Binding((CardView) rootView, cardView, closeImageView, tagLinearLayout,
          tagTextView);
    }
    // Converts the failing id into its resource name so the exception message identifies the view,
    // for example one ending in id/tagTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
