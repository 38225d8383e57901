/*
 * Binds the layout_spinner layout, a ConstraintLayout holding an icon, two nested
 * ConstraintLayouts and five text views of several uikit text styles. The inflate overloads build
 * the tree and defer to bind. bind resolves all eight children in a fixed order and stores them in
 * final fields beside the root. If any one child is missing, bind stops at that point and throws a
 * NullPointerException naming the id.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import ir.bratera.app.uikit.textview.body.BodyBoldTextView;
import ir.bratera.app.uikit.textview.body.BodyMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.caption.CaptionMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class LayoutSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Both layoutContent and layoutHeader are descendants found by id, not the root. The root is
   * reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final CaptionMediumTextView tvError;

  @NonNull
  public final BodyMediumTextView tvHeader;

  @NonNull
  public final BodyMediumTextView tvOptional;

  @NonNull
  public final ExtendBodyRegularTextView tvRequired;

  @NonNull
  public final BodyBoldTextView tvSelection;

  private LayoutSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutHeader, @NonNull CaptionMediumTextView tvError,
      @NonNull BodyMediumTextView tvHeader, @NonNull BodyMediumTextView tvOptional,
      @NonNull ExtendBodyRegularTextView tvRequired, @NonNull BodyBoldTextView tvSelection) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.tvError = tvError;
    this.tvHeader = tvHeader;
    this.tvOptional = tvOptional;
    this.tvRequired = tvRequired;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that LayoutInflater returns the root rather than the parent.
    // addView then attaches the root only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id whose view was
    // absent. Because the order is fixed, a layout missing both tvError and tvSelection reports
    // tvError.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvError;
      CaptionMediumTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      BodyMediumTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      BodyMediumTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      ExtendBodyRegularTextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvSelection;
      BodyBoldTextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout,
      // otherwise this cast throws ClassCastException.
      return new LayoutSpinnerBinding((ConstraintLayout) rootView, ivIcon, layoutContent,
          layoutHeader, tvError, tvHeader, tvOptional, tvRequired, tvSelection);
    }
    // Converts the failing id to its resource name for the message. The NullPointerException then
    // carries it up to whoever inflated or bound the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
