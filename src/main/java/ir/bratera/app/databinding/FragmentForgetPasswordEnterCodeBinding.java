/*
 * Binds the views of the fragment_forget_password_enter_code layout to non-null final fields. The
 * inflate overloads inflate that layout and call bind. bind finds the nine required children by id
 * in a fixed order and uses the root, cast to NestedScrollView, as the scroll view field. A
 * missing child makes bind throw, so no instance ever exists with a null field. Each view is
 * looked up once here, and every field keeps that reference for the life of the binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomInputLayout;

public final class FragmentForgetPasswordEnterCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as fragmentEnterCodeScrollview.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout editMobileButton;

  @NonNull
  public final ConstraintLayout fragmentEnterCodeContainer;

  /**
   * bind assigns the root here rather than looking up a child, so this field cannot be reported
   * missing.
   */
  @NonNull
  public final NestedScrollView fragmentEnterCodeScrollview;

  @NonNull
  public final CustomButtonLayout loginButton;

  @NonNull
  public final ConstraintLayout resendCodeButton;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final AppCompatImageView toolbarBackgroundImageview;

  @NonNull
  public final CustomInputLayout verificationCodeInput;

  /**
   * Reachable only through bind, which calls it once every lookup has produced a view.
   */
  private FragmentForgetPasswordEnterCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull ConstraintLayout editMobileButton,
      @NonNull ConstraintLayout fragmentEnterCodeContainer,
      @NonNull NestedScrollView fragmentEnterCodeScrollview,
      @NonNull CustomButtonLayout loginButton, @NonNull ConstraintLayout resendCodeButton,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBackImageview,
      @NonNull AppCompatImageView toolbarBackgroundImageview,
      @NonNull CustomInputLayout verificationCodeInput) {
    this.rootView = rootView;
    this.divider = divider;
    this.editMobileButton = editMobileButton;
    this.fragmentEnterCodeContainer = fragmentEnterCodeContainer;
    this.fragmentEnterCodeScrollview = fragmentEnterCodeScrollview;
    this.loginButton = loginButton;
    this.resendCodeButton = resendCodeButton;
    this.toolbar = toolbar;
    this.toolbarBackImageview = toolbarBackImageview;
    this.toolbarBackgroundImageview = toolbarBackgroundImageview;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout parameters, so the caller
    // must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. That way the inflated root, not the parent it
    // would return when attaching, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_forget_password_enter_code, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordEnterCodeBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null, so the order sets which id appears in the message. With
    // divider and verification_code_input both absent, id still equals R.id.divider when the block
    // is left.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_mobile_button;
      // The result is cast to ConstraintLayout, so a differently typed view with this id throws
      // ClassCastException instead of counting as missing.
      ConstraintLayout editMobileButton = ViewBindings.findChildViewById(rootView, id);
      if (editMobileButton == null) {
        break missingId;
      }

      id = R.id.fragment_enter_code_container;
      ConstraintLayout fragmentEnterCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterCodeContainer == null) {
        break missingId;
      }

      NestedScrollView fragmentEnterCodeScrollview = (NestedScrollView) rootView;

      id = R.id.login_button;
      CustomButtonLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.resend_code_button;
      ConstraintLayout resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_imageview;
      ImageView toolbarBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_background_imageview;
      AppCompatImageView toolbarBackgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackgroundImageview == null) {
        break missingId;
      }

      id = R.id.verification_code_input;
      CustomInputLayout verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. It is the same object already
      // passed as the scroll view.
      return new FragmentForgetPasswordEnterCodeBinding((NestedScrollView) rootView, divider,
          editMobileButton, fragmentEnterCodeContainer, fragmentEnterCodeScrollview, loginButton,
          resendCodeButton, toolbar, toolbarBackImageview, toolbarBackgroundImageview,
          verificationCodeInput);
    }
    // The numeric id is turned into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
