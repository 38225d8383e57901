/*
 * Holds typed references to the views of the view_product_default_coupon layout, so callers read
 * fields instead of searching the tree themselves. Either inflate overload builds the layout and
 * hands its top view to bind. bind looks up each required child by id in a fixed order. It then
 * returns a binding holding all of them, or throws naming the first id it could not find. The
 * fields are final and set only by the private constructor, so one binding always refers to a
 * single inflated tree.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ViewProductDefaultCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, not a child of it: bind casts rootView itself into
   * this field, so container and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final LinearLayoutCompat layoutCode;

  @NonNull
  public final LinearLayoutCompat layoutTimer;

  @NonNull
  public final LinearLayoutCompat layoutTitleAndDesc;

  @NonNull
  public final MaterialTextView textCode;

  @NonNull
  public final MaterialTextView textCopyCode;

  @NonNull
  public final MaterialTextView textLongDesc;

  @NonNull
  public final MaterialTextView textShortDesc;

  @NonNull
  public final MaterialTextView textTimerHour;

  @NonNull
  public final MaterialTextView textTimerMinute;

  @NonNull
  public final MaterialTextView textTimerSecond;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewProductDefaultCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageBackground,
      @NonNull LinearLayoutCompat layoutCode, @NonNull LinearLayoutCompat layoutTimer,
      @NonNull LinearLayoutCompat layoutTitleAndDesc, @NonNull MaterialTextView textCode,
      @NonNull MaterialTextView textCopyCode, @NonNull MaterialTextView textLongDesc,
      @NonNull MaterialTextView textShortDesc, @NonNull MaterialTextView textTimerHour,
      @NonNull MaterialTextView textTimerMinute, @NonNull MaterialTextView textTimerSecond,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageBackground = imageBackground;
    this.layoutCode = layoutCode;
    this.layoutTimer = layoutTimer;
    this.layoutTitleAndDesc = layoutTitleAndDesc;
    this.textCode = textCode;
    this.textCopyCode = textCopyCode;
    this.textLongDesc = textLongDesc;
    this.textShortDesc = textShortDesc;
    this.textTimerHour = textTimerHour;
    this.textTimerMinute = textTimerMinute;
    this.textTimerSecond = textTimerSecond;
    this.textTitle = textTitle;
  }

  /**
   * Returns the layout's top view; when inflate ran with attachToParent false, the caller must add
   * this view to a parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the layout's root element are not built and the
   * view stays detached.
   */
  @NonNull
  public static ViewProductDefaultCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDefaultCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply, but attaching is always false: with
    // true, LayoutInflater returns the parent instead of the inflated view, and bind needs the
    // layout's own top view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.view_product_default_coupon, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDefaultCouponBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, with id holding the id of the lookup that failed.
    missingId: {
      // This cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is stored before each lookup, so a failed lookup breaks with the right id already in
      // place. ViewBindings.findChildViewById searches rootView's children and their descendants,
      // not rootView itself. Because the lookups run in this order, only the first missing view is
      // reported when several are absent.
      id = R.id.imageBackground;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      LinearLayoutCompat layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layoutTimer;
      LinearLayoutCompat layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.layoutTitleAndDesc;
      LinearLayoutCompat layoutTitleAndDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleAndDesc == null) {
        break missingId;
      }

      id = R.id.textCode;
      MaterialTextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textCopyCode;
      MaterialTextView textCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (textCopyCode == null) {
        break missingId;
      }

      id = R.id.textLongDesc;
      MaterialTextView textLongDesc = ViewBindings.findChildViewById(rootView, id);
      if (textLongDesc == null) {
        break missingId;
      }

      id = R.id.textShortDesc;
      MaterialTextView textShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (textShortDesc == null) {
        break missingId;
      }

      id = R.id.textTimerHour;
      MaterialTextView textTimerHour = ViewBindings.findChildViewById(rootView, id);
      if (textTimerHour == null) {
        break missingId;
      }

      id = R.id.textTimerMinute;
      MaterialTextView textTimerMinute = ViewBindings.findChildViewById(rootView, id);
      if (textTimerMinute == null) {
        break missingId;
      }

      id = R.id.textTimerSecond;
      MaterialTextView textTimerSecond = ViewBindings.findChildViewById(rootView, id);
      if (textTimerSecond == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting rootView again gives the private root field the same object as container.
      return new ViewProductDefaultCouponBinding((ConstraintLayout) rootView, container,
          imageBackground, layoutCode, layoutTimer, layoutTitleAndDesc, textCode, textCopyCode,
          textLongDesc, textShortDesc, textTimerHour, textTimerMinute, textTimerSecond, textTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with this exception; nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
