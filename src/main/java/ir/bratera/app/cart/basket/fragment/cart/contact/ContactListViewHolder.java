/*
 * Fills one address row from a Contact: receiver name, an address line, phone number, postal code,
 * and a selected state shown on both the radio button and the row background. Each bind replaces
 * the click listeners, so taps on the row, the edit icon and the delete icon report the current
 * contact and position through ContactListCallBack.
 */
package ir.bratera.app.cart.basket.fragment.cart.contact;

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
import ir.bratera.app.cart.basket.fragment.cart.contact.call.ContactListCallBack;
import ir.bratera.app.common.utils.other.model.Contact;

class ContactListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.paymentAddressListRadioButton)
    public RadioButton radioButtonSelect;
    @BindView(R.id.item_contact_ReceiverName_textview)
    public TextView receiverName;
    @BindView(R.id.item_contact_ReceiverAddress_textview)
    public TextView receiverAddress;
    @BindView(R.id.item_contact_PostalAddress_textview)
    public TextView postalAddress;
    /**
     * Marked Nullable, yet setSelected and unSelected use it directly, so the item layout must
     * contain this view.
     */
    @BindView(R.id.addressConstraintLayoutView)
    @Nullable
    public ConstraintLayout constraintLayoutSecondRoot;
    @BindView(R.id.item_contact_Delete_imageview)
    public ImageView delete;
    @BindView(R.id.item_contact_Edit_imageview)
    public ImageView edit;
    @BindView(R.id.paymentAddressRootView)
    @Nullable
    public ConstraintLayout constraintLayoutRoot;
    @BindView(R.id.textPostalCode)
    public TextView textPostalCode;
    @BindView(R.id.textPhoneNumber)
    public TextView textPhoneNumber;

    public ContactListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Any non-null postal code, even an empty one, counts as complete.
     */
    private boolean isAddressComplete(Contact contact) {
        return contact.getPostalCode() != null;
    }

    private void setSelected() {
        constraintLayoutSecondRoot.setSelected(true);
        radioButtonSelect.setChecked(true);
    }

    private void unSelected() {
        constraintLayoutSecondRoot.setSelected(false);
        radioButtonSelect.setChecked(false);
    }

    public void bind(ContactListCallBack callBack, Contact contact, int adapterPosition) {
        receiverName.setText(contact.getName());
        
        // A non-empty street address is shown after the province title; with no street address and
        // a null postal code, the parent and province titles are shown, for example parentTitle +
        // " " + title; otherwise the line is blank. The first two cases need a non-null province.
        if (contact.getAddress()!=null && !TextUtils.isEmpty(contact.getAddress())){
            String fullAddress = contact.getProvince().getTitle()+ " "+ contact.getAddress();
            postalAddress.setText(fullAddress);
        }else if (!isAddressComplete(contact)){
            String fullAddress = contact.getProvince().getParentTitle()+ " "+ contact.getProvince().getTitle();
            postalAddress.setText(fullAddress);
        }else {
            // Cleared explicitly because a recycled row may still show another contact's address.
            postalAddress.setText("");
        }
        textPhoneNumber.setText(contact.getMobile());
        textPostalCode.setText(contact.getPostalCode());
        // Both states are set because rows are recycled and must not keep a previous contact's
        // selection.
        if (contact.isSelected())
            setSelected();
        else
            unSelected();
        // Listeners capture the position from bind time, so they report whatever position the row
        // had when it was last bound.
        constraintLayoutRoot.setOnClickListener(view -> callBack.onSelect(contact, adapterPosition));
        edit.setOnClickListener(view -> callBack.onEdit(contact, adapterPosition));
        delete.setOnClickListener(view -> callBack.onDelete(contact, adapterPosition));
    }
}
