/*
 * Binds the add_text_dialog layout to nine required child views. These include an EditText for
 * input, five ImageViews, a VerticalSeekBar, a nested ConstraintLayout and a LinearLayoutCompat.
 * The root is a ConstraintLayout. inflate creates the view tree and forwards it to bind. bind
 * checks every ID in a fixed order and builds the binding only when all nine are present.
 * Otherwise it throws NullPointerException carrying the resource name of the first ID that had no
 * view. All fields are final and set once in the private constructor, so each binding reflects the
 * single view tree it was created from.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.feature_story.utils.component.VerticalSeekBar;

public final class AddTextDialogBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as ConstraintLayout, distinct from the nested
   * toolbarConstrain field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addTextEditText;

  @NonNull
  public final ImageView applyTextView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView fontColorImageView;

  @NonNull
  public final ImageView fontImageView;

  /**
   * Typed as this module's VerticalSeekBar, so the layout must declare that exact class or one of
   * its subclasses under this ID for the lookup to return it.
   */
  @NonNull
  public final VerticalSeekBar textSizeSeekbar;

  /**
   * A second ConstraintLayout inside the root, found by its own ID. It is not the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout toolbarConstrain;

  @NonNull
  public final LinearLayoutCompat viewLinearLayout;

  private AddTextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addTextEditText, @NonNull ImageView applyTextView,
      @NonNull ImageView backImageView, @NonNull ImageView backgroundImageView,
      @NonNull ImageView fontColorImageView, @NonNull ImageView fontImageView,
      @NonNull VerticalSeekBar textSizeSeekbar, @NonNull ConstraintLayout toolbarConstrain,
      @NonNull LinearLayoutCompat viewLinearLayout) {
    this.rootView = rootView;
    this.addTextEditText = addTextEditText;
    this.applyTextView = applyTextView;
    this.backImageView = backImageView;
    this.backgroundImageView = backgroundImageView;
    this.fontColorImageView = fontColorImageView;
    this.fontImageView = fontImageView;
    this.textSizeSeekbar = textSizeSeekbar;
    this.toolbarConstrain = toolbarConstrain;
    this.viewLinearLayout = viewLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attach false. The caller must place the returned root into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds afterwards so that the returned view is always the layout root
    // handed to bind. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup leave through one break while id keeps the failing
    // ID. For example, a missing textSizeSeekbar leaves id equal to R.id.textSizeSeekbar, and
    // toolbarConstrain and viewLinearLayout are never searched.
    missingId: {
      id = R.id.add_text_edit_text;
      EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.applyTextView;
      ImageView applyTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyTextView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.fontColorImageView;
      ImageView fontColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (fontColorImageView == null) {
        break missingId;
      }

      id = R.id.fontImageView;
      ImageView fontImageView = ViewBindings.findChildViewById(rootView, id);
      if (fontImageView == null) {
        break missingId;
      }

      id = R.id.textSizeSeekbar;
      VerticalSeekBar textSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.toolbarConstrain;
      ConstraintLayout toolbarConstrain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstrain == null) {
        break missingId;
      }

      id = R.id.viewLinearLayout;
      LinearLayoutCompat viewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLinearLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast requires the inflated root
      // to be a ConstraintLayout, or ClassCastException is thrown.
      return new AddTextDialogBinding((ConstraintLayout) rootView, addTextEditText, applyTextView,
          backImageView, backgroundImageView, fontColorImageView, fontImageView, textSizeSeekbar,
          toolbarConstrain, viewLinearLayout);
    }
    // Converts the failing numeric ID into its package:id/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
