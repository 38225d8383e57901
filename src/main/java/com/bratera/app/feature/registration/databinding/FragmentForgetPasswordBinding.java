/*
 * Gives typed access to the views of the fragment_forget_password layout, whose root is a
 * NestedScrollView holding two AppCompatImageViews, a CustomButtonLayout, a CustomInputLayout, a
 * TextView and an inner ConstraintLayout. inflate builds the view tree and passes it to bind. bind
 * looks up each child in a fixed order, stops at the first absent id and throws with that id's
 * resource name; otherwise it constructs the binding. The scroll view field is not looked up: it
 * is the root itself, so it and getRoot return the same object.
 */
package com.bratera.app.feature.registration.databinding;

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
import ir.bratera.app.uikit.CustomInputLayout;
import com.bratera.app.feature.registration.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView bottomLogoImageviewForgetPassword;

  @NonNull
  public final CustomButtonLayout customButtonLayout;

  @NonNull
  public final CustomInputLayout customInputLayout;

  @NonNull
  public final TextView fragmentEnterCodeEditMobileBtn;

  @NonNull
  public final ConstraintLayout fragmentForgetPasswordContainer;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of searching
   * for it.
   */
  @NonNull
  public final NestedScrollView fragmentForgetPasswordScrollview;

  @NonNull
  public final AppCompatImageView toolbarBackgroundImageview;

  private FragmentForgetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView bottomLogoImageviewForgetPassword,
      @NonNull CustomButtonLayout customButtonLayout,
      @NonNull CustomInputLayout customInputLayout,
      @NonNull TextView fragmentEnterCodeEditMobileBtn,
      @NonNull ConstraintLayout fragmentForgetPasswordContainer,
      @NonNull NestedScrollView fragmentForgetPasswordScrollview,
      @NonNull AppCompatImageView toolbarBackgroundImageview) {
    this.rootView = rootView;
    this.bottomLogoImageviewForgetPassword = bottomLogoImageviewForgetPassword;
    this.customButtonLayout = customButtonLayout;
    this.customInputLayout = customInputLayout;
    this.fragmentEnterCodeEditMobileBtn = fragmentEnterCodeEditMobileBtn;
    this.fragmentForgetPasswordContainer = fragmentForgetPasswordContainer;
    this.fragmentForgetPasswordScrollview = fragmentForgetPasswordScrollview;
    this.toolbarBackgroundImageview = toolbarBackgroundImageview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root of the layout comes back instead of parent, while parent,
    // when present, still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    // A null parent with attachToParent true throws here, so callers pairing them must pass a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The lookups run in this order, so when several views are absent, only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.bottom_logo_imageview_forget_password;
      AppCompatImageView bottomLogoImageviewForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoImageviewForgetPassword == null) {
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

      id = R.id.fragment_enter_code_edit_mobile_btn;
      TextView fragmentEnterCodeEditMobileBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnterCodeEditMobileBtn == null) {
        break missingId;
      }

      id = R.id.fragment_forget_password_container;
      ConstraintLayout fragmentForgetPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForgetPasswordContainer == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because findChildViewById only
      // looks through the root's children and their subtrees and would never match the root's own
      // id.
      NestedScrollView fragmentForgetPasswordScrollview = (NestedScrollView) rootView;

      id = R.id.toolbar_background_imageview;
      AppCompatImageView toolbarBackgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackgroundImageview == null) {
        break missingId;
      }

      // Both root arguments are the same cast view; a layout whose root is not a NestedScrollView
      // fails here with a ClassCastException.
      return new FragmentForgetPasswordBinding((NestedScrollView) rootView,
          bottomLogoImageviewForgetPassword, customButtonLayout, customInputLayout,
          fragmentEnterCodeEditMobileBtn, fragmentForgetPasswordContainer,
          fragmentForgetPasswordScrollview, toolbarBackgroundImageview);
    }
    // id is the one whose lookup broke out. For example, if the logo and the button layout are
    // found but custom_input_layout is absent, that name is reported and later ids are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
