/*
 * Binds the toast custom view layout, whose root is a CardView, so code that shows the toast can
 * set its icon, title, close image and progress indicator through typed fields. The inflate
 * overloads build the tree from R.layout.toast_custom_view and defer to bind. bind finds five
 * children by id and stops at the first absent one with a NullPointerException naming it. The
 * constructor is private, so instances come only from these factory methods.
 */
package com.bratera.app.feature.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.review.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ToastCustomViewBinding implements ViewBinding {

  /**
   * Unlike the other bindings in this package, the root is a CardView, so getRoot returns CardView
   * and bind casts to it.
   */
  @NonNull

  private final CardView rootView;

  @NonNull

  public final AppCompatImageView iconToastView;

  @NonNull

  public final AppCompatImageView imgCloseToastView;

  /**
   * A ConstraintLayout found by id inside the CardView, distinct from the root itself.
   */
  @NonNull

  public final ConstraintLayout parentLayout;

  @NonNull

  public final LinearProgressIndicator progressToastView;

  @NonNull

  public final MaterialTextView txtTitleToastView;

  private ToastCustomViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView iconToastView, @NonNull AppCompatImageView imgCloseToastView,
      @NonNull ConstraintLayout parentLayout,
      @NonNull LinearProgressIndicator progressToastView,
      @NonNull MaterialTextView txtTitleToastView) {
    this.rootView = rootView;
    this.iconToastView = iconToastView;
    this.imgCloseToastView = imgCloseToastView;
    this.parentLayout = parentLayout;
    this.progressToastView = progressToastView;
    this.txtTitleToastView = txtTitleToastView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path after the block can report which child
    // was not found.
    int id;
    missingId: {
      id = R.id.iconToastView;
      AppCompatImageView iconToastView = ViewBindings.findChildViewById(rootView, id);
      if (iconToastView == null) {
        break missingId;
      }

      id = R.id.imgCloseToastView;
      AppCompatImageView imgCloseToastView = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseToastView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.progressToastView;
      LinearProgressIndicator progressToastView = ViewBindings.findChildViewById(rootView, id);
      if (progressToastView == null) {
        break missingId;
      }

      id = R.id.txtTitleToastView;
      MaterialTextView txtTitleToastView = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToastView == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-id error if the layout's top element is
      // not a CardView.
      return new ToastCustomViewBinding((CardView) rootView, iconToastView, imgCloseToastView,
          parentLayout, progressToastView, txtTitleToastView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking progressToastView fails with id equal to R.id.progressToastView,
    // after the three earlier lookups have passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
