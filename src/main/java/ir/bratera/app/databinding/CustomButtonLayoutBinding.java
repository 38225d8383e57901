/*
 * Gives typed access to the custom_button_layout views, whose root is a FrameLayout. Inside that
 * root it exposes two ConstraintLayouts, two AppCompatImageViews, a ProgressBar and a
 * MaterialTextView. inflate creates the tree and hands it to bind. bind searches beneath the root
 * for all six ids in order and builds the immutable holder only if each one is present. Otherwise
 * it throws, naming the id that failed.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class CustomButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout customButtonLayoutButton;

  @NonNull
  public final AppCompatImageView customButtonLayoutCenterImageView;

  @NonNull
  public final ProgressBar customButtonLayoutProgressBar;

  @NonNull
  public final ConstraintLayout customButtonLayoutRootConstraintLayout;

  @NonNull
  public final AppCompatImageView customButtonLayoutSideImageView;

  @NonNull
  public final MaterialTextView customButtonLayoutTextView;

  private CustomButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout customButtonLayoutButton,
      @NonNull AppCompatImageView customButtonLayoutCenterImageView,
      @NonNull ProgressBar customButtonLayoutProgressBar,
      @NonNull ConstraintLayout customButtonLayoutRootConstraintLayout,
      @NonNull AppCompatImageView customButtonLayoutSideImageView,
      @NonNull MaterialTextView customButtonLayoutTextView) {
    this.rootView = rootView;
    this.customButtonLayoutButton = customButtonLayoutButton;
    this.customButtonLayoutCenterImageView = customButtonLayoutCenterImageView;
    this.customButtonLayoutProgressBar = customButtonLayoutProgressBar;
    this.customButtonLayoutRootConstraintLayout = customButtonLayoutRootConstraintLayout;
    this.customButtonLayoutSideImageView = customButtonLayoutSideImageView;
    this.customButtonLayoutTextView = customButtonLayoutTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the optional attach below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.custom_button_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. Each break skips the remaining
    // searches and jumps to the exception, with id set to the view that was absent.
    missingId: {
      id = R.id.customButtonLayoutButton;
      // The view under this id must be a ConstraintLayout, or the generic lookup's cast throws
      // ClassCastException when it is assigned here.
      ConstraintLayout customButtonLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutButton == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutCenterImageView;
      AppCompatImageView customButtonLayoutCenterImageView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutCenterImageView == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutProgressBar;
      ProgressBar customButtonLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutProgressBar == null) {
        break missingId;
      }

      // This view is searched for beneath the root like the others, so despite its name it is a
      // descendant of the FrameLayout and not the view that getRoot returns.
      id = R.id.customButtonLayoutRootConstraintLayout;
      ConstraintLayout customButtonLayoutRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutRootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutSideImageView;
      AppCompatImageView customButtonLayoutSideImageView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutSideImageView == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutTextView;
      // The text view must be a MaterialTextView or a subclass of it; a plain TextView with this
      // id would fail the assignment.
      MaterialTextView customButtonLayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutTextView == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind rejects any tree whose top view is another type, even
      // when all six children are present.
      return new CustomButtonLayoutBinding((FrameLayout) rootView, customButtonLayoutButton,
          customButtonLayoutCenterImageView, customButtonLayoutProgressBar,
          customButtonLayoutRootConstraintLayout, customButtonLayoutSideImageView,
          customButtonLayoutTextView);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message names the
    // view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
