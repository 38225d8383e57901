/*
 * Holds typed references to the ConstraintLayout root of the dialog_user_apply_login layout and to
 * five of its children: a forget-password text view, a login button, mobile-number and password
 * EmojiEditText fields and a show-password image. inflate builds the tree and hands its root to
 * bind. bind finds every child by id and returns an object whose final fields do not change after
 * that.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The private constructor means callers get instances only through bind or the inflate overloads.
 */
public final class DialogUserApplyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogUserApplyLoginForgetPasswordTextview;

  @NonNull
  public final Button dialogUserApplyLoginLoginButton;

  @NonNull
  public final EmojiEditText dialogUserApplyLoginMobileNumberEdittext;

  @NonNull
  public final EmojiEditText dialogUserApplyLoginPasswordEdittext;

  @NonNull
  public final ImageView dialogUserApplyLoginShowPasswordImageview;

  /**
   * Stores the given views without checks, so it relies on bind having found all five first.
   */
  private DialogUserApplyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogUserApplyLoginForgetPasswordTextview,
      @NonNull Button dialogUserApplyLoginLoginButton,
      @NonNull EmojiEditText dialogUserApplyLoginMobileNumberEdittext,
      @NonNull EmojiEditText dialogUserApplyLoginPasswordEdittext,
      @NonNull ImageView dialogUserApplyLoginShowPasswordImageview) {
    this.rootView = rootView;
    this.dialogUserApplyLoginForgetPasswordTextview = dialogUserApplyLoginForgetPasswordTextview;
    this.dialogUserApplyLoginLoginButton = dialogUserApplyLoginLoginButton;
    this.dialogUserApplyLoginMobileNumberEdittext = dialogUserApplyLoginMobileNumberEdittext;
    this.dialogUserApplyLoginPasswordEdittext = dialogUserApplyLoginPasswordEdittext;
    this.dialogUserApplyLoginShowPasswordImageview = dialogUserApplyLoginShowPasswordImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserApplyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the root is added to it.
   */
  @NonNull
  public static DialogUserApplyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; attaching happens through
    // addView below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_user_apply_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserApplyLoginBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The lookups run in the order listed, so when a child is missing, the first one absent in
    // that order ends the block with its id still held.
    missingId: {
      id = R.id.dialog_user_apply_login_ForgetPassword_textview;
      TextView dialogUserApplyLoginForgetPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyLoginForgetPasswordTextview == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_login_Login_button;
      Button dialogUserApplyLoginLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyLoginLoginButton == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_login_MobileNumber_edittext;
      EmojiEditText dialogUserApplyLoginMobileNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyLoginMobileNumberEdittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_login_password_edittext;
      EmojiEditText dialogUserApplyLoginPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyLoginPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_login_ShowPassword_imageview;
      ImageView dialogUserApplyLoginShowPasswordImageview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyLoginShowPasswordImageview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all five children exist.
      return new DialogUserApplyLoginBinding((ConstraintLayout) rootView,
          dialogUserApplyLoginForgetPasswordTextview, dialogUserApplyLoginLoginButton,
          dialogUserApplyLoginMobileNumberEdittext, dialogUserApplyLoginPasswordEdittext,
          dialogUserApplyLoginShowPasswordImageview);
    }
    // The resource name is resolved only on failure, and it names just the one view that stopped
    // the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
