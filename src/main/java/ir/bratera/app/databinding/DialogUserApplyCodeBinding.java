/*
 * Holds typed references to the card root of the dialog_user_apply_code layout and to eleven of
 * its children: one button, four text views, five EmojiEditText fields and a LinearLayout. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up every child by
 * id in a fixed order and builds the object only when all of them are found, so callers can read
 * views from it without further lookups.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;

/**
 * Instances come only from bind, which the inflate overloads also use, because the constructor is
 * private.
 */
public final class DialogUserApplyCodeBinding implements ViewBinding {
  /**
   * The root must be a CardView, because bind casts the view it receives to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button dialogUserApplyCodeApplyButton;

  @NonNull
  public final TextView dialogUserApplyCodeMobileNumberTextview;

  @NonNull
  public final TextView dialogUserApplyCodeReSendCodeTextview;

  /**
   * The five VCode fields are separate single views; this class does not join, order or check
   * their text.
   */
  @NonNull
  public final EmojiEditText dialogUserApplyCodeVCode1Edittext;

  @NonNull
  public final EmojiEditText dialogUserApplyCodeVCode2Edittext;

  @NonNull
  public final EmojiEditText dialogUserApplyCodeVCode3Edittext;

  @NonNull
  public final EmojiEditText dialogUserApplyCodeVCode4Edittext;

  @NonNull
  public final EmojiEditText dialogUserApplyCodeVCode5Edittext;

  @NonNull
  public final TextView ialogUserApplyCodeCorrectionPhoneNumberTextview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView16;

  /**
   * Stores the views it is given without any checks, so each one must already have been found by
   * bind.
   */
  private DialogUserApplyCodeBinding(@NonNull CardView rootView,
      @NonNull Button dialogUserApplyCodeApplyButton,
      @NonNull TextView dialogUserApplyCodeMobileNumberTextview,
      @NonNull TextView dialogUserApplyCodeReSendCodeTextview,
      @NonNull EmojiEditText dialogUserApplyCodeVCode1Edittext,
      @NonNull EmojiEditText dialogUserApplyCodeVCode2Edittext,
      @NonNull EmojiEditText dialogUserApplyCodeVCode3Edittext,
      @NonNull EmojiEditText dialogUserApplyCodeVCode4Edittext,
      @NonNull EmojiEditText dialogUserApplyCodeVCode5Edittext,
      @NonNull TextView ialogUserApplyCodeCorrectionPhoneNumberTextview,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.dialogUserApplyCodeApplyButton = dialogUserApplyCodeApplyButton;
    this.dialogUserApplyCodeMobileNumberTextview = dialogUserApplyCodeMobileNumberTextview;
    this.dialogUserApplyCodeReSendCodeTextview = dialogUserApplyCodeReSendCodeTextview;
    this.dialogUserApplyCodeVCode1Edittext = dialogUserApplyCodeVCode1Edittext;
    this.dialogUserApplyCodeVCode2Edittext = dialogUserApplyCodeVCode2Edittext;
    this.dialogUserApplyCodeVCode3Edittext = dialogUserApplyCodeVCode3Edittext;
    this.dialogUserApplyCodeVCode4Edittext = dialogUserApplyCodeVCode4Edittext;
    this.dialogUserApplyCodeVCode5Edittext = dialogUserApplyCodeVCode5Edittext;
    this.ialogUserApplyCodeCorrectionPhoneNumberTextview = ialogUserApplyCodeCorrectionPhoneNumberTextview;
    this.linearLayout = linearLayout;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no layout parameters from a parent
   * and is not attached to any view.
   */
  @NonNull
  public static DialogUserApplyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static DialogUserApplyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent lets parent shape the root's layout
    // parameters, and the add below stays under this method's control.
    View root = inflater.inflate(R.layout.dialog_user_apply_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout without one of the expected ids fails here
    // at inflation.
    return bind(root);
  }

  @NonNull
  public static DialogUserApplyCodeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup sets id before it searches, so a break leaves the missing view's id in place; if
    // the button and mobile-number view are found but the resend view is absent, the error names
    // the resend id.
    missingId: {
      id = R.id.dialog_user_apply_code_apply_button;
      Button dialogUserApplyCodeApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyCodeApplyButton == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_code_MobileNumber_textview;
      TextView dialogUserApplyCodeMobileNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyCodeMobileNumberTextview == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_code_ReSendCode_textview;
      TextView dialogUserApplyCodeReSendCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyCodeReSendCodeTextview == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_code_VCode1_edittext;
      EmojiEditText dialogUserApplyCodeVCode1Edittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyCodeVCode1Edittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_code_VCode2_edittext;
      EmojiEditText dialogUserApplyCodeVCode2Edittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyCodeVCode2Edittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_code_VCode3_edittext;
      EmojiEditText dialogUserApplyCodeVCode3Edittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyCodeVCode3Edittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_code_VCode4_edittext;
      EmojiEditText dialogUserApplyCodeVCode4Edittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyCodeVCode4Edittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_code_VCode5_edittext;
      EmojiEditText dialogUserApplyCodeVCode5Edittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyCodeVCode5Edittext == null) {
        break missingId;
      }

      id = R.id.ialog_user_apply_code_CorrectionPhoneNumber_textview;
      TextView ialogUserApplyCodeCorrectionPhoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (ialogUserApplyCodeCorrectionPhoneNumberTextview == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups succeed; a rootView that is not a
      // CardView fails on the cast with a ClassCastException instead of the message below.
      return new DialogUserApplyCodeBinding((CardView) rootView, dialogUserApplyCodeApplyButton,
          dialogUserApplyCodeMobileNumberTextview, dialogUserApplyCodeReSendCodeTextview,
          dialogUserApplyCodeVCode1Edittext, dialogUserApplyCodeVCode2Edittext,
          dialogUserApplyCodeVCode3Edittext, dialogUserApplyCodeVCode4Edittext,
          dialogUserApplyCodeVCode5Edittext, ialogUserApplyCodeCorrectionPhoneNumberTextview,
          linearLayout, textView16);
    }
    // Only the first missing id is reported, in the order of the lookups, even when several views
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
