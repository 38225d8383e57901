/*
 * Shows one province as a radio button in a location picker. A click makes it the only selected
 * entry in the shared list, then notifies two listeners.
 */
package ir.bratera.app.groupbuy.payment.holder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.GroupBuyPaymentLocationListItemBinding
import ir.bratera.app.groupbuy.payment.listener.GroupByPaymentSelectLocationListener
import ir.bratera.app.groupbuy.payment.ui.GroupBuyPaymentAddOrEditAddressFragment

class GroupByPaymentLocationViewHolder constructor(
    private val view: GroupBuyPaymentLocationListItemBinding,
    private val listener: GroupByPaymentSelectLocationListener,
) :
    RecyclerView.ViewHolder(view.root) {

    private var locations: List<Province>? = null
    private var position: Int? = null

    /**
     * The label is passed through unchanged to the listener, so the receiver can tell which field
     * the chosen location is for.
     */
    fun bind(
        locations: List<Province>,
        position: Int,
        label: GroupBuyPaymentAddOrEditAddressFragment.Label,
        bottomSheetCallback: GroupByPaymentSelectLocationListener
    ) {
        this.locations = locations
        this.position = position
        with(view.paymentAddressListRadioButton) {
            this.text = locations[position].title
            isChecked = locations[position].isSelected
            setOnClickListener {
                // Clears every other flag in the shared list before setting this one, so at most
                // one province stays selected. This list is the same one that other rows bind
                // from.
                locations.forEach {
                    if (it.isSelected) {
                        it.isSelected = false
                    }
                }
                locations[position].isSelected = true
                lastPosition = position
                // The callbacks run after the list has changed, so both listeners already see the
                // new selection. The no-argument callback runs first.
                bottomSheetCallback.onLocationSelected()
                listener.onLocationSelected(
                    position,
                    locations[position],
                    label
                )
            }
        }
    }

    companion object {
        /**
         * Shared by every holder instance. It keeps the last clicked position and is -1 until the
         * first click.
         */
        private var lastPosition: Int = -1
    }
}
