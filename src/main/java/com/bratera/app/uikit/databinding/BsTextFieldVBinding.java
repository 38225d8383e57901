/*
 * Binds the vertical text field layout, a LinearLayoutCompat root with ten named children, into
 * one object of typed final fields. Both inflate methods build the tree and end in bind. bind
 * checks the children one after another in a fixed order and builds the instance only when all of
 * them are present. The first absent child stops the process with an exception naming its id. No
 * state is kept beyond the view references, which are fixed once construction finishes.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textfield.view.BSTextFieldTypeView;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsTextFieldVBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BSTextView captionTextView;

  @NonNull
  public final BSTextView charCountTextView;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayout editTextConstrainLayout;

  @NonNull
  public final AppCompatImageView forceImageView;

  @NonNull
  public final LinearLayout parentTitleLinearLayout;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final BSTextView titleTextView;

  @NonNull
  public final BSTextFieldTypeView typeView;

  /**
   * Reached only from bind after all ten lookups succeed, so every field is guaranteed non-null.
   */
  private BsTextFieldVBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BSTextView captionTextView, @NonNull BSTextView charCountTextView,
      @NonNull View divider, @NonNull AppCompatEditText editText,
      @NonNull LinearLayout editTextConstrainLayout, @NonNull AppCompatImageView forceImageView,
      @NonNull LinearLayout parentTitleLinearLayout, @NonNull LinearLayout titleLinearLayout,
      @NonNull BSTextView titleTextView, @NonNull BSTextFieldTypeView typeView) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.charCountTextView = charCountTextView;
    this.divider = divider;
    this.editText = editText;
    this.editTextConstrainLayout = editTextConstrainLayout;
    this.forceImageView = forceImageView;
    this.parentTitleLinearLayout = parentTitleLinearLayout;
    this.titleLinearLayout = titleLinearLayout;
    this.titleTextView = titleTextView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsTextFieldVBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's own XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsTextFieldVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is deferred so the tree is complete
    // before it enters the hierarchy.
    View root = inflater.inflate(R.layout.bs_text_field_v, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsTextFieldVBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // Each failed lookup breaks to just past this block. The id variable then names the child that
    // was not found. The order below decides which child is reported when several are missing:
    // captionTextView is checked first and typeView last.
    missingId: {
      id = R.id.captionTextView;
      // The result is cast to the declared type on assignment, so a view that has this id but a
      // different class throws ClassCastException instead of being reported as missing.
      BSTextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.charCountTextView;
      BSTextView charCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (charCountTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because divider is declared as View, this check only tests presence, never class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextConstrainLayout;
      LinearLayout editTextConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextConstrainLayout == null) {
        break missingId;
      }

      id = R.id.forceImageView;
      AppCompatImageView forceImageView = ViewBindings.findChildViewById(rootView, id);
      if (forceImageView == null) {
        break missingId;
      }

      id = R.id.parentTitleLinearLayout;
      LinearLayout parentTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeView;
      // BSTextFieldTypeView is found like the other children. Only its presence and type are
      // checked here, not its own inner children.
      BSTextFieldTypeView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type is detected only after all
      // children are found.
      return new BsTextFieldVBinding((LinearLayoutCompat) rootView, captionTextView,
          charCountTextView, divider, editText, editTextConstrainLayout, forceImageView,
          parentTitleLinearLayout, titleLinearLayout, titleTextView, typeView);
    }
    // Builds the message from the resource name, for example one ending in id/editText, so a
    // missing view can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
