/*
 * Binds the views of one contact row to the fields of a ContactListViewHolder and later releases
 * them. The constructor looks up every view by id in the row's view and casts it to the field's
 * type. The two constraint layouts are optional, while the rest are required. unbind clears every
 * field and may run only once per binding; a second call throws.
 */
package ir.bratera.app.cart.basket.fragment.cart.contact;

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
    /**
     * Holds the holder until unbind; null marks the bindings as already cleared.
     */
    private ContactListViewHolder target;

    @UiThread
    public ContactListViewHolder_ViewBinding(ContactListViewHolder target, View source) {
        this.target = target;

        // Optional lookups leave the field null when the layout has no such id. The required
        // lookups below fail instead when their view is absent.
        target.constraintLayoutRoot = Utils.findOptionalViewAsType(source, R.id.paymentAddressRootView, "field 'constraintLayoutRoot'", ConstraintLayout.class);
        target.constraintLayoutSecondRoot = Utils.findOptionalViewAsType(source, R.id.addressConstraintLayoutView, "field 'constraintLayoutSecondRoot'", ConstraintLayout.class);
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
        // The target is copied to a local and the field nulled before clearing. A repeated unbind
        // then hits the null check and throws rather than running twice.
        ContactListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field stops the holder keeping references to the row's views after
        // unbind.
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
