/*
 * Wraps the story link sheet, which holds an apply button, a close image, a divider, a handle
 * image, link and title text fields, and a title label. inflate builds the tree from
 * R.layout.bottom_sheet_story_link and passes its root to bind. bind resolves the seven children
 * by id in a fixed order and stores each in a public final field. The binding exists only if the
 * root is a ConstraintLayout and every child is present. Otherwise bind throws, and the
 * NullPointerException message names the missing id.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.textfield.SimpleTextField;
import ir.bratera.app.uikit.textfield.UrlTextField;
import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.divider.MaterialDivider;

public final class BottomSheetStoryLinkBinding implements ViewBinding {
  /**
   * Held privately and returned from getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton applyButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialDivider div;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final UrlTextField linkTextField;

  @NonNull
  public final SimpleTextField titleTextField;

  @NonNull
  public final BSTextView titleTextView;

  /**
   * Private, so bind is the only way in, and every view passed here has already been checked
   * against null.
   */
  private BottomSheetStoryLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton applyButton, @NonNull ImageView closeImageView,
      @NonNull MaterialDivider div, @NonNull AppCompatImageView line,
      @NonNull UrlTextField linkTextField, @NonNull SimpleTextField titleTextField,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeImageView = closeImageView;
    this.div = div;
    this.line = line;
    this.linkTextField = linkTextField;
    this.titleTextField = titleTextField;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent, so the root's layout params come from the layout alone and the
   * caller must attach it.
   */
  @NonNull
  public static BottomSheetStoryLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStoryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. addView does the attaching
    // afterwards, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.bottom_sheet_story_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStoryLinkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view's id. For example, if applyButton,
    // closeImageView and div resolve but line is absent, id is R.id.line and the message names it.
    missingId: {
      id = R.id.applyButton;
      BSButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.div;
      MaterialDivider div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // This handle is typed AppCompatImageView here, so the layout must hold that class or a
      // subclass under this id.
      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linkTextField;
      UrlTextField linkTextField = ViewBindings.findChildViewById(rootView, id);
      if (linkTextField == null) {
        break missingId;
      }

      id = R.id.titleTextField;
      SimpleTextField titleTextField = ViewBindings.findChildViewById(rootView, id);
      if (titleTextField == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new BottomSheetStoryLinkBinding((ConstraintLayout) rootView, applyButton, closeImageView,
          div, line, linkTextField, titleTextField, titleTextView);
    }
    // Reached only after a break; getResourceName gives the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
