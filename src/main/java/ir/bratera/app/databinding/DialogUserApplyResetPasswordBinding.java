/*
 * Holds typed references to the views of the password-reset dialog layout, so callers reach each
 * view through a final field instead of repeated lookups. Either inflate overload builds the
 * layout tree and hands its root to bind. bind looks up every required child by id under that root
 * and passes them all to the private constructor. If any child is absent, bind throws instead of
 * returning a partly filled object, so every public field of a returned instance is non-null.
 * Instances never change after construction, and getRoot returns the same ConstraintLayout that
 * bind received.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;

public final class DialogUserApplyResetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogUserApplyResetPasswordApplyChangesButton;

  @NonNull
  public final TextView dialogUserApplyResetPasswordCorrectionPhoneNumberTextview;

  @NonNull
  public final TextView dialogUserApplyResetPasswordMobileNumberTextview;

  @NonNull
  public final EmojiEditText dialogUserApplyResetPasswordNewPasswordEdittext;

  @NonNull
  public final TextView dialogUserApplyResetPasswordReSendCodeTextview;

  @NonNull
  public final ImageView dialogUserApplyResetPasswordShowPasswordImageview;

  /**
   * First of the five code-entry fields, VCode1 to VCode5. bind looks them up in numeric order, so
   * if several are absent, the lowest-numbered one is the one reported.
   */
  @NonNull
  public final EmojiEditText dialogUserApplyResetPasswordVCode1Edittext;

  @NonNull
  public final EmojiEditText dialogUserApplyResetPasswordVCode2Edittext;

  @NonNull
  public final EmojiEditText dialogUserApplyResetPasswordVCode3Edittext;

  @NonNull
  public final EmojiEditText dialogUserApplyResetPasswordVCode4Edittext;

  @NonNull
  public final EmojiEditText dialogUserApplyResetPasswordVCode5Edittext;

  /**
   * Bound by the plain ids linearLayout and textView16 used in the layout; the field names match
   * those ids as they stand.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView16;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references and does no checking of its own.
   */
  private DialogUserApplyResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogUserApplyResetPasswordApplyChangesButton,
      @NonNull TextView dialogUserApplyResetPasswordCorrectionPhoneNumberTextview,
      @NonNull TextView dialogUserApplyResetPasswordMobileNumberTextview,
      @NonNull EmojiEditText dialogUserApplyResetPasswordNewPasswordEdittext,
      @NonNull TextView dialogUserApplyResetPasswordReSendCodeTextview,
      @NonNull ImageView dialogUserApplyResetPasswordShowPasswordImageview,
      @NonNull EmojiEditText dialogUserApplyResetPasswordVCode1Edittext,
      @NonNull EmojiEditText dialogUserApplyResetPasswordVCode2Edittext,
      @NonNull EmojiEditText dialogUserApplyResetPasswordVCode3Edittext,
      @NonNull EmojiEditText dialogUserApplyResetPasswordVCode4Edittext,
      @NonNull EmojiEditText dialogUserApplyResetPasswordVCode5Edittext,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.dialogUserApplyResetPasswordApplyChangesButton = dialogUserApplyResetPasswordApplyChangesButton;
    this.dialogUserApplyResetPasswordCorrectionPhoneNumberTextview = dialogUserApplyResetPasswordCorrectionPhoneNumberTextview;
    this.dialogUserApplyResetPasswordMobileNumberTextview = dialogUserApplyResetPasswordMobileNumberTextview;
    this.dialogUserApplyResetPasswordNewPasswordEdittext = dialogUserApplyResetPasswordNewPasswordEdittext;
    this.dialogUserApplyResetPasswordReSendCodeTextview = dialogUserApplyResetPasswordReSendCodeTextview;
    this.dialogUserApplyResetPasswordShowPasswordImageview = dialogUserApplyResetPasswordShowPasswordImageview;
    this.dialogUserApplyResetPasswordVCode1Edittext = dialogUserApplyResetPasswordVCode1Edittext;
    this.dialogUserApplyResetPasswordVCode2Edittext = dialogUserApplyResetPasswordVCode2Edittext;
    this.dialogUserApplyResetPasswordVCode3Edittext = dialogUserApplyResetPasswordVCode3Edittext;
    this.dialogUserApplyResetPasswordVCode4Edittext = dialogUserApplyResetPasswordVCode4Edittext;
    this.dialogUserApplyResetPasswordVCode5Edittext = dialogUserApplyResetPasswordVCode5Edittext;
    this.linearLayout = linearLayout;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserApplyResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root is left detached
    // from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserApplyResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; passing parent only lets it build layout params
    // suited to that parent. Attaching by hand below keeps root as the inflated layout itself,
    // which is what bind needs, rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_user_apply_reset_password, parent, false);
    // If attachToParent is true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserApplyResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and the normal path
    // leaves only through the return at its end.
    missingId: {
      // Lookups run in the same order as the constructor parameters, searching the views beneath
      // rootView.
      id = R.id.dialog_user_apply_reset_password_ApplyChanges_button;
      Button dialogUserApplyResetPasswordApplyChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyResetPasswordApplyChangesButton == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_reset_password_CorrectionPhoneNumber_textview;
      TextView dialogUserApplyResetPasswordCorrectionPhoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyResetPasswordCorrectionPhoneNumberTextview == null) {
        break missingId;
      }

      // This resource id has a double underscore before MobileNumber, unlike the field name. The
      // lookup needs the id exactly as the layout spells it.
      id = R.id.dialog_user_apply_reset_password__MobileNumber_textview;
      TextView dialogUserApplyResetPasswordMobileNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyResetPasswordMobileNumberTextview == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_reset_password_NewPassword_edittext;
      EmojiEditText dialogUserApplyResetPasswordNewPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyResetPasswordNewPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_reset_password_ReSendCode_textview;
      TextView dialogUserApplyResetPasswordReSendCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyResetPasswordReSendCodeTextview == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_reset_password_ShowPassword_imageview;
      ImageView dialogUserApplyResetPasswordShowPasswordImageview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyResetPasswordShowPasswordImageview == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_reset_password_VCode1_edittext;
      EmojiEditText dialogUserApplyResetPasswordVCode1Edittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyResetPasswordVCode1Edittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_reset_password_VCode2_edittext;
      EmojiEditText dialogUserApplyResetPasswordVCode2Edittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyResetPasswordVCode2Edittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_reset_password_VCode3_edittext;
      EmojiEditText dialogUserApplyResetPasswordVCode3Edittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyResetPasswordVCode3Edittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_reset_password_VCode4_edittext;
      EmojiEditText dialogUserApplyResetPasswordVCode4Edittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyResetPasswordVCode4Edittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_reset_password_VCode5_edittext;
      EmojiEditText dialogUserApplyResetPasswordVCode5Edittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyResetPasswordVCode5Edittext == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here, even though every child was found.
      return new DialogUserApplyResetPasswordBinding((ConstraintLayout) rootView,
          dialogUserApplyResetPasswordApplyChangesButton,
          dialogUserApplyResetPasswordCorrectionPhoneNumberTextview,
          dialogUserApplyResetPasswordMobileNumberTextview,
          dialogUserApplyResetPasswordNewPasswordEdittext,
          dialogUserApplyResetPasswordReSendCodeTextview,
          dialogUserApplyResetPasswordShowPasswordImageview,
          dialogUserApplyResetPasswordVCode1Edittext,
          dialogUserApplyResetPasswordVCode2Edittext,
          dialogUserApplyResetPasswordVCode3Edittext,
          dialogUserApplyResetPasswordVCode4Edittext,
          dialogUserApplyResetPasswordVCode5Edittext, linearLayout, textView16);
    }
    // Reached only through a break, with id still set by the lookup that failed. For example, if
    // the VCode3 field is absent, id holds the VCode3 id, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time and names the missing view, rather than showing up later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
