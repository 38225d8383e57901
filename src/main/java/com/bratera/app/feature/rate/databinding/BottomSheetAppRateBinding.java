/*
 * Inflates the rate-app bottom sheet layout and binds its nine required child views to typed
 * public fields, keeping the root ConstraintLayout for getRoot. Both inflate overloads end in
 * bind, which looks up each id in a fixed order and builds the binding only when every view is
 * found. The first absent id stops the lookup and is reported by its resource name.
 */
package com.bratera.app.feature.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.bratera.app.feature.rate.R;

public final class BottomSheetAppRateBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's root must be a
   * ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonDontDisplayAgain;

  @NonNull
  public final CustomButtonLayout buttonLater;

  @NonNull
  public final CustomButtonLayout buttonSubmitReview;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatImageView line;

  /**
   * Host for Compose content; the binding only locates this view and sets no content on it.
   */
  @NonNull
  public final ComposeView ratingBarCompose;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView textRateAppDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  private BottomSheetAppRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonDontDisplayAgain, @NonNull CustomButtonLayout buttonLater,
      @NonNull CustomButtonLayout buttonSubmitReview, @NonNull AppCompatImageView imageIcon,
      @NonNull AppCompatImageView line, @NonNull ComposeView ratingBarCompose,
      @NonNull View separator, @NonNull AppCompatTextView textRateAppDescription,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonDontDisplayAgain = buttonDontDisplayAgain;
    this.buttonLater = buttonLater;
    this.buttonSubmitReview = buttonSubmitReview;
    this.imageIcon = imageIcon;
    this.line = line;
    this.ratingBarCompose = ratingBarCompose;
    this.separator = separator;
    this.textRateAppDescription = textRateAppDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static BottomSheetAppRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, because inflating with true
    // would return the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_app_rate, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any break jumps past the return to the error path with id still holding the failing lookup;
    // e.g. if buttonLater is absent, id is R.id.buttonLater, and views already found are dropped.
    missingId: {
      id = R.id.buttonDontDisplayAgain;
      AppCompatTextView buttonDontDisplayAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonDontDisplayAgain == null) {
        break missingId;
      }

      id = R.id.buttonLater;
      CustomButtonLayout buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.buttonSubmitReview;
      CustomButtonLayout buttonSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitReview == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ratingBarCompose;
      ComposeView ratingBarCompose = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarCompose == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textRateAppDescription;
      AppCompatTextView textRateAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (textRateAppDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new BottomSheetAppRateBinding((ConstraintLayout) rootView, buttonDontDisplayAgain,
          buttonLater, buttonSubmitReview, imageIcon, line, ratingBarCompose, separator,
          textRateAppDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException naming the resource, not as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
