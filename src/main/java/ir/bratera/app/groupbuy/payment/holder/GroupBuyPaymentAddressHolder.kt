/*
 * Renders one saved delivery address as a selectable list row and forwards row, radio-button,
 * delete and edit taps to a GroupBuyPaymentAddressListener. The whole row and the radio button
 * send the same select event, so either one chooses the address. The selected state comes from the
 * item itself, so the adapter must rebind rows after the selection changes for the checks and
 * borders to move.
 */
package ir.bratera.app.groupbuy.payment.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.extension.getDrawableByResId
import ir.bratera.app.databinding.GroupBuyPaymentAddressListItemBinding
import ir.bratera.app.groupbuy.payment.listener.GroupBuyPaymentAddressListener
import ir.bratera.app.groupbuy.payment.model.PaymentUserAddressItem

class GroupBuyPaymentAddressHolder constructor(
    private val view: GroupBuyPaymentAddressListItemBinding,
    private val listener: GroupBuyPaymentAddressListener,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(address: PaymentUserAddressItem) {
        view.textReceiverName.text = address.name
        // The postal line is the city title and the street address joined by " - ".
        view.textPostalAddress.text = address.city?.title+" - "+address.address
        view.paymentAddressListRadioButton.isChecked = address.isSelected
        view.textPhoneNumber.text = address.mobile
        view.textPostalCode.text =address.postalCode
        // Both branches set the background because RecyclerView reuses holders. Without clearing
        // it to 0, a row that once showed the selected border would keep it when rebound to an
        // unselected address.
        if (address.isSelected) {
            changeBackGround(view.addressConstraintLayoutView, R.drawable.rectangle_2_border)
        } else {
            view.addressConstraintLayoutView.setBackgroundResource(0)
        }
        // Select and delete callbacks pass address.id with !!, so an item with a null id throws
        // when tapped. Edit passes the whole item instead.
        view.root.setOnClickListener {
            listener.onAddressToSetInBasketClicked(address.id!!)
        }
        view.paymentAddressListRadioButton.setOnClickListener{
            listener.onAddressToSetInBasketClicked(address.id!!)
        }
        view.paymentAddressListDeleteAppCompatImageView.setOnClickListener {
            listener.onDeleteAddressClicked(address.id!!)
        }
        view.paymentAddressListEditAppCompatImageView.setOnClickListener {
            listener.onEditAddressClicked(address)
        }
    }

    /**
     * Swaps the view's background for the drawable resolved from the given resource id through the
     * view's own context.
     */
    private fun changeBackGround(view: View, backGround: Int) {
        view.background = view.context.getDrawableByResId(backGround)
    }


}
