/*
 * Binds the bottom_sheet_rate_app layout to typed references. Inflate builds the view tree from
 * that layout and hands its root to bind, which looks up nine required children by ID in a fixed
 * order. The binding is built only when all nine are present. Two children are CustomButtonLayout
 * views, the rating bar is a ComposeView that hosts Compose content, and the rest are AppCompat
 * views or a plain View; getRoot returns the ConstraintLayout root.
 */
package ir.bratera.app.databinding;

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

import ir.bratera.app.R;

public final class BottomSheetRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a text view, not a button, so click handling and styling go through the
   * AppCompatTextView API.
   */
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
   * A ComposeView host; the lookup checks only that it exists, not what content it shows.
   */
  @NonNull
  public final ComposeView ratingBarCompose;

  /**
   * Declared as a plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView textRateAppDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  private BottomSheetRateAppBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static BottomSheetRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root and not the parent;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_rate_app, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRateAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the lookup that failed; the return below is reached only when all
    // nine views exist.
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
      // The result is assigned straight to ComposeView, so a view of another class under this ID
      // throws ClassCastException instead of reaching the missing-view message.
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

      // Requires the root itself to be a ConstraintLayout, or the cast throws.
      return new BottomSheetRateAppBinding((ConstraintLayout) rootView, buttonDontDisplayAgain,
          buttonLater, buttonSubmitReview, imageIcon, line, ratingBarCompose, separator,
          textRateAppDescription, textTitle);
    }
    // Example: without separator, the six earlier lookups succeed and id stays at R.id.separator,
    // so the message carries its full resource name. The two text views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
