/*
 * Binds the enter-code screen layout. inflate creates the view tree from
 * R.layout.fragment_enter_code and hands it to bind, which looks up each required child by id and
 * wraps them all in one holder of final fields. bind fails fast with the resource name of the
 * first child it cannot find, so a layout edit that drops or renames an id shows up at bind time.
 * getRoot returns the NestedScrollView at the top of the tree, which is also exposed as
 * fragmentEnterCodeScrollview.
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

public final class FragmentEnterCodeBinding implements ViewBinding {
  /**
   * Backing value for getRoot; the same object as fragmentEnterCodeScrollview.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout editMobileButton;

  @NonNull
  public final ConstraintLayout fragmentEnterCodeContainer;

  @NonNull
  public final NestedScrollView fragmentEnterCodeScrollview;

  @NonNull
  public final CustomButtonLayout loginButton;

  @NonNull
  public final TextView passwordLoginPageButton;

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

  private FragmentEnterCodeBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull ConstraintLayout editMobileButton,
      @NonNull ConstraintLayout fragmentEnterCodeContainer,
      @NonNull NestedScrollView fragmentEnterCodeScrollview,
      @NonNull CustomButtonLayout loginButton, @NonNull TextView passwordLoginPageButton,
      @NonNull ConstraintLayout resendCodeButton, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarBackImageview,
      @NonNull AppCompatImageView toolbarBackgroundImageview,
      @NonNull CustomInputLayout verificationCodeInput) {
    this.rootView = rootView;
    this.divider = divider;
    this.editMobileButton = editMobileButton;
    this.fragmentEnterCodeContainer = fragmentEnterCodeContainer;
    this.fragmentEnterCodeScrollview = fragmentEnterCodeScrollview;
    this.loginButton = loginButton;
    this.passwordLoginPageButton = passwordLoginPageButton;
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
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always done separately below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_enter_code, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup must succeed in turn; the first null breaks out of this block and skips the
    // constructor call. Example: if divider is found but edit_mobile_button is not, id still
    // equals R.id.edit_mobile_button when control reaches the error below.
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

      // The scroll view is the root itself, not a child, so it is taken by cast instead of by a
      // child lookup; a root of another type throws ClassCastException here.
      NestedScrollView fragmentEnterCodeScrollview = (NestedScrollView) rootView;

      id = R.id.login_button;
      CustomButtonLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_login_page_button;
      TextView passwordLoginPageButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginPageButton == null) {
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

      // Every field value is non-null at this point; the root is passed both as rootView and as
      // fragmentEnterCodeScrollview.
      return new FragmentEnterCodeBinding((NestedScrollView) rootView, divider, editMobileButton,
          fragmentEnterCodeContainer, fragmentEnterCodeScrollview, loginButton,
          passwordLoginPageButton, resendCodeButton, toolbar, toolbarBackImageview,
          toolbarBackgroundImageview, verificationCodeInput);
    }
    // Reached only through a break; turns the failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
