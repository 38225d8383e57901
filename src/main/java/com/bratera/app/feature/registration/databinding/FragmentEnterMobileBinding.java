/*
 * Binds the enter-mobile screen layout into a holder of final view references. Both inflate
 * overloads create the tree from R.layout.fragment_enter_mobile and pass it to bind. bind resolves
 * eleven children by id in a fixed order and stops at the first that is absent, reporting its
 * resource name in a NullPointerException. The root NestedScrollView serves as getRoot and is also
 * stored as fragmentEnterMobileScrollview, so both names refer to one view.
 */
package com.bratera.app.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.CustomInputLayout;
import com.bratera.app.feature.registration.R;

public final class FragmentEnterMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same view in fragmentEnterMobileScrollview.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView bottomLogoImageviewEnterMobile;

  @NonNull
  public final AppCompatCheckBox checkboxRules;

  @NonNull
  public final ConstraintLayout fragmentEnterMobileContainer;

  @NonNull
  public final TextView fragmentEnterMobileRulesText;

  @NonNull
  public final NestedScrollView fragmentEnterMobileScrollview;

  @NonNull
  public final TextView fragmentEnterMobileSigninOrSignupTitle;

  @NonNull
  public final CustomInputLayout mobileInput;

  @NonNull
  public final TextView passwordLoginPageButton;

  @NonNull
  public final ConstraintLayout rule;

  @NonNull
  public final CustomButtonLayout sendCodeButton;

  @NonNull
  public final AppCompatImageView toolbarBackgroundImageview;

  @NonNull
  public final TextView txtPre;

  private FragmentEnterMobileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView bottomLogoImageviewEnterMobile,
      @NonNull AppCompatCheckBox checkboxRules,
      @NonNull ConstraintLayout fragmentEnterMobileContainer,
      @NonNull TextView fragmentEnterMobileRulesText,
      @NonNull NestedScrollView fragmentEnterMobileScrollview,
      @NonNull TextView fragmentEnterMobileSigninOrSignupTitle,
      @NonNull CustomInputLayout mobileInput, @NonNull TextView passwordLoginPageButton,
      @NonNull ConstraintLayout rule, @NonNull CustomButtonLayout sendCodeButton,
      @NonNull AppCompatImageView toolbarBackgroundImageview, @NonNull TextView txtPre) {
    this.rootView = rootView;
    this.bottomLogoImageviewEnterMobile = bottomLogoImageviewEnterMobile;
    this.checkboxRules = checkboxRules;
    this.fragmentEnterMobileContainer = fragmentEnterMobileContainer;
    this.fragmentEnterMobileRulesText = fragmentEnterMobileRulesText;
    this.fragmentEnterMobileScrollview = fragmentEnterMobileScrollview;
    this.fragmentEnterMobileSigninOrSignupTitle = fragmentEnterMobileSigninOrSignupTitle;
    this.mobileInput = mobileInput;
    this.passwordLoginPageButton = passwordLoginPageButton;
    this.rule = rule;
    this.sendCodeButton = sendCodeButton;
    this.toolbarBackgroundImageview = toolbarBackgroundImageview;
    this.txtPre = txtPre;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root is not attached to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so inflate returns the layout root itself
    // rather than the parent; attaching happens below if requested.
    View root = inflater.inflate(R.layout.fragment_enter_mobile, parent, false);
    // A true flag with a null parent would reach addView on null, so this combination requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterMobileBinding bind(@NonNull View rootView) {
    // Updated before every lookup; when the block is left by a break, it still holds the id whose
    // view was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.bottom_logo_imageview_enter_mobile;
      AppCompatImageView bottomLogoImageviewEnterMobile = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoImageviewEnterMobile == null) {
        break missingId;
      }

      id = R.id.checkbox_rules;
      AppCompatCheckBox checkboxRules = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRules == null) {
        break missingId;
      }

      id = R.id.fragment_enter_mobile_container;
      ConstraintLayout fragmentEnterMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterMobileContainer == null) {
        break missingId;
      }

      id = R.id.fragment_enter_mobile_rules_text;
      TextView fragmentEnterMobileRulesText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterMobileRulesText == null) {
        break missingId;
      }

      // No lookup is done for the scroll view because it is the root being bound; the cast fails
      // with ClassCastException if the layout root is a different type.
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

      id = R.id.password_login_page_button;
      TextView passwordLoginPageButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginPageButton == null) {
        break missingId;
      }

      id = R.id.rule;
      ConstraintLayout rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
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

      // This is the last lookup. For example, if every earlier view is present and txtPre is not,
      // the break leaves id equal to R.id.txtPre, and the exception message carries that id's
      // resource name.
      id = R.id.txtPre;
      TextView txtPre = ViewBindings.findChildViewById(rootView, id);
      if (txtPre == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which satisfies every @NonNull
      // field.
      return new FragmentEnterMobileBinding((NestedScrollView) rootView,
          bottomLogoImageviewEnterMobile, checkboxRules, fragmentEnterMobileContainer,
          fragmentEnterMobileRulesText, fragmentEnterMobileScrollview,
          fragmentEnterMobileSigninOrSignupTitle, mobileInput, passwordLoginPageButton, rule,
          sendCodeButton, toolbarBackgroundImageview, txtPre);
    }
    // Only reachable through break missingId; getResourceName turns the numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
