/*
 * Gives typed access to the views of the fragment_forget_password_enter_code layout. Either
 * inflate overload builds the tree and hands it to bind, or bind can be used on a tree that
 * already exists. bind looks up nine required ids below the root and stops with an exception
 * naming the first one that is absent. The root must be a NestedScrollView, which getRoot returns
 * and the fragmentEnterCodeScrollview field also holds.
 */
package com.bratera.app.feature.registration.databinding;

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

import ir.bratera.app.uikit.CustomInputLayout;
import com.bratera.app.feature.registration.R;
import com.bratera.app.uikit.component.core.button.BSButton;

/**
 * Built only inside bind, because the constructor is private, so every public field it holds has
 * passed a null check or is the root itself.
 */
public final class FragmentForgetPasswordEnterCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout editMobileButton;

  @NonNull
  public final ConstraintLayout fragmentEnterCodeContainer;

  /**
   * Not found by id: bind fills it from the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final NestedScrollView fragmentEnterCodeScrollview;

  @NonNull
  public final BSButton loginButton;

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

  private FragmentForgetPasswordEnterCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull ConstraintLayout editMobileButton,
      @NonNull ConstraintLayout fragmentEnterCodeContainer,
      @NonNull NestedScrollView fragmentEnterCodeScrollview, @NonNull BSButton loginButton,
      @NonNull ConstraintLayout resendCodeButton, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarBackImageview, @NonNull AppCompatImageView toolbarBackgroundImageview,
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

  /**
   * With no parent, the tree is left detached and the root's layout_* attributes are not turned
   * into layout params.
   */
  @NonNull
  public static FragmentForgetPasswordEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false lets the parent supply layout params without adding the
   * view. The view is then added only if attachToParent is set, which requires a non-null parent.
   */
  @NonNull
  public static FragmentForgetPasswordEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forget_password_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, so when several views are missing the exception names the
   * earliest one. For example, if divider and edit_mobile_button are both absent, only
   * R.id.divider is reported.
   */
  @NonNull
  public static FragmentForgetPasswordEnterCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_mobile_button;
      ConstraintLayout editMobileButton = ViewBindings.findChildViewById(rootView, id);
      if (editMobileButton == null) {
        break missingId;
      }

      id = R.id.fragment_enter_code_container;
      ConstraintLayout fragmentEnterCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterCodeContainer == null) {
        break missingId;
      }

      // Cast instead of looked up, because the scroll view is the root. A root of another type
      // fails here with ClassCastException, once the three lookups before it have passed.
      NestedScrollView fragmentEnterCodeScrollview = (NestedScrollView) rootView;

      id = R.id.login_button;
      BSButton loginButton = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all nine lookups have found their views.
      return new FragmentForgetPasswordEnterCodeBinding((NestedScrollView) rootView, divider,
          editMobileButton, fragmentEnterCodeContainer, fragmentEnterCodeScrollview, loginButton,
          resendCodeButton, toolbar, toolbarBackImageview, toolbarBackgroundImageview,
          verificationCodeInput);
    }
    // The numeric id is resolved to its full resource name so that the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
