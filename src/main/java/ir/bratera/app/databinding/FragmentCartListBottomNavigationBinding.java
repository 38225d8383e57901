/*
 * View binding for the fragment_cart_list_bottom_navigation layout, which FragmentCartListBinding
 * also binds through an include. bind checks eleven required child ids in a fixed order and keeps
 * each view it finds in a local. On success it passes all of them, with the ConstraintLayout root,
 * to the private constructor. The object only holds references and sets no text or listeners, so
 * callers fill the price views and wire the continue button through the public fields. Any missing
 * id ends the whole bind with a NullPointerException.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;

public final class FragmentCartListBottomNavigationBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other views it has no public field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allPriceValue;

  /**
   * Typed as the app's CustomButtonLayout; the generic result of findChildViewById is cast to this
   * type on assignment, so a different widget under that id fails with ClassCastException.
   */
  @NonNull
  public final CustomButtonLayout fragmentCartListBottomNavigationContinueButton;

  @NonNull
  public final AppCompatTextView fragmentCartListBottomNavigationFinallyPriceTextview;

  /**
   * Declared as a plain TextView while its neighbours are AppCompatTextView, so code using it can
   * rely only on TextView methods.
   */
  @NonNull
  public final TextView fragmentCartListBottomNavigationFinallyPrimaryPriceTextview;

  @NonNull
  public final AppCompatTextView headerAllPrice;

  @NonNull
  public final ConstraintLayout layoutPriceBottom;

  @NonNull
  public final ConstraintLayout layoutPriceTop;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final AppCompatTextView txtErrorCompleteAddress;

  /**
   * Held as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View viewSeparator;

  private FragmentCartListBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allPriceValue,
      @NonNull CustomButtonLayout fragmentCartListBottomNavigationContinueButton,
      @NonNull AppCompatTextView fragmentCartListBottomNavigationFinallyPriceTextview,
      @NonNull TextView fragmentCartListBottomNavigationFinallyPrimaryPriceTextview,
      @NonNull AppCompatTextView headerAllPrice, @NonNull ConstraintLayout layoutPriceBottom,
      @NonNull ConstraintLayout layoutPriceTop, @NonNull LinearLayout linear,
      @NonNull TextView textView11, @NonNull AppCompatTextView txtErrorCompleteAddress,
      @NonNull View viewSeparator) {
    // Only bind calls this, after every lookup has succeeded, so each field is non-null as its
    // annotation states.
    this.rootView = rootView;
    this.allPriceValue = allPriceValue;
    this.fragmentCartListBottomNavigationContinueButton = fragmentCartListBottomNavigationContinueButton;
    this.fragmentCartListBottomNavigationFinallyPriceTextview = fragmentCartListBottomNavigationFinallyPriceTextview;
    this.fragmentCartListBottomNavigationFinallyPrimaryPriceTextview = fragmentCartListBottomNavigationFinallyPrimaryPriceTextview;
    this.headerAllPrice = headerAllPrice;
    this.layoutPriceBottom = layoutPriceBottom;
    this.layoutPriceTop = layoutPriceTop;
    this.linear = linear;
    this.textView11 = textView11;
    this.txtErrorCompleteAddress = txtErrorCompleteAddress;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartListBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartListBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_cart_list_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartListBottomNavigationBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the exception after the block can name it.
    int id;
    // Lookups run in the order of the fields; the first absent view breaks out, so later ids are
    // never checked in that call.
    missingId: {
      id = R.id.allPriceValue;
      // Searches only the descendants of rootView; null here means no view below the root has this
      // id.
      AppCompatTextView allPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (allPriceValue == null) {
        break missingId;
      }

      id = R.id.fragment_cart_list_bottom_navigation_Continue_button;
      CustomButtonLayout fragmentCartListBottomNavigationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartListBottomNavigationContinueButton == null) {
        break missingId;
      }

      id = R.id.fragment_cart_list_bottom_navigation_FinallyPrice_textview;
      AppCompatTextView fragmentCartListBottomNavigationFinallyPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartListBottomNavigationFinallyPriceTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cart_list_bottom_navigation_FinallyPrimaryPrice_textview;
      TextView fragmentCartListBottomNavigationFinallyPrimaryPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartListBottomNavigationFinallyPrimaryPriceTextview == null) {
        break missingId;
      }

      id = R.id.headerAllPrice;
      AppCompatTextView headerAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (headerAllPrice == null) {
        break missingId;
      }

      id = R.id.layoutPriceBottom;
      ConstraintLayout layoutPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceBottom == null) {
        break missingId;
      }

      id = R.id.layoutPriceTop;
      ConstraintLayout layoutPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceTop == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txtErrorCompleteAddress;
      AppCompatTextView txtErrorCompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCompleteAddress == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root is cast to ConstraintLayout
      // here, so a different root type fails at this line rather than in a lookup.
      return new FragmentCartListBottomNavigationBinding((ConstraintLayout) rootView, allPriceValue,
          fragmentCartListBottomNavigationContinueButton,
          fragmentCartListBottomNavigationFinallyPriceTextview,
          fragmentCartListBottomNavigationFinallyPrimaryPriceTextview, headerAllPrice,
          layoutPriceBottom, layoutPriceTop, linear, textView11, txtErrorCompleteAddress,
          viewSeparator);
    }
    // Example: with the first ten views present and viewSeparator absent, id equals
    // R.id.viewSeparator, and getResourceName turns it into the full resource name that is added
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
