/*
 * Gives typed, final access to the views of the fragment_enter_mobile layout, rooted at a
 * NestedScrollView. inflate builds the tree and always finishes in bind. bind checks eleven child
 * IDs one after another and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent ID. fragmentEnterMobileScrollview is taken straight
 * from the root, so it is the same object getRoot returns. Fields are assigned only in the private
 * constructor and never change afterwards, so a binding stays tied to the tree it was made from.
 */
package ir.bratera.app.databinding;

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

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomInputLayout;

public final class FragmentEnterMobileBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to NestedScrollView, so a layout with a different
   * root type fails with a ClassCastException before any missing-ID message can be produced.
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

  /**
   * Not looked up by ID: bind assigns it from the root, so it refers to the same view as rootView.
   */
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

  /**
   * Private, so only bind creates instances, and it does so only once all eleven lookups have
   * returned non-null views.
   */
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
    // Equivalent to inflating with a null parent and no attachment; the caller is responsible for
    // placing getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches: the parent only lends layout parameters, and a true flag would
    // make inflate return the parent instead of the layout root. The manual addView then attaches
    // the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enter_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterMobileBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_logo_imageview_enter_mobile;
      // The assigned type decides the cast inside findChildViewById. A view with this ID that is
      // not an AppCompatImageView throws a ClassCastException rather than breaking out.
      AppCompatImageView bottomLogoImageviewEnterMobile = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoImageviewEnterMobile == null) {
        break missingId;
      }

      id = R.id.checkbox_rules;
      // The checkbox must be an AppCompatCheckBox in the layout; a plain view with this ID fails
      // the cast instead of being reported as missing.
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

      // The root is cast rather than looked up, and id is not touched here. A failure in any later
      // lookup therefore still reports its own ID and not the scroll view's.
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

      id = R.id.txtPre;
      TextView txtPre = ViewBindings.findChildViewById(rootView, id);
      if (txtPre == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; rootView is supplied both as the root
      // and as fragmentEnterMobileScrollview.
      return new FragmentEnterMobileBinding((NestedScrollView) rootView,
          bottomLogoImageviewEnterMobile, checkboxRules, fragmentEnterMobileContainer,
          fragmentEnterMobileRulesText, fragmentEnterMobileScrollview,
          fragmentEnterMobileSigninOrSignupTitle, mobileInput, passwordLoginPageButton, rule,
          sendCodeButton, toolbarBackgroundImageview, txtPre);
    }
    // id names the lookup that failed. For example, if checkbox_rules is missing,
    // bottom_logo_imageview_enter_mobile has already been found and id equals R.id.checkbox_rules.
    // getResourceName then returns a package:id/checkbox_rules form, and the remaining nine
    // lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
