/*
 * Binds the views of the fragment_enter_code layout, whose root is a NestedScrollView, into final
 * fields for a screen to use. inflate creates the tree and passes its root to bind. bind resolves
 * ten child views by ID in a fixed order, stops at the first one missing and throws with its
 * resource name. The fragmentEnterCodeScrollview field is not looked up but taken from the root
 * itself, so it and getRoot refer to the same object. CustomButtonLayout and CustomInputLayout
 * come from the app's uikit package, and the layout's views must be of those classes for bind to
 * succeed.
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

public final class FragmentEnterCodeBinding implements ViewBinding {
  /**
   * Same object as fragmentEnterCodeScrollview; bind casts the one passed view to NestedScrollView
   * for both.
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
   * Set from the root rather than found by ID, so changes made through this field act on the view
   * getRoot returns.
   */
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
    // Passes no parent, so the result is never attached and its root layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind; the parent
    // only supplies layout parameters. When attachToParent is true the root is added afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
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

      // The scroll view is the root itself, so it is taken by cast instead of by lookup and has no
      // missing case. It also leaves id unchanged, so a later failure still reports the right
      // name.
      NestedScrollView fragmentEnterCodeScrollview = (NestedScrollView) rootView;

      id = R.id.login_button;
      // If the view with login_button's ID is not a CustomButtonLayout, this assignment throws a
      // ClassCastException rather than reaching the null check.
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

      // rootView is passed twice: once as the root and once as fragmentEnterCodeScrollview, both
      // already known to be a NestedScrollView from the earlier cast.
      return new FragmentEnterCodeBinding((NestedScrollView) rootView, divider, editMobileButton,
          fragmentEnterCodeContainer, fragmentEnterCodeScrollview, loginButton,
          passwordLoginPageButton, resendCodeButton, toolbar, toolbarBackImageview,
          toolbarBackgroundImageview, verificationCodeInput);
    }
    // id holds the last ID assigned before the break. For example, if only resend_code_button were
    // absent, the six lookups before it succeed, id equals R.id.resend_code_button, and the
    // message ends with id/resend_code_button after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
