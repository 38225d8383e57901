/*
 * Holds typed references to the sixteen named child views of the fragment_cart_shipping_method
 * layout, so callers reach them as fields instead of repeated id lookups. Either inflate overload
 * inflates the layout detached, optionally adds it to the parent, and hands the root to bind. bind
 * resolves each child by id and only then calls the private constructor, which just stores the
 * references. A binding therefore exists only once every required view has been found, and getRoot
 * hands back the outer ConstraintLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.RadioGroupPlus;

public final class FragmentCartShippingMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cheaperLayout and fasterLayout are paired ConstraintLayouts; the radio buttons, price rows and
   * parcel text views below also come in matching Cheaper and Faster pairs.
   */
  @NonNull
  public final ConstraintLayout cheaperLayout;

  @NonNull
  public final ConstraintLayout fasterLayout;

  @NonNull
  public final RadioButton fragmentCartShippingMethodCheaperRadiobutton;

  @NonNull
  public final RadioButton fragmentCartShippingMethodFasterRadiobutton;

  /**
   * Of the app's own RadioGroupPlus type; the view found under this id must be of that class,
   * because the lookup result is assigned to this type in bind.
   */
  @NonNull
  public final RadioGroupPlus fragmentCartShippingMethodShippingGroupRadiogroup;

  @NonNull
  public final TextView fragmentCartShippingOriginCountDescriptionTextview;

  @NonNull
  public final TextView fragmentCartShippingShippingPriceTextview;

  @NonNull
  public final AppCompatImageView ivShippingIcon;

  @NonNull
  public final LinearLayoutCompat layoutPriceCheaper;

  @NonNull
  public final LinearLayoutCompat layoutPriceFaster;

  @NonNull
  public final LinearLayoutCompat linearLayoutShippingPrice;

  @NonNull
  public final TextView parcelCountCheaper;

  @NonNull
  public final TextView parcelCountFaster;

  @NonNull
  public final TextView parcelPriceCheaper;

  @NonNull
  public final TextView parcelPriceFaster;

  @NonNull
  public final TextView titleHowToSend;

  /**
   * Only stores what bind hands over; bind has already checked each reference for null, so nothing
   * is validated or looked up here.
   */
  private FragmentCartShippingMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cheaperLayout, @NonNull ConstraintLayout fasterLayout,
      @NonNull RadioButton fragmentCartShippingMethodCheaperRadiobutton,
      @NonNull RadioButton fragmentCartShippingMethodFasterRadiobutton,
      @NonNull RadioGroupPlus fragmentCartShippingMethodShippingGroupRadiogroup,
      @NonNull TextView fragmentCartShippingOriginCountDescriptionTextview,
      @NonNull TextView fragmentCartShippingShippingPriceTextview,
      @NonNull AppCompatImageView ivShippingIcon,
      @NonNull LinearLayoutCompat layoutPriceCheaper,
      @NonNull LinearLayoutCompat layoutPriceFaster,
      @NonNull LinearLayoutCompat linearLayoutShippingPrice,
      @NonNull TextView parcelCountCheaper,
      @NonNull TextView parcelCountFaster,
      @NonNull TextView parcelPriceCheaper,
      @NonNull TextView parcelPriceFaster,
      @NonNull TextView titleHowToSend) {
    this.rootView = rootView;
    this.cheaperLayout = cheaperLayout;
    this.fasterLayout = fasterLayout;
    this.fragmentCartShippingMethodCheaperRadiobutton = fragmentCartShippingMethodCheaperRadiobutton;
    this.fragmentCartShippingMethodFasterRadiobutton = fragmentCartShippingMethodFasterRadiobutton;
    this.fragmentCartShippingMethodShippingGroupRadiogroup = fragmentCartShippingMethodShippingGroupRadiogroup;
    this.fragmentCartShippingOriginCountDescriptionTextview = fragmentCartShippingOriginCountDescriptionTextview;
    this.fragmentCartShippingShippingPriceTextview = fragmentCartShippingShippingPriceTextview;
    this.ivShippingIcon = ivShippingIcon;
    this.layoutPriceCheaper = layoutPriceCheaper;
    this.layoutPriceFaster = layoutPriceFaster;
    this.linearLayoutShippingPrice = linearLayoutShippingPrice;
    this.parcelCountCheaper = parcelCountCheaper;
    this.parcelCountFaster = parcelCountFaster;
    this.parcelPriceCheaper = parcelPriceCheaper;
    this.parcelPriceFaster = parcelPriceFaster;
    this.titleHowToSend = titleHowToSend;
  }

  /**
   * Returns the same view that bind received, as the top of the bound hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes from the XML have no parent to be resolved
   * against.
   */
  @NonNull
  public static FragmentCartShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent still supplies layout
    // params but the returned view is the layout root itself rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_cart_shipping_method, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartShippingMethodBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.cheaperLayout;
      // findChildViewById searches beneath rootView and returns null when no view has that id; a
      // non-null result is assigned to the declared type with no further check here.
      ConstraintLayout cheaperLayout = ViewBindings.findChildViewById(rootView, id);
      if (cheaperLayout == null) {
        break missingId;
      }

      id = R.id.fasterLayout;
      ConstraintLayout fasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (fasterLayout == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_method_Cheaper_radiobutton;
      RadioButton fragmentCartShippingMethodCheaperRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingMethodCheaperRadiobutton == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_method_Faster_radiobutton;
      RadioButton fragmentCartShippingMethodFasterRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingMethodFasterRadiobutton == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_method_shippingGroup_radiogroup;
      RadioGroupPlus fragmentCartShippingMethodShippingGroupRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingMethodShippingGroupRadiogroup == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_OriginCountDescription_textview;
      TextView fragmentCartShippingOriginCountDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingOriginCountDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_ShippingPrice_textview;
      TextView fragmentCartShippingShippingPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingShippingPriceTextview == null) {
        break missingId;
      }

      id = R.id.ivShippingIcon;
      AppCompatImageView ivShippingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingIcon == null) {
        break missingId;
      }

      id = R.id.layoutPriceCheaper;
      LinearLayoutCompat layoutPriceCheaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceCheaper == null) {
        break missingId;
      }

      id = R.id.layoutPriceFaster;
      LinearLayoutCompat layoutPriceFaster = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFaster == null) {
        break missingId;
      }

      id = R.id.linearLayoutShippingPrice;
      LinearLayoutCompat linearLayoutShippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShippingPrice == null) {
        break missingId;
      }

      id = R.id.parcelCountCheaper;
      TextView parcelCountCheaper = ViewBindings.findChildViewById(rootView, id);
      if (parcelCountCheaper == null) {
        break missingId;
      }

      id = R.id.parcelCountFaster;
      TextView parcelCountFaster = ViewBindings.findChildViewById(rootView, id);
      if (parcelCountFaster == null) {
        break missingId;
      }

      id = R.id.parcelPriceCheaper;
      TextView parcelPriceCheaper = ViewBindings.findChildViewById(rootView, id);
      if (parcelPriceCheaper == null) {
        break missingId;
      }

      id = R.id.parcelPriceFaster;
      TextView parcelPriceFaster = ViewBindings.findChildViewById(rootView, id);
      if (parcelPriceFaster == null) {
        break missingId;
      }

      id = R.id.titleHowToSend;
      TextView titleHowToSend = ViewBindings.findChildViewById(rootView, id);
      if (titleHowToSend == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentCartShippingMethodBinding((ConstraintLayout) rootView, cheaperLayout,
          fasterLayout, fragmentCartShippingMethodCheaperRadiobutton,
          fragmentCartShippingMethodFasterRadiobutton, fragmentCartShippingMethodShippingGroupRadiogroup,
          fragmentCartShippingOriginCountDescriptionTextview,
          fragmentCartShippingShippingPriceTextview, ivShippingIcon, layoutPriceCheaper,
          layoutPriceFaster, linearLayoutShippingPrice, parcelCountCheaper, parcelCountFaster,
          parcelPriceCheaper, parcelPriceFaster, titleHowToSend);
    }
    // Worked example: if cheaperLayout is found but fasterLayout is not, the block exits with id
    // equal to R.id.fasterLayout, getResourceName gives a name ending in id/fasterLayout for the
    // message, and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as a NullPointerException here; a partly filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
