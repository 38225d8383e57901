/*
 * Typed view binding for the counter widget: a ConstraintLayout root containing a caption, an
 * editable field, a loading indicator, minus and plus controls each made of a frame, an image and
 * a divider, and an inner ConstraintLayout. inflate produces the view tree and bind resolves all
 * eleven fields, ten by id lookup and one from the root, throwing if any lookup returns null. A
 * returned binding therefore holds non-null references to every view it names.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.loading.BSLoading;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsCounterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView captionTextView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final BSLoading loading;

  @NonNull
  public final View minusDivider;

  @NonNull
  public final FrameLayout minusFrameLayout;

  @NonNull
  public final AppCompatImageView minusImageView;

  /**
   * An inner ConstraintLayout found by id below the root, distinct from parentLinear.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  /**
   * The root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLinear;

  @NonNull
  public final View plusDivider;

  @NonNull
  public final FrameLayout plusFrameLayout;

  @NonNull
  public final AppCompatImageView plusImageView;

  private BsCounterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView captionTextView, @NonNull AppCompatEditText editText,
      @NonNull BSLoading loading, @NonNull View minusDivider,
      @NonNull FrameLayout minusFrameLayout, @NonNull AppCompatImageView minusImageView,
      @NonNull ConstraintLayout parentConstrain, @NonNull ConstraintLayout parentLinear,
      @NonNull View plusDivider, @NonNull FrameLayout plusFrameLayout,
      @NonNull AppCompatImageView plusImageView) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.editText = editText;
    this.loading = loading;
    this.minusDivider = minusDivider;
    this.minusFrameLayout = minusFrameLayout;
    this.minusImageView = minusImageView;
    this.parentConstrain = parentConstrain;
    this.parentLinear = parentLinear;
    this.plusDivider = plusDivider;
    this.plusFrameLayout = plusFrameLayout;
    this.plusImageView = plusImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsCounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_counter_view, parent, false);
    // Adding the view by hand keeps bind's input equal to the inflated root; this branch
    // dereferences parent, so it must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsCounterViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null exits the block with id still naming that view,
    // so later views go unchecked.
    missingId: {
      id = R.id.captionTextView;
      BSTextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.loading;
      BSLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.minusDivider;
      View minusDivider = ViewBindings.findChildViewById(rootView, id);
      if (minusDivider == null) {
        break missingId;
      }

      id = R.id.minusFrameLayout;
      FrameLayout minusFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (minusFrameLayout == null) {
        break missingId;
      }

      id = R.id.minusImageView;
      AppCompatImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      // Taken from the root by cast, not found by id, so id keeps parentConstrain's value and no
      // null check is needed.
      ConstraintLayout parentLinear = (ConstraintLayout) rootView;

      id = R.id.plusDivider;
      View plusDivider = ViewBindings.findChildViewById(rootView, id);
      if (plusDivider == null) {
        break missingId;
      }

      id = R.id.plusFrameLayout;
      FrameLayout plusFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusFrameLayout == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      AppCompatImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so rootView and parentLinear refer to
      // one object.
      return new BsCounterViewBinding((ConstraintLayout) rootView, captionTextView, editText,
          loading, minusDivider, minusFrameLayout, minusImageView, parentConstrain, parentLinear,
          plusDivider, plusFrameLayout, plusImageView);
    }
    // For instance, with plusDivider absent, id equals R.id.plusDivider and the exception message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
