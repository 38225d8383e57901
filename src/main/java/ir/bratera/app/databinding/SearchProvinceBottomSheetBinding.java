/*
 * Binds the search_province_bottom_sheet layout: a header layout, a close icon, a city search
 * field, a city RecyclerView, an apply button, an image and a text view. inflate creates the tree
 * and forwards its root to bind. bind looks up all seven children in order and constructs the
 * binding only after every lookup succeeds, so each public field of a returned instance is
 * non-null. The root is a LinearLayout, unlike the ConstraintLayout roots of the report sheets.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

public final class SearchProvinceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final RecyclerView fragmentSettingCityList;

  @NonNull
  public final EditText fragmentSettingSearchCity;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView showAllNonusersButton;

  private SearchProvinceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton apply, @NonNull AppCompatImageView closeBottomSheet,
      @NonNull RecyclerView fragmentSettingCityList,
      @NonNull EditText fragmentSettingSearchCity, @NonNull ConstraintLayout header,
      @NonNull ImageView imageView9, @NonNull TextView showAllNonusersButton) {
    this.rootView = rootView;
    this.apply = apply;
    this.closeBottomSheet = closeBottomSheet;
    this.fragmentSettingCityList = fragmentSettingCityList;
    this.fragmentSettingSearchCity = fragmentSettingSearchCity;
    this.header = header;
    this.imageView9 = imageView9;
    this.showAllNonusersButton = showAllNonusersButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProvinceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProvinceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view for bind while the parent still
    // supplies layout params. The view is added to the parent by hand only when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.search_province_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProvinceBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child.
    int id;
    missingId: {
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      // Several ids are snake_case while their fields are camelCase, so the layout uses
      // close_bottom_sheet where the field is closeBottomSheet; searching the layout for the field
      // name will not find it.
      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.fragment_setting_city_list;
      RecyclerView fragmentSettingCityList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingCityList == null) {
        break missingId;
      }

      id = R.id.fragment_setting_search_city;
      EditText fragmentSettingSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingSearchCity == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.show_all_nonusers_button;
      TextView showAllNonusersButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllNonusersButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all seven
      // lookups have passed.
      return new SearchProvinceBottomSheetBinding((LinearLayout) rootView, apply, closeBottomSheet,
          fragmentSettingCityList, fragmentSettingSearchCity, header, imageView9,
          showAllNonusersButton);
    }
    // When the search field is missing, id stays R.id.fragment_setting_search_city and the message
    // ends in id/fragment_setting_search_city, the resource name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
