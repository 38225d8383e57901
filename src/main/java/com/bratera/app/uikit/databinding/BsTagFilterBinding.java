/*
 * Wraps the bs_tag_filter layout, whose root is a LinearLayoutCompat holding an icon, a numerical
 * badge and a title. The inflate overloads build the tree and pass its root to bind. bind checks
 * the three children by id and returns a holder of final fields. One of these fields,
 * parentLayout, is the root itself, so it and getRoot always refer to the same view object.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.badge.BSNumericalBadge;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsTagFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final BSNumericalBadge numericalBadge;

  /**
   * This is the same object as rootView and getRoot(); changes made through either reference
   * affect the whole tag.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final BSTextView titleTextView;

  private BsTagFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView iconImageView, @NonNull BSNumericalBadge numericalBadge,
      @NonNull LinearLayoutCompat parentLayout, @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.numericalBadge = numericalBadge;
    this.parentLayout = parentLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tag with no container for layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater creates layout params for it without attaching. The
    // separate addView means attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.bs_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsTagFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.numericalBadge;
      BSNumericalBadge numericalBadge = ViewBindings.findChildViewById(rootView, id);
      if (numericalBadge == null) {
        break missingId;
      }

      // The root layout itself is the parent layout.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BsTagFilterBinding((LinearLayoutCompat) rootView, iconImageView, numericalBadge,
          parentLayout, titleTextView);
    }
    // The message names whichever of icon, badge or title was first found missing, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
