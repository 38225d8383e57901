/*
 * Binds the views of the fragment_forget_password_enter_mobile layout to final, non-null fields.
 * Either inflate overload inflates the layout and calls bind. bind finds each required child by id
 * in a fixed order and uses the root, cast to NestedScrollView, as the scroll view. A missing
 * child stops bind with an exception, so the private constructor only ever receives views that
 * exist.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentForgetPasswordEnterMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot, and identical to fragmentEnterMobileScrollview.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView bottomLogoImageviewEnterMobile;

  @NonNull
  public final ConstraintLayout fragmentEnterMobileContainer;

  /**
   * Set from the root itself by bind, not from a child lookup.
   */
  @NonNull
  public final NestedScrollView fragmentEnterMobileScrollview;

  @NonNull
  public final TextView fragmentEnterMobileSigninOrSignupTitle;

  @NonNull
  public final CustomInputLayout mobileInput;

  @NonNull
  public final CustomButtonLayout sendCodeButton;

  @NonNull
  public final AppCompatImageView toolbarBackgroundImageview;

  /**
   * Called only from bind, after all five child lookups have succeeded.
   */
  private FragmentForgetPasswordEnterMobileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView bottomLogoImageviewEnterMobile,
      @NonNull ConstraintLayout fragmentEnterMobileContainer,
      @NonNull NestedScrollView fragmentEnterMobileScrollview,
      @NonNull TextView fragmentEnterMobileSigninOrSignupTitle,
      @NonNull CustomInputLayout mobileInput, @NonNull CustomButtonLayout sendCodeButton,
      @NonNull AppCompatImageView toolbarBackgroundImageview) {
    this.rootView = rootView;
    this.bottomLogoImageviewEnterMobile = bottomLogoImageviewEnterMobile;
    this.fragmentEnterMobileContainer = fragmentEnterMobileContainer;
    this.fragmentEnterMobileScrollview = fragmentEnterMobileScrollview;
    this.fragmentEnterMobileSigninOrSignupTitle = fragmentEnterMobileSigninOrSignupTitle;
    this.mobileInput = mobileInput;
    this.sendCodeButton = sendCodeButton;
    this.toolbarBackgroundImageview = toolbarBackgroundImageview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordEnterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent layout parameters for the root, so the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that bind gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_forget_password_enter_mobile, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordEnterMobileBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // The first absent child in this order is the only one reported. If both mobile_input and
    // send_code_button are missing, the search stops at mobile_input and its name is thrown.
    missingId: {
      id = R.id.bottom_logo_imageview_enter_mobile;
      AppCompatImageView bottomLogoImageviewEnterMobile = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoImageviewEnterMobile == null) {
        break missingId;
      }

      id = R.id.fragment_enter_mobile_container;
      ConstraintLayout fragmentEnterMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterMobileContainer == null) {
        break missingId;
      }

      NestedScrollView fragmentEnterMobileScrollview = (NestedScrollView) rootView;

      id = R.id.fragment_enter_mobile_signin_or_signup_title;
      TextView fragmentEnterMobileSigninOrSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterMobileSigninOrSignupTitle == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      // A view with this id that is not a CustomInputLayout throws ClassCastException at this
      // assignment rather than being reported as missing.
      CustomInputLayout mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      CustomButtonLayout sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.toolbar_background_imageview;
      AppCompatImageView toolbarBackgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackgroundImageview == null) {
        break missingId;
      }

      return new FragmentForgetPasswordEnterMobileBinding((NestedScrollView) rootView,
          bottomLogoImageviewEnterMobile, fragmentEnterMobileContainer, fragmentEnterMobileScrollview,
          fragmentEnterMobileSigninOrSignupTitle, mobileInput, sendCodeButton,
          toolbarBackgroundImageview);
    }
    // getResourceName gives the readable resource name for the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
