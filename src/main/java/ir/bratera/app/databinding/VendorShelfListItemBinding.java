/*
 * Binds the vendor shelf list item layout, whose root is itself a RadioButton with no child views
 * to look up, so bind only checks for null and casts the root.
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

public final class VendorShelfListItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * The same RadioButton as rootView; both fields are assigned from one cast.
   */
  @NonNull
  public final RadioButton paymentAddressListRadioButton;

  private VendorShelfListItemBinding(@NonNull RadioButton rootView,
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
  public static VendorShelfListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorShelfListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vendor_shelf_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorShelfListItemBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-ID lookups in the other bindings; passing
    // null yields a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails this cast with ClassCastException.
    RadioButton paymentAddressListRadioButton = (RadioButton) rootView;

    return new VendorShelfListItemBinding((RadioButton) rootView, paymentAddressListRadioButton);
  }
}
