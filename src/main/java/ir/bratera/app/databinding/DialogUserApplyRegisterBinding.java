/*
 * Holds typed references to the ConstraintLayout root of the dialog_user_apply_register layout and
 * to eight of its children: a city AutoCompleteTextView, three EmojiEditText fields, a register
 * button, a show-password image and two text views. The inflate overloads build the tree and pass
 * its root to bind. bind finds every child by id in a fixed order and calls the private
 * constructor only when all are present, so the fields are set once and are never null.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;

/**
 * Cannot be built directly; bind is the only path, and both inflate overloads route through it.
 */
public final class DialogUserApplyRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This child is typed as AutoCompleteTextView, so the layout must use that class or a subclass
   * under this id.
   */
  @NonNull
  public final AutoCompleteTextView dialogUserApplyRegisterCityAutocompletetextview;

  @NonNull
  public final EmojiEditText dialogUserApplyRegisterMobileNumberEdittext;

  @NonNull
  public final EmojiEditText dialogUserApplyRegisterNameEdittext;

  @NonNull
  public final EmojiEditText dialogUserApplyRegisterPasswordEdittext;

  @NonNull
  public final Button dialogUserApplyRegisterRegisterButton;

  @NonNull
  public final ImageView dialogUserApplyRegisterShowPasswordImageview;

  @NonNull
  public final TextView dialogUserApplyRegisterTermsAndConditionsTextview;

  @NonNull
  public final TextView textView7;

  /**
   * Stores the eight views as given; bind guarantees each is non-null before calling.
   */
  private DialogUserApplyRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView dialogUserApplyRegisterCityAutocompletetextview,
      @NonNull EmojiEditText dialogUserApplyRegisterMobileNumberEdittext,
      @NonNull EmojiEditText dialogUserApplyRegisterNameEdittext,
      @NonNull EmojiEditText dialogUserApplyRegisterPasswordEdittext,
      @NonNull Button dialogUserApplyRegisterRegisterButton,
      @NonNull ImageView dialogUserApplyRegisterShowPasswordImageview,
      @NonNull TextView dialogUserApplyRegisterTermsAndConditionsTextview,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.dialogUserApplyRegisterCityAutocompletetextview = dialogUserApplyRegisterCityAutocompletetextview;
    this.dialogUserApplyRegisterMobileNumberEdittext = dialogUserApplyRegisterMobileNumberEdittext;
    this.dialogUserApplyRegisterNameEdittext = dialogUserApplyRegisterNameEdittext;
    this.dialogUserApplyRegisterPasswordEdittext = dialogUserApplyRegisterPasswordEdittext;
    this.dialogUserApplyRegisterRegisterButton = dialogUserApplyRegisterRegisterButton;
    this.dialogUserApplyRegisterShowPasswordImageview = dialogUserApplyRegisterShowPasswordImageview;
    this.dialogUserApplyRegisterTermsAndConditionsTextview = dialogUserApplyRegisterTermsAndConditionsTextview;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserApplyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and false, so this form cannot attach the root anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails when addView is called.
   */
  @NonNull
  public static DialogUserApplyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; it is attached separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_apply_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserApplyRegisterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Every lookup runs in the order listed. If the city, mobile-number and name views are found
    // but the password field is missing, the break leaves id on the password field, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.dialog_user_apply_register_City_autocompletetextview;
      AutoCompleteTextView dialogUserApplyRegisterCityAutocompletetextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyRegisterCityAutocompletetextview == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_register_MobileNumber_edittext;
      EmojiEditText dialogUserApplyRegisterMobileNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyRegisterMobileNumberEdittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_register_Name_edittext;
      EmojiEditText dialogUserApplyRegisterNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyRegisterNameEdittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_register_Password_edittext;
      EmojiEditText dialogUserApplyRegisterPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyRegisterPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_register_Register_button;
      Button dialogUserApplyRegisterRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyRegisterRegisterButton == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_register_ShowPassword_imageview;
      ImageView dialogUserApplyRegisterShowPasswordImageview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyRegisterShowPasswordImageview == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_register_TermsAndConditions_textview;
      TextView dialogUserApplyRegisterTermsAndConditionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyRegisterTermsAndConditionsTextview == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // This line runs only after all eight lookups return non-null; the root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new DialogUserApplyRegisterBinding((ConstraintLayout) rootView,
          dialogUserApplyRegisterCityAutocompletetextview, dialogUserApplyRegisterMobileNumberEdittext,
          dialogUserApplyRegisterNameEdittext, dialogUserApplyRegisterPasswordEdittext,
          dialogUserApplyRegisterRegisterButton, dialogUserApplyRegisterShowPasswordImageview,
          dialogUserApplyRegisterTermsAndConditionsTextview, textView7);
    }
    // The name of the first missing view in lookup order becomes part of the exception message, so
    // a layout that lacks several ids reports only one of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
