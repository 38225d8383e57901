/*
 * Holds typed references into the bs_text_field layout: a LinearLayoutCompat root holding a
 * ConstraintLayout container, an AppCompatEditText, an AppCompatImageView, a RelativeLayout and
 * three BSTextView fields. inflate inflates the layout detached, optionally adds it to the parent,
 * and passes the root to bind. bind resolves all seven children in a fixed order before
 * constructing anything, so a binding exists only when every view was found; otherwise it throws
 * naming the first missing id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout editTxtContainer;

  @NonNull
  public final AppCompatEditText edtTxt;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RelativeLayout lnlytTop;

  @NonNull
  public final BSTextView txtCaption;

  @NonNull
  public final BSTextView txtCharCount;

  @NonNull
  public final BSTextView txtTitle;

  /**
   * Only bind calls this constructor, and only after each argument has been found, so every public
   * field is non-null as annotated.
   */
  private BsTextFieldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout editTxtContainer, @NonNull AppCompatEditText edtTxt,
      @NonNull AppCompatImageView imgIcon, @NonNull RelativeLayout lnlytTop,
      @NonNull BSTextView txtCaption, @NonNull BSTextView txtCharCount,
      @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.editTxtContainer = editTxtContainer;
    this.edtTxt = edtTxt;
    this.imgIcon = imgIcon;
    this.lnlytTop = lnlytTop;
    this.txtCaption = txtCaption;
    this.txtCharCount = txtCharCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's LinearLayoutCompat root, not the parent,
    // which is what bind casts.
    View root = inflater.inflate(R.layout.bs_text_field, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsTextFieldBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If edt_txt and txt_title were both absent, id
      // would hold R.id.edt_txt at the break, and only that name would be reported.
      id = R.id.edit_txt_container;
      ConstraintLayout editTxtContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTxtContainer == null) {
        break missingId;
      }

      id = R.id.edt_txt;
      AppCompatEditText edtTxt = ViewBindings.findChildViewById(rootView, id);
      if (edtTxt == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lnlyt_top;
      RelativeLayout lnlytTop = ViewBindings.findChildViewById(rootView, id);
      if (lnlytTop == null) {
        break missingId;
      }

      id = R.id.txt_caption;
      BSTextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      id = R.id.txt_char_count;
      BSTextView txtCharCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCharCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayoutCompat; another root type
      // throws ClassCastException.
      return new BsTextFieldBinding((LinearLayoutCompat) rootView, editTxtContainer, edtTxt,
          imgIcon, lnlytTop, txtCaption, txtCharCount, txtTitle);
    }
    // id still holds the id of the child that was not found, since the break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
