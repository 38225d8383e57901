/*
 * Gives typed access to every piece of a composite text-field layout: the header row, the input
 * row with its edit box, and side, message, length and read-only parts. inflate builds the view
 * tree from the layout resource and hands it to bind. bind resolves each required child by id in a
 * fixed order and fails on the first one that is absent, so a built instance has every view
 * reference present. getRoot returns the top ConstraintLayout, which is also exposed as
 * layoutRoot.
 */
package ir.bratera.app.databinding;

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

import ir.bratera.app.uikit.textview.body.BodyMediumTextView;
import ir.bratera.app.uikit.textview.body.BodyRegularTextView;
import com.bratera.app.common.features.old.uikit.textview.caption.CaptionMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyBoldTextView;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyRegularTextView;

import ir.bratera.app.R;

public final class LayoutTextFieldBinding implements ViewBinding {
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
   * Not looked up by id but set from the root itself, so it always equals rootView and can never
   * be reported missing.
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

  /**
   * Declared as a plain View, so any view type that carries this id is accepted.
   */
  @NonNull
  public final View viewSideSeparator;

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

  @NonNull
  public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that fitting layout params are created, and attaching happens
    // explicitly below; bind therefore gets the layout's root, not the parent.
    View root = inflater.inflate(R.layout.layout_text_field, parent, false);
    if (attachToParent) {
      // addView on the parent happens before bind, so if bind throws for a missing view, the root
      // stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run top to bottom, and id is set just before each lookup; if both tvHint and tvLength
    // were absent, the exception would name tvHint because it is checked first.
    missingId: {
      id = R.id.etInput;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but an incompatible class throws a ClassCastException rather than being
      // treated as missing.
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
      // The nested header and input containers are found inside the root like any other child, so
      // they have to be present for the binding to succeed.
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // Placed between lookups but takes no id: the root is reused by cast, and id still holds
      // layoutInput's value, which has already been found.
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
      // Because the target type is View, this lookup fails only when no view at all carries the
      // id.
      View viewSideSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSideSeparator == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so rootView and layoutRoot end up as the same
      // reference; a root that is not a ConstraintLayout would already have failed at the earlier
      // cast.
      return new LayoutTextFieldBinding((ConstraintLayout) rootView, etInput, ivMessage2Dot,
          ivMessage3Dot, ivMessageDot, ivMessageIcon, ivReadOnlyIcon, ivSideIcon, layoutHeader,
          layoutInput, layoutRoot, tvHeader, tvHint, tvLength, tvMessage, tvMessage2, tvMessage3,
          tvOptional, tvReadOnlyText, tvRequired, tvSideText, tvSideUrl, viewSideSeparator);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception text
    // points to the exact absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
