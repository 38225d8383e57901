/*
 * Holds one address row's views and fills them from a Contact: the name, a one-line address, the
 * phone number, the postal code and the selected state. It also installs click handlers that
 * report a row tap, an edit or a delete to a ContactListCallBack, together with the contact and
 * its adapter position. The holder is rebound when RecyclerView reuses it, so bind sets every
 * field and replaces every listener on each call.
 */
package ir.bratera.app.cart.basket.fragment.cart;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Contact;

class ContactListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Marked optional, so it is null when the layout lacks this id; bind only attaches the row tap
     * when it is present.
     */
    @BindView(R.id.paymentAddressRootView)
    @Nullable
    ConstraintLayout constraintLayoutRoot;
    /**
     * Also optional, and used directly by setSelected and unSelected.
     */
    @Nullable
    @BindView(R.id.addressConstraintLayoutView)
    ConstraintLayout constraintLayoutSecondRoot;
    @BindView(R.id.paymentAddressListRadioButton)
    RadioButton radioButtonSelect;
    @BindView(R.id.item_contact_ReceiverAddress_textview)
    TextView receiverAddress;
    @BindView(R.id.item_contact_ReceiverName_textview)
    TextView receiverName;
    @BindView(R.id.item_contact_PostalAddress_textview)
    TextView postalAddress;
    @BindView(R.id.textPhoneNumber)
    TextView textPhoneNumber;
    @BindView(R.id.textPostalCode)
    TextView textPostalCode;
    @BindView(R.id.item_contact_Edit_imageview)
    ImageView edit;
    @BindView(R.id.item_contact_Delete_imageview)
    ImageView delete;

    public ContactListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Treats an address as complete only when its postal code is non-null.
     */
    private boolean isAddressComplete(Contact address) {
        return address.getPostalCode() != null;
    }

    /**
     * Sets both the container's selected state and the radio button, so the two stay in step.
     */
    private void setSelected() {
        constraintLayoutSecondRoot.setSelected(true);
        radioButtonSelect.setChecked(true);
    }

    private void unSelected() {
        constraintLayoutSecondRoot.setSelected(false);
        radioButtonSelect.setChecked(false);
    }

    public void bind(ContactListCallBack callBack, Contact contact, int position) {
        receiverName.setText(contact.getName());
        // Chooses the address line. A non-empty street address gives "province title + address".
        // Otherwise a null postal code gives "province parent title + province title", and
        // anything else gives an empty line. For example, an empty address with a null postal code
        // shows "parentTitle title". Both text branches read getProvince().
        if (contact.getAddress() != null && !TextUtils.isEmpty(contact.getAddress())) {
            String addressText = contact.getProvince().getTitle() + " " + contact.getAddress();
            postalAddress.setText(addressText);
        } else if (!isAddressComplete(contact)) {
            String addressText = contact.getProvince().getParentTitle() + " " + contact.getProvince().getTitle();
            postalAddress.setText(addressText);
        } else {
            postalAddress.setText("");
        }
        textPhoneNumber.setText(contact.getMobile());
        textPostalCode.setText(contact.getPostalCode());

        // Both branches are needed because a reused row would otherwise keep the previous
        // contact's selection.
        if (contact.isSelected()) {
            setSelected();
        } else {
            unSelected();
        }

        // Without the root container, tapping the row does nothing and only the edit and delete
        // icons respond.
        if (constraintLayoutRoot != null) {
            constraintLayoutRoot.setOnClickListener(v -> callBack.onSelect(contact, position));
        }
        edit.setOnClickListener(v -> callBack.onEdit(contact, position));
        delete.setOnClickListener(v -> callBack.onDelete(contact, position));
    }

}
