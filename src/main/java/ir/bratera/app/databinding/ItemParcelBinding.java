/*
 * Binds the views of the item_parcel layout to typed final fields. Both inflate overloads build
 * the view tree from that layout and pass it to bind. bind searches for twelve required children
 * by id in a fixed order, uses the root itself for the card field, and then hands everything to
 * the private constructor. The first child not found ends the search and raises a
 * NullPointerException naming its id. A root that is not a ConstraintLayout raises a
 * ClassCastException at the cast that fills the card field, partway through the searches.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.textview.body.BodyMediumTextView;
import ir.bratera.app.uikit.textview.body.BodyRegularTextView;
import com.google.android.material.divider.MaterialDivider;

import ir.bratera.app.R;
import ir.bratera.app.uikit.textfield.MultilineTextField;

public final class ItemParcelBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, cast to ConstraintLayout; getRoot returns it, and
   * itemOrderCardCardview holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final BodyMediumTextView canNotSetProblemDescription;

  @NonNull
  public final MultilineTextField edtDescription;

  /**
   * Not a separate child: bind fills this from rootView itself, so this field and getRoot always
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout itemOrderCardCardview;

  @NonNull
  public final TextView itemParcelMoreTextview;

  @NonNull
  public final AppCompatImageView itemParcelOwnerImageview;

  @NonNull
  public final ImageView itemParcelProductFirstImageview;

  @NonNull
  public final ImageView itemParcelProductSecondImageview;

  @NonNull
  public final ImageView itemParcelProductThirdImageview;

  @NonNull
  public final AppCompatRadioButton itemParcelRadioButton;

  @NonNull
  public final BodyRegularTextView itemParcelVendorOwnerTextview;

  @NonNull
  public final BodyMediumTextView itemParcelVendorTitleTextview;

  @NonNull
  public final MaterialDivider linearLayout3;

  /**
   * Called only from bind once all twelve lookups have succeeded; each argument is stored
   * unchanged.
   */
  private ItemParcelBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull BodyMediumTextView canNotSetProblemDescription,
      @NonNull MultilineTextField edtDescription, @NonNull ConstraintLayout itemOrderCardCardview,
      @NonNull TextView itemParcelMoreTextview, @NonNull AppCompatImageView itemParcelOwnerImageview,
      @NonNull ImageView itemParcelProductFirstImageview,
      @NonNull ImageView itemParcelProductSecondImageview,
      @NonNull ImageView itemParcelProductThirdImageview,
      @NonNull AppCompatRadioButton itemParcelRadioButton,
      @NonNull BodyRegularTextView itemParcelVendorOwnerTextview,
      @NonNull BodyMediumTextView itemParcelVendorTitleTextview,
      @NonNull MaterialDivider linearLayout3) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.canNotSetProblemDescription = canNotSetProblemDescription;
    this.edtDescription = edtDescription;
    this.itemOrderCardCardview = itemOrderCardCardview;
    this.itemParcelMoreTextview = itemParcelMoreTextview;
    this.itemParcelOwnerImageview = itemParcelOwnerImageview;
    this.itemParcelProductFirstImageview = itemParcelProductFirstImageview;
    this.itemParcelProductSecondImageview = itemParcelProductSecondImageview;
    this.itemParcelProductThirdImageview = itemParcelProductThirdImageview;
    this.itemParcelRadioButton = itemParcelRadioButton;
    this.itemParcelVendorOwnerTextview = itemParcelVendorOwnerTextview;
    this.itemParcelVendorTitleTextview = itemParcelVendorTitleTextview;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's top view, not the parent;
    // the parent, when given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_parcel, parent, false);
    // Only this branch touches parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from item_parcel. The root must be a ConstraintLayout
   * because it is cast twice, once for the card field and once for the constructor.
   */
  @NonNull
  public static ItemParcelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks out of this block, leaving id at
    // the view that failed and skipping every later search. The card field sets no id because it
    // needs no search.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.can_not_set_problem_description;
      BodyMediumTextView canNotSetProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (canNotSetProblemDescription == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      MultilineTextField edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      // The card is the root, so nothing is searched and id keeps R.id.edtDescription. A root that
      // is not a ConstraintLayout fails right here with ClassCastException, after three lookups
      // and before the other nine.
      ConstraintLayout itemOrderCardCardview = (ConstraintLayout) rootView;

      id = R.id.item_parcel_more_textview;
      TextView itemParcelMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemParcelMoreTextview == null) {
        break missingId;
      }

      id = R.id.item_parcel_owner_imageview;
      AppCompatImageView itemParcelOwnerImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemParcelOwnerImageview == null) {
        break missingId;
      }

      // All three product image views are required; a layout defining only the first one fails at
      // R.id.item_parcel_product_second_imageview.
      id = R.id.item_parcel_product_first_imageview;
      ImageView itemParcelProductFirstImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemParcelProductFirstImageview == null) {
        break missingId;
      }

      id = R.id.item_parcel_product_second_imageview;
      ImageView itemParcelProductSecondImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemParcelProductSecondImageview == null) {
        break missingId;
      }

      id = R.id.item_parcel_product_third_imageview;
      ImageView itemParcelProductThirdImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemParcelProductThirdImageview == null) {
        break missingId;
      }

      id = R.id.item_parcel_radio_button;
      AppCompatRadioButton itemParcelRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemParcelRadioButton == null) {
        break missingId;
      }

      id = R.id.item_parcel_vendor_owner_textview;
      BodyRegularTextView itemParcelVendorOwnerTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemParcelVendorOwnerTextview == null) {
        break missingId;
      }

      id = R.id.item_parcel_vendor_title_textview;
      BodyMediumTextView itemParcelVendorTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemParcelVendorTitleTextview == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      MaterialDivider linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast here cannot fail, since the
      // same cast already passed for the card field.
      return new ItemParcelBinding((ConstraintLayout) rootView, barrier1, canNotSetProblemDescription,
          edtDescription, itemOrderCardCardview, itemParcelMoreTextview, itemParcelOwnerImageview,
          itemParcelProductFirstImageview, itemParcelProductSecondImageview,
          itemParcelProductThirdImageview, itemParcelRadioButton, itemParcelVendorOwnerTextview,
          itemParcelVendorTitleTextview, linearLayout3);
    }
    // Runs only after a break. For example, a layout lacking the barrier reports
    // "ir.bratera.app:id/barrier1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
