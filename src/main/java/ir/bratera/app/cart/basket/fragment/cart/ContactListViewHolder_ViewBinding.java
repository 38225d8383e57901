/*
 * Binds the address row's views to the holder's fields by id and clears them on unbind. The two
 * container layouts use ButterKnife's optional lookup, which leaves the field null when the id is
 * missing from the row layout. Every other view uses the required lookup, which throws with the
 * field name when the id is absent or the view has another type. Rows can therefore use a layout
 * without the containers, but not without the radio button, text views and icons.
 */
package ir.bratera.app.cart.basket.fragment.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ContactListViewHolder_ViewBinding implements Unbinder {
  private ContactListViewHolder target;

  @UiThread
  public ContactListViewHolder_ViewBinding(ContactListViewHolder target, View source) {
    this.target = target;

    // Optional lookups: a missing id gives null instead of an exception, and a view that is
    // present must still be a ConstraintLayout.
    target.constraintLayoutRoot = Utils.findOptionalViewAsType(source, R.id.paymentAddressRootView, "field 'constraintLayoutRoot'", ConstraintLayout.class);
    target.constraintLayoutSecondRoot = Utils.findOptionalViewAsType(source, R.id.addressConstraintLayoutView, "field 'constraintLayoutSecondRoot'", ConstraintLayout.class);
    // Required lookups: the row layout must provide each of these ids with the matching view type.
    target.radioButtonSelect = Utils.findRequiredViewAsType(source, R.id.paymentAddressListRadioButton, "field 'radioButtonSelect'", RadioButton.class);
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.item_contact_ReceiverAddress_textview, "field 'receiverAddress'", TextView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.item_contact_ReceiverName_textview, "field 'receiverName'", TextView.class);
    target.postalAddress = Utils.findRequiredViewAsType(source, R.id.item_contact_PostalAddress_textview, "field 'postalAddress'", TextView.class);
    target.textPhoneNumber = Utils.findRequiredViewAsType(source, R.id.textPhoneNumber, "field 'textPhoneNumber'", TextView.class);
    target.textPostalCode = Utils.findRequiredViewAsType(source, R.id.textPostalCode, "field 'textPostalCode'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.item_contact_Edit_imageview, "field 'edit'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.item_contact_Delete_imageview, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayoutRoot = null;
    target.constraintLayoutSecondRoot = null;
    target.radioButtonSelect = null;
    target.receiverAddress = null;
    target.receiverName = null;
    target.postalAddress = null;
    target.textPhoneNumber = null;
    target.textPostalCode = null;
    target.edit = null;
    target.delete = null;
  }
}
