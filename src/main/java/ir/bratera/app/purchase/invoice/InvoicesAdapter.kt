package ir.bratera.app.purchase.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import invoicelistener.InvoiceCallback
import invoicemodel.InvoiceItem
import ir.bratera.app.R

/**
 * Paged rows of the older invoices list; each row reports its actions to callBack.
 */
class InvoicesAdapter(private val callBack: InvoiceCallback) :
    PagedListAdapter<InvoiceItem, InvoiceListViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceListViewHolder =
        InvoiceListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_invoice, parent, false))

    override fun onBindViewHolder(holder: InvoiceListViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, callBack) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<InvoiceItem>() {
            override fun areItemsTheSame(oldItem: InvoiceItem, newItem: InvoiceItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: InvoiceItem, newItem: InvoiceItem) = oldItem == newItem
        }
    }
}
