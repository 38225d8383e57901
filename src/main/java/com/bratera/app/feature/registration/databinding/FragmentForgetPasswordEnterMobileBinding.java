/*
 * Ties the views of the fragment_forget_password_enter_mobile layout to typed public fields. The
 * two inflate overloads create the view tree and then pass it to bind, and bind can also be called
 * alone on an inflated tree. bind searches below the root for nine required ids in a fixed order
 * and throws on the first one it cannot find. The root has to be a NestedScrollView, and both
 * getRoot and fragmentEnterMobileScrollview refer to that same view.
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
 * Only bind can create an instance, since the constructor is private, and it does so only once
 * each looked-up view is non-null.
 */
public final class FragmentForgetPasswordEnterMobileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView bottomLogoImageviewEnterMobile;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout fragmentEnterMobileContainer;

  @NonNull
  public final NestedScrollView fragmentEnterMobileScrollview;

  @NonNull
  public final TextView fragmentEnterMobileSigninOrSignupTitle;

  @NonNull
  public final CustomInputLayout mobileInput;

  @NonNull
  public final CustomButtonLayout sendCodeButton;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final AppCompatImageView toolbarBackgroundImageview;

  private FragmentForgetPasswordEnterMobileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView bottomLogoImageviewEnterMobile, @NonNull View divider,
      @NonNull ConstraintLayout fragmentEnterMobileContainer,
      @NonNull NestedScrollView fragmentEnterMobileScrollview,
      @NonNull TextView fragmentEnterMobileSigninOrSignupTitle,
      @NonNull CustomInputLayout mobileInput, @NonNull CustomButtonLayout sendCodeButton,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBackImageview,
      @NonNull AppCompatImageView toolbarBackgroundImageview) {
    this.rootView = rootView;
    this.bottomLogoImageviewEnterMobile = bottomLogoImageviewEnterMobile;
    this.divider = divider;
    this.fragmentEnterMobileContainer = fragmentEnterMobileContainer;
    this.fragmentEnterMobileScrollview = fragmentEnterMobileScrollview;
    this.fragmentEnterMobileSigninOrSignupTitle = fragmentEnterMobileSigninOrSignupTitle;
    this.mobileInput = mobileInput;
    this.sendCodeButton = sendCodeButton;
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
   * A null parent means the tree is returned detached, and the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentForgetPasswordEnterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation only for layout params, and the root is added to it
   * afterwards when attachToParent is true. Calling with true and a null parent fails at addView.
   */
  @NonNull
  public static FragmentForgetPasswordEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forget_password_enter_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides what the error reports. For example, if
   * bottom_logo_imageview_enter_mobile is missing, the first check breaks out with that id even
   * when toolbar is also absent, so fixing one missing view can reveal the next.
   */
  @NonNull
  public static FragmentForgetPasswordEnterMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup, so after a break it is still the id of the view that
      // failed.
      id = R.id.bottom_logo_imageview_enter_mobile;
      AppCompatImageView bottomLogoImageviewEnterMobile = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoImageviewEnterMobile == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_enter_mobile_container;
      ConstraintLayout fragmentEnterMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterMobileContainer == null) {
        break missingId;
      }

      // The root is cast instead of searched for. If it is not a NestedScrollView, a
      // ClassCastException is thrown here, but only after the first three lookups have succeeded.
      NestedScrollView fragmentEnterMobileScrollview = (NestedScrollView) rootView;

      id = R.id.fragment_enter_mobile_signin_or_signup_title;
      TextView fragmentEnterMobileSigninOrSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterMobileSigninOrSignupTitle == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      CustomInputLayout mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      CustomButtonLayout sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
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

      // Reached only when all nine lookups have found their views, and the root is passed twice,
      // as rootView and as the scroll view field.
      return new FragmentForgetPasswordEnterMobileBinding((NestedScrollView) rootView,
          bottomLogoImageviewEnterMobile, divider, fragmentEnterMobileContainer,
          fragmentEnterMobileScrollview, fragmentEnterMobileSigninOrSignupTitle, mobileInput,
          sendCodeButton, toolbar, toolbarBackImageview, toolbarBackgroundImageview);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
