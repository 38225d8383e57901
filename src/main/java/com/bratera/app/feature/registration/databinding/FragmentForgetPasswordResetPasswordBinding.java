/*
 * Inflates the fragment_forget_password_reset_password layout and binds its widgets to typed final
 * fields, so callers reach the two password inputs, the rules panel, the reset button and the
 * toolbar without repeated lookups. Both inflate overloads funnel into bind, which looks up each
 * required child by id in a fixed order and hands all of them to the private constructor. The root
 * must be a NestedScrollView; it is returned by getRoot and also exposed as the scroll view field.
 * A layout that lacks any required id makes bind throw instead of returning a partial binding.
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

import ir.bratera.app.uikit.CustomInputLayout;
import com.bratera.app.feature.registration.R;
import com.bratera.app.uikit.component.core.button.BSButton;

/**
 * Every public field is final and non-null once construction succeeds, so callers may use them
 * without null checks for the life of the inflated view.
 */
public final class FragmentForgetPasswordResetPasswordBinding implements ViewBinding {
  /**
   * Same object as fragmentSelectNameAndPasswordScrollview; kept private and returned by getRoot
   * to satisfy ViewBinding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout fragmentSelectNameAndPasswordContainer;

  @NonNull
  public final NestedScrollView fragmentSelectNameAndPasswordScrollview;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CustomInputLayout passwordInput;

  @NonNull
  public final ConstraintLayout passwordRulesInfo;

  @NonNull
  public final TextView passwordRulesInfoText;

  @NonNull
  public final CustomInputLayout repeatPasswordInput;

  @NonNull
  public final BSButton resetPassButton;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final AppCompatImageView toolbarBackgroundImageview;

  /**
   * Private so the only way to obtain an instance is through inflate or bind, which check every
   * view before calling here.
   */
  private FragmentForgetPasswordResetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull ConstraintLayout fragmentSelectNameAndPasswordContainer,
      @NonNull NestedScrollView fragmentSelectNameAndPasswordScrollview,
      @NonNull ImageView infoIcon, @NonNull CustomInputLayout passwordInput,
      @NonNull ConstraintLayout passwordRulesInfo, @NonNull TextView passwordRulesInfoText,
      @NonNull CustomInputLayout repeatPasswordInput, @NonNull BSButton resetPassButton,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBackImageview,
      @NonNull AppCompatImageView toolbarBackgroundImageview) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentSelectNameAndPasswordContainer = fragmentSelectNameAndPasswordContainer;
    this.fragmentSelectNameAndPasswordScrollview = fragmentSelectNameAndPasswordScrollview;
    this.infoIcon = infoIcon;
    this.passwordInput = passwordInput;
    this.passwordRulesInfo = passwordRulesInfo;
    this.passwordRulesInfoText = passwordRulesInfoText;
    this.repeatPasswordInput = repeatPasswordInput;
    this.resetPassButton = resetPassButton;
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
   * Inflates without a parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentForgetPasswordResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attach step to the branch below.
    View root = inflater.inflate(R.layout.fragment_forget_password_reset_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent view, so only one missing id is
   * reported per call even if several are absent.
   */
  @NonNull
  public static FragmentForgetPasswordResetPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_select_name_and_password_container;
      ConstraintLayout fragmentSelectNameAndPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectNameAndPasswordContainer == null) {
        break missingId;
      }

      // The scroll view is the root itself, not a child, so it is cast rather than searched for; a
      // root of another type fails here with ClassCastException, not the missing-id error.
      NestedScrollView fragmentSelectNameAndPasswordScrollview = (NestedScrollView) rootView;

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.password_input;
      CustomInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_rules_info;
      ConstraintLayout passwordRulesInfo = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesInfo == null) {
        break missingId;
      }

      id = R.id.password_rules_info_text;
      TextView passwordRulesInfoText = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesInfoText == null) {
        break missingId;
      }

      id = R.id.repeat_password_input;
      CustomInputLayout repeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInput == null) {
        break missingId;
      }

      id = R.id.reset_pass_button;
      BSButton resetPassButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPassButton == null) {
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

      return new FragmentForgetPasswordResetPasswordBinding((NestedScrollView) rootView, divider,
          fragmentSelectNameAndPasswordContainer, fragmentSelectNameAndPasswordScrollview, infoIcon,
          passwordInput, passwordRulesInfo, passwordRulesInfoText, repeatPasswordInput,
          resetPassButton, toolbar, toolbarBackImageview, toolbarBackgroundImageview);
    }
    // id still holds the last id tried, which is the one that came back null; for example, if
    // info_icon is absent, divider and the container were found and the message names info_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
