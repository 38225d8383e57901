/*
 * Inflates the fragment_select_name_and_password layout and binds a button, two custom input
 * layouts, a divider, a container, the toolbar views and the root scroll view to final fields.
 * Both inflate overloads pass the inflated view to bind, which searches for each required child by
 * id in a fixed order and constructs the binding only when every one is found. The root must be a
 * NestedScrollView and is exposed both by getRoot and as a public field. A missing child ends in a
 * thrown error naming its id.
 */
package com.bratera.app.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * Instances are immutable: every field is assigned once in the private constructor and reachable
 * only through the static factories below.
 */
public final class FragmentSelectNameAndPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BSButton customButtonLayout;

  @NonNull
  public final CustomInputLayout customInputLayoutName;

  @NonNull
  public final CustomInputLayout customInputLayoutNationalCode;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout fragmentSelectNameAndPasswordContainer;

  /**
   * Refers to the same object that getRoot returns, not to a nested scroll view inside the layout.
   */
  @NonNull
  public final NestedScrollView fragmentSelectNameAndPasswordScrollview;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final AppCompatImageView toolbarBackgroundImageview;

  private FragmentSelectNameAndPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull BSButton customButtonLayout, @NonNull CustomInputLayout customInputLayoutName,
      @NonNull CustomInputLayout customInputLayoutNationalCode, @NonNull View divider,
      @NonNull ConstraintLayout fragmentSelectNameAndPasswordContainer,
      @NonNull NestedScrollView fragmentSelectNameAndPasswordScrollview,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBackImageview,
      @NonNull AppCompatImageView toolbarBackgroundImageview) {
    this.rootView = rootView;
    this.customButtonLayout = customButtonLayout;
    this.customInputLayoutName = customInputLayoutName;
    this.customInputLayoutNationalCode = customInputLayoutNationalCode;
    this.divider = divider;
    this.fragmentSelectNameAndPasswordContainer = fragmentSelectNameAndPasswordContainer;
    this.fragmentSelectNameAndPasswordScrollview = fragmentSelectNameAndPasswordScrollview;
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
  public static FragmentSelectNameAndPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectNameAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done separately so
    // the returned view is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_select_name_and_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view inflated by other means, provided it is this layout's root and every
   * required id lies beneath it.
   */
  @NonNull
  public static FragmentSelectNameAndPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.custom_button_layout;
      BSButton customButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayout == null) {
        break missingId;
      }

      id = R.id.custom_input_layout_name;
      CustomInputLayout customInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (customInputLayoutName == null) {
        break missingId;
      }

      id = R.id.custom_input_layout_national_code;
      CustomInputLayout customInputLayoutNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (customInputLayoutNationalCode == null) {
        break missingId;
      }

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

      // Taken from the root by cast rather than by lookup, so it can never trigger the missing-id
      // path; a root of another type throws ClassCastException here before the remaining lookups
      // run.
      NestedScrollView fragmentSelectNameAndPasswordScrollview = (NestedScrollView) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id is spelled toolbar_Back_imageview with a capital B, and resource ids are
      // case-sensitive, so the layout must use the same spelling.
      id = R.id.toolbar_Back_imageview;
      ImageView toolbarBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_background_imageview;
      AppCompatImageView toolbarBackgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackgroundImageview == null) {
        break missingId;
      }

      return new FragmentSelectNameAndPasswordBinding((NestedScrollView) rootView, customButtonLayout,
          customInputLayoutName, customInputLayoutNationalCode, divider,
          fragmentSelectNameAndPasswordContainer, fragmentSelectNameAndPasswordScrollview, toolbar,
          toolbarBackImageview, toolbarBackgroundImageview);
    }
    // id is left at the value whose lookup failed; if, say, custom_input_layout_national_code is
    // absent, the button and name input were found first and that id is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
