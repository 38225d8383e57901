/*
 * Wraps the in_app_sign_up_view layout as a ViewBinding. The inflate overloads build the view tree
 * and hand its root to bind, which finds five child views by id and stores them, with the root, in
 * final fields. A caller can also call bind directly on a tree it already has. Both paths run the
 * same lookups, so a layout that lacks any required id fails with a NullPointerException naming
 * that id, and no field is ever left null.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;

public final class InAppSignUpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView InAppSignUpDescTextView;

  @NonNull
  public final AppCompatImageView InAppSignUpImageView;

  @NonNull
  public final AppCompatTextView InAppSignUpTitleTextView;

  @NonNull
  public final AppCompatTextView inAppSignUpEnterTextView;

  @NonNull
  public final AppCompatTextView inAppSignUpLoginTextView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of searching for a child.
   */
  @NonNull
  public final ConstraintLayout inAppSignUpViewConstraintLayout;

  private InAppSignUpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView InAppSignUpDescTextView,
      @NonNull AppCompatImageView InAppSignUpImageView,
      @NonNull AppCompatTextView InAppSignUpTitleTextView,
      @NonNull AppCompatTextView inAppSignUpEnterTextView,
      @NonNull AppCompatTextView inAppSignUpLoginTextView,
      @NonNull ConstraintLayout inAppSignUpViewConstraintLayout) {
    this.rootView = rootView;
    this.InAppSignUpDescTextView = InAppSignUpDescTextView;
    this.InAppSignUpImageView = InAppSignUpImageView;
    this.InAppSignUpTitleTextView = InAppSignUpTitleTextView;
    this.inAppSignUpEnterTextView = inAppSignUpEnterTextView;
    this.inAppSignUpLoginTextView = inAppSignUpLoginTextView;
    this.inAppSignUpViewConstraintLayout = inAppSignUpViewConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppSignUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppSignUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that LayoutInflater returns the inflated root rather
    // than the parent, which bind needs. Attaching is then done by hand, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.in_app_sign_up_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppSignUpViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so breaking out leaves id naming the
    // first view not found. Lookups run in field order, so if the title and login views are both
    // absent, only the title's id is reported.
    missingId: {
      id = R.id.InAppSignUpDescTextView;
      AppCompatTextView InAppSignUpDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (InAppSignUpDescTextView == null) {
        break missingId;
      }

      id = R.id.InAppSignUpImageView;
      AppCompatImageView InAppSignUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (InAppSignUpImageView == null) {
        break missingId;
      }

      id = R.id.InAppSignUpTitleTextView;
      AppCompatTextView InAppSignUpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (InAppSignUpTitleTextView == null) {
        break missingId;
      }

      id = R.id.inAppSignUpEnterTextView;
      AppCompatTextView inAppSignUpEnterTextView = ViewBindings.findChildViewById(rootView, id);
      if (inAppSignUpEnterTextView == null) {
        break missingId;
      }

      id = R.id.inAppSignUpLoginTextView;
      AppCompatTextView inAppSignUpLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (inAppSignUpLoginTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException instead
      // of the missing-view error below.
      ConstraintLayout inAppSignUpViewConstraintLayout = (ConstraintLayout) rootView;

      return new InAppSignUpViewBinding((ConstraintLayout) rootView, InAppSignUpDescTextView,
          InAppSignUpImageView, InAppSignUpTitleTextView, inAppSignUpEnterTextView,
          inAppSignUpLoginTextView, inAppSignUpViewConstraintLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
