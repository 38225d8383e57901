/*
 * Binds a paged invoice list to RecyclerView rows. The loading sentinel from getLoading() becomes
 * a loading row, and every other item is cast to InvoiceItemsResult.InvoiceItem and bound by
 * InvoiceListViewHolder, which gets the shared callBack.
 */
package ir.bratera.app.purchase.invoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.ItemInvoiceBinding
import ir.bratera.app.purchase.invoice.call.InvoiceCallBack
import ir.bratera.app.purchase.invoice.holder.InvoiceListViewHolder
import ir.bratera.app.purchase.invoice.model.InvoiceItemsResult

@StabilityInferred(parameters = 0)
class InvoiceListAdapter(private val callBack: InvoiceCallBack) : BaseAdapter() {

    override fun getItemViewType(position: Int): Int {
        // A row counts as loading only when its item equals getLoading(); any other item is
        // treated as an invoice.
        return if (getItem(position) == getLoading())
            Type.LOADING.ordinal
        else
            Type.INVOICE.ordinal
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows are never bound. The cast below holds because onCreateViewHolder builds an
        // InvoiceListViewHolder for every non-loading type.
        if (getItemViewType(position) == Type.INVOICE.ordinal)
            (holder as InvoiceListViewHolder).bind(getItem(position) as InvoiceItemsResult.InvoiceItem)
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal)
            LoadingViewHolder(parent.inflate(2131558859))
        else
            InvoiceListViewHolder(ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false), callBack)
    }

    /**
     * View types are these ordinals, LOADING 0 and INVOICE 1, so reordering the entries changes
     * both sides together.
     */
    enum class Type { LOADING, INVOICE }
}
