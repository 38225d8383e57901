/*
 * Binds the views of the reset-password layout to typed public fields, so callers can reach them
 * without their own lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each required child in a fixed order and either builds the instance or throws,
 * naming the first ID it could not find. The root must be a NestedScrollView: bind casts it
 * instead of looking it up and also stores it in the scroll-view field, so that field and getRoot
 * return the same object.
 */
package ir.bratera.app.databinding;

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

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomInputLayout;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so an instance never exists with a view missing.
 */
public final class FragmentForgetPasswordResetPasswordBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout fragmentSelectNameAndPasswordContainer;

  /**
   * Same object as rootView, because bind fills it with the cast root rather than a child lookup.
   */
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
  public final CustomButtonLayout resetPassButton;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final AppCompatImageView toolbarBackgroundImageview;

  /**
   * Stores the references as given without checking them, since bind has already stopped at any
   * null lookup.
   */
  private FragmentForgetPasswordResetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull ConstraintLayout fragmentSelectNameAndPasswordContainer,
      @NonNull NestedScrollView fragmentSelectNameAndPasswordScrollview,
      @NonNull ImageView infoIcon, @NonNull CustomInputLayout passwordInput,
      @NonNull ConstraintLayout passwordRulesInfo, @NonNull TextView passwordRulesInfoText,
      @NonNull CustomInputLayout repeatPasswordInput, @NonNull CustomButtonLayout resetPassButton,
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

  @NonNull
  public static FragmentForgetPasswordResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent-derived layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, and adds the view by
    // hand below. The parent is still passed so that LayoutInflater generates the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_forget_password_reset_password, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so a missing view throws with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordResetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks straight out of this labeled block to the throw below, skipping
    // the return. At each break, id still holds the ID whose lookup just returned null.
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

      // The scroll view is the root itself, so this step has no lookup and no break. A root of any
      // other type throws ClassCastException here instead of the missing-view error.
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
      CustomButtonLayout resetPassButton = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eleven child lookups returned non-null. The root is cast again here
      // for the rootView parameter.
      return new FragmentForgetPasswordResetPasswordBinding((NestedScrollView) rootView, divider,
          fragmentSelectNameAndPasswordContainer, fragmentSelectNameAndPasswordScrollview,
          infoIcon, passwordInput, passwordRulesInfo, passwordRulesInfoText, repeatPasswordInput,
          resetPassButton, toolbar, toolbarBackImageview, toolbarBackgroundImageview);
    }
    // Turns the numeric ID into its full resource name, so the message identifies the view by name
    // rather than by an integer. For example, a missing divider reports the divider ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
