/*
 * Binds the search_radio_tab_bottom_sheet layout: a close image, a RadioGroup with two
 * BSRadioButtons, a line image and a title text view under a ConstraintLayout root. inflate
 * produces the root, and bind looks up the six children by ID in declaration order. It returns a
 * holder only when every child is present and otherwise throws a NullPointerException naming the
 * first absent ID.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton;

public final class SearchRadioTabBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  /**
   * Found by ID like the buttons; bind does not check that radioProduct and radioVendor sit inside
   * this group.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView line7;

  @NonNull
  public final BSRadioButton radioProduct;

  @NonNull
  public final BSRadioButton radioVendor;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  private SearchRadioTabBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBottomSheet, @NonNull RadioGroup group,
      @NonNull ImageView line7, @NonNull BSRadioButton radioProduct,
      @NonNull BSRadioButton radioVendor, @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.group = group;
    this.line7 = line7;
    this.radioProduct = radioProduct;
    this.radioVendor = radioVendor;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRadioTabBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that has no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRadioTabBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done by the explicit addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_radio_tab_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRadioTabBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    // id is reassigned before each lookup so the code after the block knows which view was absent;
    // for example, if radio_vendor is missing, closeBottomSheet through radioProduct were found
    // and the message names radio_vendor.
    missingId: {
      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line7;
      ImageView line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.radio_product;
      BSRadioButton radioProduct = ViewBindings.findChildViewById(rootView, id);
      if (radioProduct == null) {
        break missingId;
      }

      id = R.id.radio_vendor;
      BSRadioButton radioVendor = ViewBindings.findChildViewById(rootView, id);
      if (radioVendor == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all six
      // lookups and then fails with ClassCastException.
      return new SearchRadioTabBottomSheetBinding((ConstraintLayout) rootView, closeBottomSheet,
          group, line7, radioProduct, radioVendor, titleBottomSheet);
    }
    // Turns the stored ID into its resource name for the message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
