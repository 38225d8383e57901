/*
 * Wraps one inflated text-field layout by resolving its child views once and exposing them as
 * final fields, so callers do not repeat lookups. Either inflate method builds the view tree from
 * R.layout.layout_text_field and hands the root to bind. bind is also the entry point when the
 * tree was inflated elsewhere. It finds every child by id in a fixed order and passes them all to
 * the private constructor. A binding is only created when every child was found, so no field is
 * ever null.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import ir.bratera.app.uikit.textview.body.BodyMediumTextView;
import ir.bratera.app.uikit.textview.body.BodyRegularTextView;
import com.bratera.app.common.features.old.uikit.textview.caption.CaptionMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyBoldTextView;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class LayoutTextFieldBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is the same object that bind stores in
   * layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivMessage2Dot;

  @NonNull
  public final AppCompatImageView ivMessage3Dot;

  @NonNull
  public final AppCompatImageView ivMessageDot;

  @NonNull
  public final AppCompatImageView ivMessageIcon;

  @NonNull
  public final AppCompatImageView ivReadOnlyIcon;

  @NonNull
  public final AppCompatImageView ivSideIcon;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutInput;

  /**
   * This view is not looked up as a child: bind assigns the root view itself here, so this field
   * and getRoot refer to one instance.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final BodyMediumTextView tvHeader;

  @NonNull
  public final ExtendBodyRegularTextView tvHint;

  @NonNull
  public final CaptionMediumTextView tvLength;

  @NonNull
  public final CaptionMediumTextView tvMessage;

  @NonNull
  public final CaptionMediumTextView tvMessage2;

  @NonNull
  public final CaptionMediumTextView tvMessage3;

  @NonNull
  public final BodyMediumTextView tvOptional;

  @NonNull
  public final ExtendBodyBoldTextView tvReadOnlyText;

  @NonNull
  public final ExtendBodyRegularTextView tvRequired;

  @NonNull
  public final BodyRegularTextView tvSideText;

  @NonNull
  public final BodyRegularTextView tvSideUrl;

  @NonNull
  public final View viewSideSeparator;

  /**
   * The constructor is only reachable through bind, which has already checked every view argument
   * for null, so it stores the references without further checks.
   */
  private LayoutTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatImageView ivMessage2Dot,
      @NonNull AppCompatImageView ivMessage3Dot, @NonNull AppCompatImageView ivMessageDot,
      @NonNull AppCompatImageView ivMessageIcon, @NonNull AppCompatImageView ivReadOnlyIcon,
      @NonNull AppCompatImageView ivSideIcon, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout layoutInput, @NonNull ConstraintLayout layoutRoot,
      @NonNull BodyMediumTextView tvHeader, @NonNull ExtendBodyRegularTextView tvHint,
      @NonNull CaptionMediumTextView tvLength, @NonNull CaptionMediumTextView tvMessage,
      @NonNull CaptionMediumTextView tvMessage2, @NonNull CaptionMediumTextView tvMessage3,
      @NonNull BodyMediumTextView tvOptional, @NonNull ExtendBodyBoldTextView tvReadOnlyText,
      @NonNull ExtendBodyRegularTextView tvRequired, @NonNull BodyRegularTextView tvSideText,
      @NonNull BodyRegularTextView tvSideUrl, @NonNull View viewSideSeparator) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivMessage2Dot = ivMessage2Dot;
    this.ivMessage3Dot = ivMessage3Dot;
    this.ivMessageDot = ivMessageDot;
    this.ivMessageIcon = ivMessageIcon;
    this.ivReadOnlyIcon = ivReadOnlyIcon;
    this.ivSideIcon = ivSideIcon;
    this.layoutHeader = layoutHeader;
    this.layoutInput = layoutInput;
    this.layoutRoot = layoutRoot;
    this.tvHeader = tvHeader;
    this.tvHint = tvHint;
    this.tvLength = tvLength;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvOptional = tvOptional;
    this.tvReadOnlyText = tvReadOnlyText;
    this.tvRequired = tvRequired;
    this.tvSideText = tvSideText;
    this.tvSideUrl = tvSideUrl;
    this.viewSideSeparator = viewSideSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters generated from a container and
   * stays detached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters that match the parent's type, while the actual attaching happens only in the step
    // below.
    View root = inflater.inflate(R.layout.layout_text_field, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFieldBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    // Each lookup stores its id in id before searching, so when a null result breaks out of this
    // labeled block, id names the first missing view in this order. For example, if only tvHint
    // and tvLength are absent, the break happens at tvHint and the message reports tvHint.
    missingId: {
      id = R.id.etInput;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The target type comes from the variable, so a view with the right id but a
      // different class fails here with a ClassCastException instead of a null.
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivMessage2Dot;
      AppCompatImageView ivMessage2Dot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage2Dot == null) {
        break missingId;
      }

      id = R.id.ivMessage3Dot;
      AppCompatImageView ivMessage3Dot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage3Dot == null) {
        break missingId;
      }

      id = R.id.ivMessageDot;
      AppCompatImageView ivMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDot == null) {
        break missingId;
      }

      id = R.id.ivMessageIcon;
      AppCompatImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.ivReadOnlyIcon;
      AppCompatImageView ivReadOnlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReadOnlyIcon == null) {
        break missingId;
      }

      id = R.id.ivSideIcon;
      AppCompatImageView ivSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSideIcon == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no id is checked for it; bind throws a
      // ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvHeader;
      BodyMediumTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHint;
      ExtendBodyRegularTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLength;
      CaptionMediumTextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CaptionMediumTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      CaptionMediumTextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvMessage3;
      CaptionMediumTextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage3 == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      BodyMediumTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvReadOnlyText;
      ExtendBodyBoldTextView tvReadOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadOnlyText == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      ExtendBodyRegularTextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvSideText;
      BodyRegularTextView tvSideText = ViewBindings.findChildViewById(rootView, id);
      if (tvSideText == null) {
        break missingId;
      }

      id = R.id.tvSideUrl;
      BodyRegularTextView tvSideUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvSideUrl == null) {
        break missingId;
      }

      id = R.id.viewSideSeparator;
      View viewSideSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSideSeparator == null) {
        break missingId;
      }

      // This is reached only when every lookup above succeeded, so all arguments are non-null, and
      // the root cast repeats the one made for layoutRoot.
      return new LayoutTextFieldBinding((ConstraintLayout) rootView, etInput, ivMessage2Dot,
          ivMessage3Dot, ivMessageDot, ivMessageIcon, ivReadOnlyIcon, ivSideIcon, layoutHeader,
          layoutInput, layoutRoot, tvHeader, tvHint, tvLength, tvMessage, tvMessage2, tvMessage3,
          tvOptional, tvReadOnlyText, tvRequired, tvSideText, tvSideUrl, viewSideSeparator);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message. The
    // failure is raised as a NullPointerException rather than returned as null, so callers never
    // receive a partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
