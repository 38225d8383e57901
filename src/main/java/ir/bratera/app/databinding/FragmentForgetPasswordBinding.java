/*
 * Binds the views of the fragment_forget_password layout to final fields. Either inflate overload
 * inflates the layout and calls bind, and bind can also wrap a tree inflated elsewhere. bind finds
 * each required child by id, casts the root to NestedScrollView and passes everything to the
 * private constructor. If any lookup fails, bind throws instead of returning an object with null
 * fields.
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

public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Same object as fragmentForgetPasswordScrollview, because bind passes the cast root for both.
   */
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
   * Filled from the root itself rather than a child lookup, so this field is always present.
   */
  @NonNull
  public final NestedScrollView fragmentForgetPasswordScrollview;

  @NonNull
  public final AppCompatImageView toolbarBackgroundImageview;

  /**
   * Only bind calls this, after all six child lookups returned non-null views.
   */
  private FragmentForgetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView bottomLogoImageviewForgetPassword,
      @NonNull CustomButtonLayout customButtonLayout, @NonNull CustomInputLayout customInputLayout,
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
    // With no parent the root is neither attached nor given parent layout parameters, so the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is left to the next lines so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // The first missing child in this order is the one named. With both custom_input_layout and
    // toolbar_background_imageview absent, the search stops at custom_input_layout and that id is
    // reported.
    missingId: {
      id = R.id.bottom_logo_imageview_forget_password;
      AppCompatImageView bottomLogoImageviewForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoImageviewForgetPassword == null) {
        break missingId;
      }

      id = R.id.custom_button_layout;
      // A view with this id but of another class fails the implicit cast with ClassCastException
      // instead of being treated as missing.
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

      NestedScrollView fragmentForgetPasswordScrollview = (NestedScrollView) rootView;

      id = R.id.toolbar_background_imageview;
      AppCompatImageView toolbarBackgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackgroundImageview == null) {
        break missingId;
      }

      return new FragmentForgetPasswordBinding((NestedScrollView) rootView,
          bottomLogoImageviewForgetPassword, customButtonLayout, customInputLayout,
          fragmentEnterCodeEditMobileBtn, fragmentForgetPasswordContainer,
          fragmentForgetPasswordScrollview, toolbarBackgroundImageview);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
