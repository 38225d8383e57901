/*
 * Holds typed references to the views of the fragment_enter_password layout so that callers can
 * reach them without doing their own lookups. An instance comes from one of the inflate overloads,
 * which build the view tree and pass it to bind, or from calling bind directly on a tree that is
 * already inflated. bind resolves each required id below the root and throws as soon as one is
 * missing. The root must be a NestedScrollView, which getRoot returns and the
 * fragmentSelectNameAndPasswordScrollview field also holds, so both give the same object.
 */
package com.bratera.app.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.CustomInputLayout;
import com.bratera.app.feature.registration.R;

/**
 * The constructor is private, so instances come only from bind, and bind passes it only views it
 * has already checked for null.
 */
public final class FragmentEnterPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as fragmentSelectNameAndPasswordScrollview.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView enterMobileTitle;

  @NonNull
  public final TextView enterPasswordTitle;

  @NonNull
  public final ConstraintLayout forgetPasswordButton;

  @NonNull
  public final ConstraintLayout fragmentSelectNameAndPasswordContainer;

  /**
   * This field is not found by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final NestedScrollView fragmentSelectNameAndPasswordScrollview;

  @NonNull
  public final CustomButtonLayout loginWithPassButton;

  @NonNull
  public final CustomInputLayout mobileInput;

  @NonNull
  public final TextView otpLoginPageButton;

  @NonNull
  public final CustomInputLayout passwordInput;

  @NonNull
  public final TextView signinOrSignupTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final AppCompatImageView toolbarBackgroundImageview;

  private FragmentEnterPasswordBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull TextView enterMobileTitle, @NonNull TextView enterPasswordTitle,
      @NonNull ConstraintLayout forgetPasswordButton,
      @NonNull ConstraintLayout fragmentSelectNameAndPasswordContainer,
      @NonNull NestedScrollView fragmentSelectNameAndPasswordScrollview,
      @NonNull CustomButtonLayout loginWithPassButton, @NonNull CustomInputLayout mobileInput,
      @NonNull TextView otpLoginPageButton, @NonNull CustomInputLayout passwordInput,
      @NonNull TextView signinOrSignupTitle, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarBackImageview, @NonNull AppCompatImageView toolbarBackgroundImageview) {
    this.rootView = rootView;
    this.divider = divider;
    this.enterMobileTitle = enterMobileTitle;
    this.enterPasswordTitle = enterPasswordTitle;
    this.forgetPasswordButton = forgetPasswordButton;
    this.fragmentSelectNameAndPasswordContainer = fragmentSelectNameAndPasswordContainer;
    this.fragmentSelectNameAndPasswordScrollview = fragmentSelectNameAndPasswordScrollview;
    this.loginWithPassButton = loginWithPassButton;
    this.mobileInput = mobileInput;
    this.otpLoginPageButton = otpLoginPageButton;
    this.passwordInput = passwordInput;
    this.signinOrSignupTitle = signinOrSignupTitle;
    this.toolbar = toolbar;
    this.toolbarBackImageview = toolbarBackImageview;
    this.toolbarBackgroundImageview = toolbarBackgroundImageview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the tree detached, and the root's layout_* attributes get no parent
   * to turn them into layout params.
   */
  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attach set to false, so the parent only supplies layout params. The
   * root is then added by hand when asked. parent must be non-null whenever attachToParent is
   * true, because addView is called on it.
   */
  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The required ids are checked in a fixed order, and the first missing one is the one reported.
   * For example, if divider is present and enter_mobile_title is absent, the second check breaks
   * out with id set to R.id.enter_mobile_title, and the error names that view even if later views
   * are missing too.
   */
  @NonNull
  public static FragmentEnterPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still holds the one that
      // failed.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enter_mobile_title;
      TextView enterMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterMobileTitle == null) {
        break missingId;
      }

      id = R.id.enter_password_title;
      TextView enterPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordTitle == null) {
        break missingId;
      }

      id = R.id.forget_password_button;
      ConstraintLayout forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.fragment_select_name_and_password_container;
      ConstraintLayout fragmentSelectNameAndPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectNameAndPasswordContainer == null) {
        break missingId;
      }

      // The scroll view is the root, so it is cast rather than looked up. A root of another type
      // throws ClassCastException here, but only after the five earlier lookups have passed.
      NestedScrollView fragmentSelectNameAndPasswordScrollview = (NestedScrollView) rootView;

      id = R.id.login_with_pass_button;
      CustomButtonLayout loginWithPassButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWithPassButton == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      CustomInputLayout mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.otp_login_page_button;
      TextView otpLoginPageButton = ViewBindings.findChildViewById(rootView, id);
      if (otpLoginPageButton == null) {
        break missingId;
      }

      id = R.id.password_input;
      CustomInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.signin_or_signup_title;
      TextView signinOrSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (signinOrSignupTitle == null) {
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

      // Reached only when all thirteen lookups have returned non-null views.
      return new FragmentEnterPasswordBinding((NestedScrollView) rootView, divider, enterMobileTitle,
          enterPasswordTitle, forgetPasswordButton, fragmentSelectNameAndPasswordContainer,
          fragmentSelectNameAndPasswordScrollview, loginWithPassButton, mobileInput,
          otpLoginPageButton, passwordInput, signinOrSignupTitle, toolbar, toolbarBackImageview,
          toolbarBackgroundImageview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller sees a missing view as a NullPointerException with the resolved name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
