/*
 * Binds the fragment_cart_shipping_selected_address layout, whose root is a LinearLayout rather
 * than a ConstraintLayout, to four typed child fields. Callers create it through inflate, which
 * inflates detached and may add the root to a parent, or through bind on a view they already hold.
 * bind checks each child in turn and throws on the first missing id, so every field of a built
 * binding is non-null. The text fields mix AppCompatTextView and the app's BSTextView type, so
 * each must be used through its declared type.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class FragmentCartShippingSelectedAddressBinding implements ViewBinding {
  /**
   * Because the root is a LinearLayout, getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, unlike the two BSTextView fields below; a view of some other class
   * under this id fails at assignment in bind.
   */
  @NonNull
  public final AppCompatTextView completeAddress;

  /**
   * A LinearLayout container rather than a text view; only the reference is held, so any listeners
   * on it are attached by the caller.
   */
  @NonNull
  public final LinearLayout fragmentCartShippingSelectedAddressAnotherAddressLayoutLinearLayout;

  @NonNull
  public final BSTextView fragmentCartShippingSelectedAddressPostalAddressTextview;

  @NonNull
  public final BSTextView fragmentCartShippingSelectedAddressReceiverNameTextview;

  /**
   * Only stores the root and three children that bind has already checked for null.
   */
  private FragmentCartShippingSelectedAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView completeAddress,
      @NonNull LinearLayout fragmentCartShippingSelectedAddressAnotherAddressLayoutLinearLayout,
      @NonNull BSTextView fragmentCartShippingSelectedAddressPostalAddressTextview,
      @NonNull BSTextView fragmentCartShippingSelectedAddressReceiverNameTextview) {
    this.rootView = rootView;
    this.completeAddress = completeAddress;
    this.fragmentCartShippingSelectedAddressAnotherAddressLayoutLinearLayout = fragmentCartShippingSelectedAddressAnotherAddressLayoutLinearLayout;
    this.fragmentCartShippingSelectedAddressPostalAddressTextview = fragmentCartShippingSelectedAddressPostalAddressTextview;
    this.fragmentCartShippingSelectedAddressReceiverNameTextview = fragmentCartShippingSelectedAddressReceiverNameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartShippingSelectedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartShippingSelectedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cart_shipping_selected_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartShippingSelectedAddressBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run completeAddress, the another-address container, the postal address, then the
    // receiver name; the first null ends the block with id naming that view.
    missingId: {
      id = R.id.completeAddress;
      AppCompatTextView completeAddress = ViewBindings.findChildViewById(rootView, id);
      if (completeAddress == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_selected_address_AnotherAddressLayout_linearLayout;
      LinearLayout fragmentCartShippingSelectedAddressAnotherAddressLayoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingSelectedAddressAnotherAddressLayoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_selected_address_PostalAddress_textview;
      BSTextView fragmentCartShippingSelectedAddressPostalAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingSelectedAddressPostalAddressTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_selected_address_ReceiverName_textview;
      BSTextView fragmentCartShippingSelectedAddressReceiverNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingSelectedAddressReceiverNameTextview == null) {
        break missingId;
      }

      // All four were found; the cast still requires a LinearLayout root, so a FrameLayout holding
      // the same four views would pass every lookup and then throw ClassCastException here.
      return new FragmentCartShippingSelectedAddressBinding((LinearLayout) rootView, completeAddress,
          fragmentCartShippingSelectedAddressAnotherAddressLayoutLinearLayout,
          fragmentCartShippingSelectedAddressPostalAddressTextview,
          fragmentCartShippingSelectedAddressReceiverNameTextview);
    }
    // getResourceName turns the int id back into its name, ending in id/completeAddress, for
    // example, when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
