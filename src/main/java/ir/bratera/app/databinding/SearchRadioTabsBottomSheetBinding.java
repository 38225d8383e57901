/*
 * Binds the views of the search_radio_tabs_bottom_sheet layout to typed fields: a close icon, a
 * title, an image named line7, and a RadioGroup with four choices (post, product, user, vendor).
 * Both inflate overloads build the tree and pass it to bind. bind looks up each child by ID in a
 * fixed order and builds the object only if none is absent; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class SearchRadioTabsBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  /**
   * Found by its own ID, like each button below. The buttons are searched under the root, not
   * under this group.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView line7;

  @NonNull
  public final RadioButton radioPost;

  @NonNull
  public final RadioButton radioProduct;

  @NonNull
  public final RadioButton radioUser;

  @NonNull
  public final RadioButton radioVendor;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private SearchRadioTabsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBottomSheet, @NonNull RadioGroup group,
      @NonNull ImageView line7, @NonNull RadioButton radioPost, @NonNull RadioButton radioProduct,
      @NonNull RadioButton radioUser, @NonNull RadioButton radioVendor,
      @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.group = group;
    this.line7 = line7;
    this.radioPost = radioPost;
    this.radioProduct = radioProduct;
    this.radioUser = radioUser;
    this.radioVendor = radioVendor;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRadioTabsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRadioTabsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. Attaching happens below,
    // and it throws a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.search_radio_tabs_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRadioTabsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it on the first view not found. For
    // example, if radio_user is absent, the message names radio_user even though radio_vendor is
    // never searched.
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

      id = R.id.radio_post;
      RadioButton radioPost = ViewBindings.findChildViewById(rootView, id);
      if (radioPost == null) {
        break missingId;
      }

      id = R.id.radio_product;
      RadioButton radioProduct = ViewBindings.findChildViewById(rootView, id);
      if (radioProduct == null) {
        break missingId;
      }

      id = R.id.radio_user;
      RadioButton radioUser = ViewBindings.findChildViewById(rootView, id);
      if (radioUser == null) {
        break missingId;
      }

      id = R.id.radio_vendor;
      RadioButton radioVendor = ViewBindings.findChildViewById(rootView, id);
      if (radioVendor == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      return new SearchRadioTabsBottomSheetBinding((ConstraintLayout) rootView, closeBottomSheet,
          group, line7, radioPost, radioProduct, radioUser, radioVendor, titleBottomSheet);
    }
    // The full resource name, package:id/entry, makes the exception point at the exact layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
