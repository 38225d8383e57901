/*
 * Shows unpaid invoice contents as one flat list of vendor titles, product rows and dividers, kept
 * in the order the caller gives. getItemViewType maps each Item kind to a constant, and
 * onCreateViewHolder builds the matching view-binding holder. onBindViewHolder fills only titles
 * and products, because dividers carry no data. The adapter never changes the list it receives at
 * construction.
 */
package ir.bratera.app.purchase.invoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.ListItemUnpaidInvoiceItemsBinding
import ir.bratera.app.databinding.ListItemUnpaidInvoiceItemsDividerBinding
import ir.bratera.app.databinding.ListItemUnpaidInvoiceItemsVendorTitleBinding

@StabilityInferred(parameters = 0)
class UnpaidInvoiceItemsAdapter(private val items: List<Item>) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed Item class, so adding a subclass forces a new
        // view type here.
        return when (items[position]) {
            is Item.VendorTitle -> TITLE_VIEW_TYPE
            is Item.InvoiceItem -> ITEM_VIEW_TYPE
            is Item.Divider -> DIVIDER_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        when {
            // Binding needs both the holder and the item to match. A Divider, or a mismatched
            // pair, falls through and nothing is bound.
            holder is VendorTitleHolder && item is Item.VendorTitle -> holder.bind(item)
            holder is ItemHolder && item is Item.InvoiceItem -> holder.bind(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TITLE_VIEW_TYPE -> ListItemUnpaidInvoiceItemsVendorTitleBinding.inflate(inflater, parent, false)
                .run { VendorTitleHolder(this) }
            ITEM_VIEW_TYPE -> ListItemUnpaidInvoiceItemsBinding.inflate(inflater, parent, false)
                .run { ItemHolder(this) }
            DIVIDER_VIEW_TYPE -> ListItemUnpaidInvoiceItemsDividerBinding.inflate(inflater, parent, false)
                .run { DividerHolder(this) }
            else -> ListItemUnpaidInvoiceItemsDividerBinding.inflate(inflater, parent, false)
                .run { DividerHolder(this) }
        }
    }

    @StabilityInferred(parameters = 1)
    sealed class Item {
        class VendorTitle(val title: String) : Item()

        @StabilityInferred(parameters = 0)
        class InvoiceItem(
            val id: Int,
            val name: String,
            val price: Int,
            val count: Int,
            val pictureUrl: String,
            val variant: Variant?
        ) : Item() {
            @StabilityInferred(parameters = 0)
            data class Variant(
                val id: Int,
                val properties: List<Property>
            ) {

                @StabilityInferred(parameters = 1)
                data class Property(
                    val title: String,
                    val value: String
                )
            }
        }

        /**
         * Uses a single shared instance because a divider has no fields.
         */
        object Divider : Item()
    }

    @StabilityInferred(parameters = 0)
    class VendorTitleHolder(private val binding: ListItemUnpaidInvoiceItemsVendorTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item.VendorTitle) {
            binding.tvTitle.text = item.title
        }

    }

    @StabilityInferred(parameters = 0)
    class ItemHolder(private val binding: ListItemUnpaidInvoiceItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Item.InvoiceItem) {
            binding.apply {
                tvProductName.text = item.name
                // Puts a fixed label before the count, so a count of 3 shows the label followed by
                // 3.
                tvProductCount.text = "تعداد: ${item.count}"
                tvProductPrice.text =
                    PriceUtils.getCurrencyPriceString(item.price.toLong(), PriceUtils.DEFAULT_CURRENCY)
                // Calling into() on the same image view replaces any earlier load, so a recycled
                // row shows this item's picture.
                Glide.with(itemView).load(item.pictureUrl).into(ivProductPicture)

                // Every branch sets the visibility of all four variant views, because a recycled
                // holder would otherwise keep the previous row's state. A variant with one
                // property shows the first title and value pair and hides the second; with no
                // variant, all four views are hidden.
                if (item.variant != null) {
                    tvVariant1Title.visible()
                    tvVariant1Value.visible()

                    // The title gets a trailing colon, and its value sits in the view beside it.
                    tvVariant1Title.text = "${item.variant.properties.first().title}:"
                    tvVariant1Value.text = item.variant.properties.first().value

                    // Only the first two properties are displayed; any after the second are not
                    // shown.
                    if (item.variant.properties.size > 1) {
                        tvVariant2Title.visible()
                        tvVariant2Value.visible()

                        tvVariant2Title.text = "${item.variant.properties[1].title}:"
                        tvVariant2Value.text = item.variant.properties[1].value
                    } else {
                        tvVariant2Title.gone()
                        tvVariant2Value.gone()
                    }
                } else {
                    tvVariant1Title.gone()
                    tvVariant1Value.gone()
                    tvVariant2Title.gone()
                    tvVariant2Value.gone()
                }
            }
        }
    }

    @StabilityInferred(parameters = 1)
    class DividerHolder(binding: ListItemUnpaidInvoiceItemsDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The three constants must stay distinct so that getItemViewType and onCreateViewHolder
         * agree on each row kind.
         */
        private const val TITLE_VIEW_TYPE = 1
        private const val ITEM_VIEW_TYPE = 2
        private const val DIVIDER_VIEW_TYPE = 3
    }

}
