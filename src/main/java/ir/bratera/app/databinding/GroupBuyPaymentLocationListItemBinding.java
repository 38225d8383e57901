/*
 * Binds a layout whose root is a single RadioButton. bind checks the view for null and casts it,
 * and that one object serves as both the root and paymentAddressListRadioButton.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

public final class GroupBuyPaymentLocationListItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton paymentAddressListRadioButton;

  private GroupBuyPaymentLocationListItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton paymentAddressListRadioButton) {
    this.rootView = rootView;
    this.paymentAddressListRadioButton = paymentAddressListRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyPaymentLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyPaymentLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_buy_payment_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyPaymentLocationListItemBinding bind(@NonNull View rootView) {
    // Explicit null guard, because no child lookup runs here that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the radio button, so a root of any other type throws
    // ClassCastException here.
    RadioButton paymentAddressListRadioButton = (RadioButton) rootView;

    return new GroupBuyPaymentLocationListItemBinding((RadioButton) rootView,
        paymentAddressListRadioButton);
  }
}
