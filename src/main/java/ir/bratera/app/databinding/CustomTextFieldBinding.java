/*
 * Gives typed access to the ten required views of the custom_text_field layout under a
 * ConstraintLayout root. A caller gets an instance either from inflate, which creates the tree and
 * then calls bind, or from bind on an existing tree. bind checks each id in field order and
 * returns only when all ten resolve. Every field is final, so the references stay fixed to the
 * views found at bind time.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class CustomTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edittext;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView iconEdittext;

  @NonNull
  public final AppCompatImageView iconMessage;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final AppCompatTextView txtHint;

  @NonNull
  public final AppCompatTextView txtIconEdittext;

  @NonNull
  public final AppCompatTextView txtLeftMessage;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final View viewSeparator;

  private CustomTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edittext, @NonNull AppCompatTextView header,
      @NonNull AppCompatImageView iconEdittext, @NonNull AppCompatImageView iconMessage,
      @NonNull ConstraintLayout layoutInput, @NonNull AppCompatTextView txtHint,
      @NonNull AppCompatTextView txtIconEdittext, @NonNull AppCompatTextView txtLeftMessage,
      @NonNull AppCompatTextView txtMessage, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.header = header;
    this.iconEdittext = iconEdittext;
    this.iconMessage = iconMessage;
    this.layoutInput = layoutInput;
    this.txtHint = txtHint;
    this.txtIconEdittext = txtIconEdittext;
    this.txtLeftMessage = txtLeftMessage;
    this.txtMessage = txtMessage;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the explicit addView below decides whether the root is
    // attached.
    View root = inflater.inflate(R.layout.custom_text_field, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so the exception after the block reports exactly
    // the lookup that found nothing. Later ids are never examined.
    missingId: {
      id = R.id.edittext;
      // The view under this id must be an AppCompatEditText or a subclass, otherwise this
      // assignment throws ClassCastException.
      AppCompatEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconEdittext;
      AppCompatImageView iconEdittext = ViewBindings.findChildViewById(rootView, id);
      if (iconEdittext == null) {
        break missingId;
      }

      id = R.id.iconMessage;
      AppCompatImageView iconMessage = ViewBindings.findChildViewById(rootView, id);
      if (iconMessage == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      // The view under layoutInput must be a ConstraintLayout; it sits below the root and is a
      // different object from it.
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.txtHint;
      AppCompatTextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtIconEdittext;
      AppCompatTextView txtIconEdittext = ViewBindings.findChildViewById(rootView, id);
      if (txtIconEdittext == null) {
        break missingId;
      }

      id = R.id.txtLeftMessage;
      AppCompatTextView txtLeftMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // Typed as a plain View, so any widget class under viewSeparator passes; only its absence
      // fails.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after every child has already been
      // found.
      return new CustomTextFieldBinding((ConstraintLayout) rootView, edittext, header, iconEdittext,
          iconMessage, layoutInput, txtHint, txtIconEdittext, txtLeftMessage, txtMessage,
          viewSeparator);
    }
    // getResourceName gives the package:type/entry name of the missing id, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
