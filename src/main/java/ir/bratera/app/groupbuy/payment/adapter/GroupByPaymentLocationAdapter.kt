/*
 * Lists provinces for selection in a RecyclerView, and the list given at construction fixes the
 * item count. Each holder is created with callback, while each bind also passes the whole list,
 * the position, the label and bottomSheetCallback.
 */
package ir.bratera.app.groupbuy.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.GroupBuyPaymentLocationListItemBinding
import ir.bratera.app.groupbuy.payment.holder.GroupByPaymentLocationViewHolder
import ir.bratera.app.groupbuy.payment.listener.GroupByPaymentSelectLocationListener
import ir.bratera.app.groupbuy.payment.ui.GroupBuyPaymentAddOrEditAddressFragment

class GroupByPaymentLocationAdapter(
    private val locations: List<Province>,
    private val callback: GroupByPaymentSelectLocationListener,
    private val label: GroupBuyPaymentAddOrEditAddressFragment.Label,
    private val bottomSheetCallback: GroupByPaymentSelectLocationListener
) : RecyclerView.Adapter<GroupByPaymentLocationViewHolder>() {

    override fun onBindViewHolder(holder: GroupByPaymentLocationViewHolder, position: Int) {
        // The holder gets the full list plus the position rather than a single item, and
        // bottomSheetCallback arrives on every bind, not at creation.
        holder.bind(locations, position, label, bottomSheetCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupByPaymentLocationViewHolder {
        val binding =
            GroupBuyPaymentLocationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // callback is set once per holder, so a recycled holder keeps the same one across
        // positions.
        return GroupByPaymentLocationViewHolder(binding, callback)
    }

    override fun getItemCount(): Int {
        return locations.size
    }
}
