/*
 * Binds the views of the email-entry screen, whose root is a NestedScrollView, to typed fields.
 * inflate creates the tree and delegates to bind. bind looks up seven required children by id in
 * field order and throws on the first one missing, naming it. The scroll-view field needs no
 * lookup, so it and getRoot return the same object, and the binding keeps no other state.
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

/**
 * A view binding for the layout file:
 * {@code res/layout/fragment_enter_email.xml}
 */
public final class FragmentEnterEmailBinding implements ViewBinding {
  /**
   * This is the same object as fragmentEnterEmailScrollview; both refer to the layout's root view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView bottomLogoImageviewEnterEmail;

  @NonNull
  public final CustomButtonLayout customButtonLayout;

  @NonNull
  public final CustomInputLayout customInputLayout;

  @NonNull
  public final ConstraintLayout fragmentEnterEmailContainer;

  @NonNull
  public final TextView fragmentEnterEmailMobileBtn;

  /**
   * Not found by id: bind fills it with the root itself, so any change made through it also
   * affects the view getRoot returns.
   */
  @NonNull
  public final NestedScrollView fragmentEnterEmailScrollview;

  @NonNull
  public final TextView fragmentEnterMobileSigninOrSignupTitle;

  @NonNull
  public final AppCompatImageView toolbarBackgroundImageview;

  private FragmentEnterEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView bottomLogoImageviewEnterEmail,
      @NonNull CustomButtonLayout customButtonLayout,
      @NonNull CustomInputLayout customInputLayout,
      @NonNull ConstraintLayout fragmentEnterEmailContainer,
      @NonNull TextView fragmentEnterEmailMobileBtn,
      @NonNull NestedScrollView fragmentEnterEmailScrollview,
      @NonNull TextView fragmentEnterMobileSigninOrSignupTitle,
      @NonNull AppCompatImageView toolbarBackgroundImageview) {
    this.rootView = rootView;
    this.bottomLogoImageviewEnterEmail = bottomLogoImageviewEnterEmail;
    this.customButtonLayout = customButtonLayout;
    this.customInputLayout = customInputLayout;
    this.fragmentEnterEmailContainer = fragmentEnterEmailContainer;
    this.fragmentEnterEmailMobileBtn = fragmentEnterEmailMobileBtn;
    this.fragmentEnterEmailScrollview = fragmentEnterEmailScrollview;
    this.fragmentEnterMobileSigninOrSignupTitle = fragmentEnterMobileSigninOrSignupTitle;
    this.toolbarBackgroundImageview = toolbarBackgroundImageview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView dereferences
   * it.
   */
  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the optional addView below is the only step that
    // attaches the view.
    View root = inflater.inflate(R.layout.fragment_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error code, with id holding the id that failed.
    missingId: {
      // Checked first, so if this view and a later one are both missing, the exception names
      // bottom_logo_imageview_enter_email.
      id = R.id.bottom_logo_imageview_enter_email;
      AppCompatImageView bottomLogoImageviewEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoImageviewEnterEmail == null) {
        break missingId;
      }

      id = R.id.custom_button_layout;
      CustomButtonLayout customButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayout == null) {
        break missingId;
      }

      id = R.id.custom_input_layout;
      CustomInputLayout customInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_enter_email_container;
      ConstraintLayout fragmentEnterEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterEmailContainer == null) {
        break missingId;
      }

      id = R.id.fragment_enter_email_mobile_btn;
      TextView fragmentEnterEmailMobileBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterEmailMobileBtn == null) {
        break missingId;
      }

      // The scroll view is the root view itself.
      NestedScrollView fragmentEnterEmailScrollview = (NestedScrollView) rootView;

      id = R.id.fragment_enter_mobile_signin_or_signup_title;
      TextView fragmentEnterMobileSigninOrSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterMobileSigninOrSignupTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_background_imageview;
      AppCompatImageView toolbarBackgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackgroundImageview == null) {
        break missingId;
      }

      // The earlier cast already required rootView to be a NestedScrollView; a different root type
      // would have thrown ClassCastException there, before the last two lookups ran.
      return new FragmentEnterEmailBinding((NestedScrollView) rootView,
          bottomLogoImageviewEnterEmail, customButtonLayout, customInputLayout,
          fragmentEnterEmailContainer, fragmentEnterEmailMobileBtn, fragmentEnterEmailScrollview,
          fragmentEnterMobileSigninOrSignupTitle, toolbarBackgroundImageview);
    }
    // getResourceName converts the failed id into its package:id/entry name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
