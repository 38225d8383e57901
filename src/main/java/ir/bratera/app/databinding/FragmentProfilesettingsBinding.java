/*
 * Binds the views of the fragment_profilesettings layout to typed fields, so callers can reach
 * each view without looking up its id. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up every required view by id in a fixed order, wraps the included
 * toolbar in its own binding and passes all results to the private constructor. An object is
 * created only when every lookup succeeds; the first id that finds no view ends with a
 * NullPointerException naming it. All fields are final, so a binding keeps the same view instances
 * for its whole life.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.databinding.ToolbarTitleBackBinding;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomInputLayout;
import ir.bratera.app.uikit.CustomMultiLineEditText;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentProfilesettingsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it, and the public linearLayout
   * field holds this very same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final CustomMultiLineEditText fragmentSettingsAboutMeEdittext;

  @NonNull
  public final ShapeableImageView fragmentSettingsAvatarCircularimageview;

  @NonNull
  public final RelativeLayout fragmentSettingsAvatarLayout;

  @NonNull
  public final CustomInputLayout fragmentSettingsBirthday;

  @NonNull
  public final CustomInputLayout fragmentSettingsCityTextView;

  @NonNull
  public final CustomInputLayout fragmentSettingsEmailEditText;

  @NonNull
  public final LinearLayout fragmentSettingsGenderLayout;

  @NonNull
  public final RadioButton fragmentSettingsGenderRadioButtonMen;

  @NonNull
  public final RadioButton fragmentSettingsGenderRadioButtonWomen;

  @NonNull
  public final RadioGroup fragmentSettingsGenderRadioGroup;

  @NonNull
  public final LoadingCustomView fragmentSettingsLoadingContentloadingprogressbar;

  @NonNull
  public final LinearLayout fragmentSettingsLoadingLayoutLinearLayout;

  @NonNull
  public final CustomInputLayout fragmentSettingsNameEdittext;

  @NonNull
  public final NestedScrollView fragmentSettingsScrollviewNestedscrollview;

  @NonNull
  public final BSButton fragmentSettingsSubmitButton;

  /**
   * Holds the binding that ToolbarTitleBackBinding.bind returned for the included toolbar, not the
   * raw included View.
   */
  @NonNull
  public final ToolbarTitleBackBinding fragmentSettingsToolbarInclude;

  /**
   * Not found by id: bind fills it with rootView cast to LinearLayout, so it and getRoot() are one
   * object.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private FragmentProfilesettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull CustomMultiLineEditText fragmentSettingsAboutMeEdittext,
      @NonNull ShapeableImageView fragmentSettingsAvatarCircularimageview,
      @NonNull RelativeLayout fragmentSettingsAvatarLayout,
      @NonNull CustomInputLayout fragmentSettingsBirthday,
      @NonNull CustomInputLayout fragmentSettingsCityTextView,
      @NonNull CustomInputLayout fragmentSettingsEmailEditText,
      @NonNull LinearLayout fragmentSettingsGenderLayout,
      @NonNull RadioButton fragmentSettingsGenderRadioButtonMen,
      @NonNull RadioButton fragmentSettingsGenderRadioButtonWomen,
      @NonNull RadioGroup fragmentSettingsGenderRadioGroup,
      @NonNull LoadingCustomView fragmentSettingsLoadingContentloadingprogressbar,
      @NonNull LinearLayout fragmentSettingsLoadingLayoutLinearLayout,
      @NonNull CustomInputLayout fragmentSettingsNameEdittext,
      @NonNull NestedScrollView fragmentSettingsScrollviewNestedscrollview,
      @NonNull BSButton fragmentSettingsSubmitButton,
      @NonNull ToolbarTitleBackBinding fragmentSettingsToolbarInclude,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.fragmentSettingsAboutMeEdittext = fragmentSettingsAboutMeEdittext;
    this.fragmentSettingsAvatarCircularimageview = fragmentSettingsAvatarCircularimageview;
    this.fragmentSettingsAvatarLayout = fragmentSettingsAvatarLayout;
    this.fragmentSettingsBirthday = fragmentSettingsBirthday;
    this.fragmentSettingsCityTextView = fragmentSettingsCityTextView;
    this.fragmentSettingsEmailEditText = fragmentSettingsEmailEditText;
    this.fragmentSettingsGenderLayout = fragmentSettingsGenderLayout;
    this.fragmentSettingsGenderRadioButtonMen = fragmentSettingsGenderRadioButtonMen;
    this.fragmentSettingsGenderRadioButtonWomen = fragmentSettingsGenderRadioButtonWomen;
    this.fragmentSettingsGenderRadioGroup = fragmentSettingsGenderRadioGroup;
    this.fragmentSettingsLoadingContentloadingprogressbar = fragmentSettingsLoadingContentloadingprogressbar;
    this.fragmentSettingsLoadingLayoutLinearLayout = fragmentSettingsLoadingLayoutLinearLayout;
    this.fragmentSettingsNameEdittext = fragmentSettingsNameEdittext;
    this.fragmentSettingsScrollviewNestedscrollview = fragmentSettingsScrollviewNestedscrollview;
    this.fragmentSettingsSubmitButton = fragmentSettingsSubmitButton;
    this.fragmentSettingsToolbarInclude = fragmentSettingsToolbarInclude;
    this.linearLayout = linearLayout;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout that bind received, which on the inflate
   * paths is the freshly inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to derive layout parameters from, and the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentProfilesettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root; when it is false, parent may be null.
   */
  @NonNull
  public static FragmentProfilesettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout parameters from it. Attach is always false,
    // so inflate returns the layout's own root rather than parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_profilesettings, parent, false);
    if (attachToParent) {
      // Adding the root after inflation attaches it just as the inflater would, while root stays
      // in hand for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated copy of this layout, not only one from inflate; it returns a
   * binding only if all seventeen id lookups find a view.
   */
  @NonNull
  public static FragmentProfilesettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the lookup
    // that failed.
    int id;
    // The labeled block gives failure a single exit: any break skips the return and falls through
    // to the error code after the block.
    missingId: {
      // Each step assigns id before its lookup, which is what lets the message name the failing
      // view. Example: if the birthday view is absent, the first four lookups succeed, id was last
      // set to R.id.fragment_settings_birthday, and that name is reported.
      id = R.id.appCompatTextView;
      // findChildViewById returns null when no view under rootView has this id. The generic result
      // is assigned straight to the declared type, so a view of another class with this id fails
      // here with ClassCastException rather than a null.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_about_me_edittext;
      CustomMultiLineEditText fragmentSettingsAboutMeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsAboutMeEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_settings_avatar_circularimageview;
      ShapeableImageView fragmentSettingsAvatarCircularimageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsAvatarCircularimageview == null) {
        break missingId;
      }

      id = R.id.fragment_settings_avatar_layout;
      RelativeLayout fragmentSettingsAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsAvatarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_birthday;
      CustomInputLayout fragmentSettingsBirthday = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsBirthday == null) {
        break missingId;
      }

      id = R.id.fragment_settings_city_text_view;
      CustomInputLayout fragmentSettingsCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsCityTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_email_editText;
      CustomInputLayout fragmentSettingsEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsEmailEditText == null) {
        break missingId;
      }

      id = R.id.fragment_settings_gender_layout;
      LinearLayout fragmentSettingsGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsGenderLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_gender_radio_button_men;
      RadioButton fragmentSettingsGenderRadioButtonMen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsGenderRadioButtonMen == null) {
        break missingId;
      }

      id = R.id.fragment_settings_gender_radio_button_women;
      RadioButton fragmentSettingsGenderRadioButtonWomen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsGenderRadioButtonWomen == null) {
        break missingId;
      }

      id = R.id.fragment_settings_gender_radio_group;
      RadioGroup fragmentSettingsGenderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsGenderRadioGroup == null) {
        break missingId;
      }

      id = R.id.fragment_settings_loading_contentloadingprogressbar;
      LoadingCustomView fragmentSettingsLoadingContentloadingprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLoadingContentloadingprogressbar == null) {
        break missingId;
      }

      id = R.id.fragment_settings_loadingLayout_LinearLayout;
      LinearLayout fragmentSettingsLoadingLayoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLoadingLayoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_name_edittext;
      CustomInputLayout fragmentSettingsNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNameEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_settings_scrollview_nestedscrollview;
      NestedScrollView fragmentSettingsScrollviewNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsScrollviewNestedscrollview == null) {
        break missingId;
      }

      id = R.id.fragment_settings_submit_button;
      BSButton fragmentSettingsSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSubmitButton == null) {
        break missingId;
      }

      id = R.id.fragment_settings_toolbar_include;
      // Found as a plain View; only its presence is checked before it is wrapped.
      View fragmentSettingsToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsToolbarInclude == null) {
        break missingId;
      }
      // Wrapping comes after the null check, so ToolbarTitleBackBinding.bind is never passed null.
      ToolbarTitleBackBinding binding_fragmentSettingsToolbarInclude = ToolbarTitleBackBinding.bind(fragmentSettingsToolbarInclude);

      // No lookup here: the root itself is cast, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new FragmentProfilesettingsBinding((LinearLayout) rootView, appCompatTextView,
          fragmentSettingsAboutMeEdittext, fragmentSettingsAvatarCircularimageview,
          fragmentSettingsAvatarLayout, fragmentSettingsBirthday, fragmentSettingsCityTextView,
          fragmentSettingsEmailEditText, fragmentSettingsGenderLayout,
          fragmentSettingsGenderRadioButtonMen, fragmentSettingsGenderRadioButtonWomen,
          fragmentSettingsGenderRadioGroup, fragmentSettingsLoadingContentloadingprogressbar,
          fragmentSettingsLoadingLayoutLinearLayout, fragmentSettingsNameEdittext,
          fragmentSettingsScrollviewNestedscrollview, fragmentSettingsSubmitButton,
          binding_fragmentSettingsToolbarInclude, linearLayout);
    }
    // Reached only through a break; getResourceName turns the stored integer id into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this class must agree on every id above, or any bind call ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
