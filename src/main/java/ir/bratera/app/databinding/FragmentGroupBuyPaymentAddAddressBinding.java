/*
 * Binds the group-buy payment address form, rooted at a ConstraintLayout, to typed references for
 * its thirteen required child views: a loading view and a frame, a scroll container, a button,
 * three AppCompatTextView and two MaterialTextView texts, three CustomInputLayout fields and one
 * AppCompatEditText. inflate builds the tree and calls bind, which looks the children up one by
 * one in a fixed order and only then calls the private constructor. If any lookup fails, bind
 * throws a NullPointerException naming the first missing ID, so callers never get a binding with a
 * null field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.CustomInputLayout;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentGroupBuyPaymentAddAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final CustomButtonLayout paymentAddAddressButton;

  @NonNull
  public final AppCompatTextView paymentAddressAppCompatTextView;

  @NonNull
  public final MaterialTextView paymentAddressCityValue;

  /**
   * Typed as CustomInputLayout, as are the name and phone fields; only
   * paymentAddressValueAppCompatEditText is a plain AppCompatEditText.
   */
  @NonNull
  public final CustomInputLayout paymentAddressCodeValueAppCompatEditText;

  @NonNull
  public final FrameLayout paymentAddressLoadingFrameLayout;

  @NonNull
  public final CustomInputLayout paymentAddressNameValueAppCompatEditText;

  @NonNull
  public final CustomInputLayout paymentAddressPhoneNumberValueAppCompatEditText;

  @NonNull
  public final AppCompatTextView paymentAddressSizeAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentAddressStateAppCompatTextView;

  @NonNull
  public final MaterialTextView paymentAddressStateValue;

  @NonNull
  public final AppCompatEditText paymentAddressValueAppCompatEditText;

  /**
   * Takes the views in the same order bind finds them; it is private, so every instance has passed
   * all thirteen null checks.
   */
  private FragmentGroupBuyPaymentAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull NestedScrollView nestedView,
      @NonNull CustomButtonLayout paymentAddAddressButton,
      @NonNull AppCompatTextView paymentAddressAppCompatTextView,
      @NonNull MaterialTextView paymentAddressCityValue,
      @NonNull CustomInputLayout paymentAddressCodeValueAppCompatEditText,
      @NonNull FrameLayout paymentAddressLoadingFrameLayout,
      @NonNull CustomInputLayout paymentAddressNameValueAppCompatEditText,
      @NonNull CustomInputLayout paymentAddressPhoneNumberValueAppCompatEditText,
      @NonNull AppCompatTextView paymentAddressSizeAppCompatTextView,
      @NonNull AppCompatTextView paymentAddressStateAppCompatTextView,
      @NonNull MaterialTextView paymentAddressStateValue,
      @NonNull AppCompatEditText paymentAddressValueAppCompatEditText) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
    this.nestedView = nestedView;
    this.paymentAddAddressButton = paymentAddAddressButton;
    this.paymentAddressAppCompatTextView = paymentAddressAppCompatTextView;
    this.paymentAddressCityValue = paymentAddressCityValue;
    this.paymentAddressCodeValueAppCompatEditText = paymentAddressCodeValueAppCompatEditText;
    this.paymentAddressLoadingFrameLayout = paymentAddressLoadingFrameLayout;
    this.paymentAddressNameValueAppCompatEditText = paymentAddressNameValueAppCompatEditText;
    this.paymentAddressPhoneNumberValueAppCompatEditText = paymentAddressPhoneNumberValueAppCompatEditText;
    this.paymentAddressSizeAppCompatTextView = paymentAddressSizeAppCompatTextView;
    this.paymentAddressStateAppCompatTextView = paymentAddressStateAppCompatTextView;
    this.paymentAddressStateValue = paymentAddressStateValue;
    this.paymentAddressValueAppCompatEditText = paymentAddressValueAppCompatEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBuyPaymentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent, so the root's layout attributes have no
    // parent to build layout params from and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBuyPaymentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in every case and attaches by hand, so a given parent still
    // supplies layout params, but attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_group_buy_payment_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBuyPaymentAddAddressBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's ID.
    int id;
    missingId: {
      // Lookups run in field order, which fixes the reported ID when several views are missing:
      // with both loadingProgressbar and nestedView absent, the first check breaks out and only
      // loadingProgressbar is named.
      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.nestedView;
      // Each step reassigns id before its lookup, so id names the view being searched whenever a
      // break happens.
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.paymentAddAddressButton;
      CustomButtonLayout paymentAddAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddAddressButton == null) {
        break missingId;
      }

      id = R.id.paymentAddressAppCompatTextView;
      AppCompatTextView paymentAddressAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentAddressCityValue;
      MaterialTextView paymentAddressCityValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressCityValue == null) {
        break missingId;
      }

      // The generic lookup returns the view cast to the variable's type, so if the view with this
      // ID is of another class, the assignment fails with ClassCastException rather than a
      // missing-ID error.
      id = R.id.paymentAddressCodeValueAppCompatEditText;
      CustomInputLayout paymentAddressCodeValueAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressCodeValueAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.paymentAddressLoadingFrameLayout;
      FrameLayout paymentAddressLoadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressLoadingFrameLayout == null) {
        break missingId;
      }

      id = R.id.paymentAddressNameValueAppCompatEditText;
      CustomInputLayout paymentAddressNameValueAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressNameValueAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.paymentAddressPhoneNumberValueAppCompatEditText;
      CustomInputLayout paymentAddressPhoneNumberValueAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressPhoneNumberValueAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.paymentAddressSizeAppCompatTextView;
      AppCompatTextView paymentAddressSizeAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressSizeAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentAddressStateAppCompatTextView;
      AppCompatTextView paymentAddressStateAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressStateAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentAddressStateValue;
      MaterialTextView paymentAddressStateValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressStateValue == null) {
        break missingId;
      }

      // The last required view; passing this check is the only way control reaches the constructor
      // call below.
      id = R.id.paymentAddressValueAppCompatEditText;
      AppCompatEditText paymentAddressValueAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressValueAppCompatEditText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a layout with
      // another root type fails at this point with ClassCastException.
      return new FragmentGroupBuyPaymentAddAddressBinding((ConstraintLayout) rootView,
          loadingProgressbar, nestedView, paymentAddAddressButton, paymentAddressAppCompatTextView,
          paymentAddressCityValue, paymentAddressCodeValueAppCompatEditText,
          paymentAddressLoadingFrameLayout, paymentAddressNameValueAppCompatEditText,
          paymentAddressPhoneNumberValueAppCompatEditText, paymentAddressSizeAppCompatTextView,
          paymentAddressStateAppCompatTextView, paymentAddressStateValue,
          paymentAddressValueAppCompatEditText);
    }
    // Reached only through a break, with id naming the failed lookup; a missing
    // paymentAddressStateValue, for example, leaves id at R.id.paymentAddressStateValue, so the
    // message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
