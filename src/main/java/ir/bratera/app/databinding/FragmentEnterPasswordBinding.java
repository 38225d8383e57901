/*
 * Binds the views of the fragment_enter_password layout so callers hold direct references instead
 * of searching the tree each time. Both inflate overloads build the view tree and pass its root to
 * bind, which finds every required child by id, casts the root to NestedScrollView and hands
 * everything to the private constructor. bind can also be used alone on a tree inflated elsewhere.
 * If any child is absent, bind throws instead of returning a partial object, so every public field
 * is set exactly once and never changes.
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

public final class FragmentEnterPasswordBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind puts the same object in
   * fragmentSelectNameAndPasswordScrollview as well.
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
   * Not found by id: bind stores the root itself here, so this field and getRoot() are the same
   * NestedScrollView.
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

  /**
   * Private, so within this class only bind creates instances, and it does so only after every
   * lookup returned non-null.
   */
  private FragmentEnterPasswordBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull TextView enterMobileTitle, @NonNull TextView enterPasswordTitle,
      @NonNull ConstraintLayout forgetPasswordButton,
      @NonNull ConstraintLayout fragmentSelectNameAndPasswordContainer,
      @NonNull NestedScrollView fragmentSelectNameAndPasswordScrollview,
      @NonNull CustomButtonLayout loginWithPassButton, @NonNull CustomInputLayout mobileInput,
      @NonNull TextView otpLoginPageButton, @NonNull CustomInputLayout passwordInput,
      @NonNull TextView signinOrSignupTitle, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarBackImageview,
      @NonNull AppCompatImageView toolbarBackgroundImageview) {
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

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached,
    // so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent still supplies the root's layout
    // parameters. Attaching by hand below keeps the inflated root, not the parent that inflate
    // returns when it attaches, as the view passed to bind.
    View root = inflater.inflate(R.layout.fragment_enter_password, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any already inflated tree whose root is a NestedScrollView. A root of another type fails
   * with ClassCastException at the cast below, after the five lookups before it succeed.
   */
  @NonNull
  public static FragmentEnterPasswordBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and the first null ends the search, so only one missing id is
    // reported. For example, with both divider and toolbar absent, id still holds R.id.divider at
    // the break, and the message names divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enter_mobile_title;
      // The found view is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException rather than counting as missing.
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

      // The scroll view field is the root itself, so it needs no lookup and cannot be missing.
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

      return new FragmentEnterPasswordBinding((NestedScrollView) rootView, divider, enterMobileTitle,
          enterPasswordTitle, forgetPasswordButton, fragmentSelectNameAndPasswordContainer,
          fragmentSelectNameAndPasswordScrollview, loginWithPassButton, mobileInput, otpLoginPageButton,
          passwordInput, signinOrSignupTitle, toolbar, toolbarBackImageview,
          toolbarBackgroundImageview);
    }
    // getResourceName turns the int id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return and every @NonNull field true; no null binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
