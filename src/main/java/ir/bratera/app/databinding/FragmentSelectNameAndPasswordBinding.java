/*
 * Holds typed references to the views of the name and national-code form, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up each required child by id in a fixed order and builds the holder
 * only when all of them are found. The first child not found stops the lookups and is reported by
 * resource name in a NullPointerException. The layout root must be a NestedScrollView, which
 * serves both as getRoot and as the scroll view field.
 */
package ir.bratera.app.databinding;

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

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomInputLayout;

public final class FragmentSelectNameAndPasswordBinding implements ViewBinding {
  /**
   * Refers to the same object as fragmentSelectNameAndPasswordScrollview and is exposed only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButtonLayout customButtonLayout;

  @NonNull
  public final CustomInputLayout customInputLayoutName;

  @NonNull
  public final CustomInputLayout customInputLayoutNationalCode;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout fragmentSelectNameAndPasswordContainer;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is always the object
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView fragmentSelectNameAndPasswordScrollview;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final AppCompatImageView toolbarBackgroundImageview;

  /**
   * Private so instances come only from bind, which passes an argument here only after its lookup
   * returned non-null.
   */
  private FragmentSelectNameAndPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButtonLayout customButtonLayout,
      @NonNull CustomInputLayout customInputLayoutName,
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

  /**
   * Inflates with no parent, so the layout root gets no layout params derived from a parent; same
   * as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentSelectNameAndPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectNameAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view, so addView below attaches it once. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_select_name_and_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectNameAndPasswordBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception code after it. The
    // block ends in a return, so the exception code runs only after a break.
    missingId: {
      id = R.id.custom_button_layout;
      CustomButtonLayout customButtonLayout = ViewBindings.findChildViewById(rootView, id);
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

      // findChildViewById searches only below the root, so the scroll view is taken from rootView
      // by cast. A root of another type fails here with ClassCastException instead of the
      // missing-view message.
      NestedScrollView fragmentSelectNameAndPasswordScrollview = (NestedScrollView) rootView;

      // If this lookup fails, id still holds R.id.toolbar, so the exception names the toolbar even
      // though the five earlier lookups succeeded.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups returned non-null views.
      return new FragmentSelectNameAndPasswordBinding((NestedScrollView) rootView, customButtonLayout,
          customInputLayoutName, customInputLayoutNationalCode, divider,
          fragmentSelectNameAndPasswordContainer, fragmentSelectNameAndPasswordScrollview, toolbar,
          toolbarBackImageview, toolbarBackgroundImageview);
    }
    // The name has the form package:type/entry, e.g. ir.bratera.app:id/divider when the divider
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
