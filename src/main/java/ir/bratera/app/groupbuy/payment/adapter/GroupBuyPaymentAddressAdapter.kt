/*
 * Shows payment addresses and loading rows in a RecyclerView, built on BaseAdapter's item storage.
 * getItemViewType maps each item to a Type ordinal, onCreateViewHolder builds the matching holder
 * from that ordinal, and onBindViewHolder binds only address rows. The listener given to the
 * constructor is passed to every address holder it creates.
 */
package ir.bratera.app.groupbuy.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.GroupBuyPaymentAddressListItemBinding
import ir.bratera.app.groupbuy.payment.holder.GroupBuyPaymentAddressHolder
import ir.bratera.app.groupbuy.payment.listener.GroupBuyPaymentAddressListener
import ir.bratera.app.groupbuy.payment.model.PaymentUserAddressItem

class GroupBuyPaymentAddressAdapter(
    private val listener: GroupBuyPaymentAddressListener
) : BaseAdapter() {
    enum class Type {
        LOADING,
        ADDRESS
    }

    /**
     * Items equal to the inherited loading marker become LOADING, and every other item is treated
     * as an address.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            loading -> Type.LOADING.ordinal
            else -> Type.ADDRESS.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Loading rows take no data, so only ADDRESS rows are bound, and an ADDRESS row whose
            // item is not a PaymentUserAddressItem would fail this cast.
            Type.ADDRESS.ordinal -> (holder as GroupBuyPaymentAddressHolder).bind(
                getItem(
                    position
                ) as PaymentUserAddressItem
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_timeline_loading, parent, false)
                LoadingViewHolder(view)
            }
            Type.ADDRESS.ordinal -> {
                val binding = GroupBuyPaymentAddressListItemBinding
                    .inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                GroupBuyPaymentAddressHolder(binding, listener)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }
}
