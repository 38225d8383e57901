/*
 * Feeds a RecyclerView a list that mixes cart products with a loading placeholder, choosing each
 * row's view type by comparing the item with the base adapter's loading item. Product rows get a
 * new NextCartProductView in a NextCartProductViewHolder and are bound with position, product and
 * the shared callback, while loading rows are inflated from a layout and never bound.
 */
package ir.bratera.app.cart.basket.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.cart.basket.view.NextCartProductView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.common.utils.other.model.CartProduct

class NextCartProductAdapter(
    private val callback: NextCartProductView.Callback
) : BaseAdapter() {

    enum class Type {
        LOADING,
        PRODUCT
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            getLoading() -> Type.LOADING.ordinal
            else -> Type.PRODUCT.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is checked again here so the cast below only runs on product rows; any
        // item other than the loading one must be a CartProduct or the cast throws.
        if (getItemViewType(position) == Type.PRODUCT.ordinal) {
            (holder as NextCartProductViewHolder).view.apply {
                setPosition(position)
                setCartProduct(getItem(position) as CartProduct)
                setCallback(this@NextCartProductAdapter.callback)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        Type.LOADING.ordinal -> LoadingViewHolder(
            parent.inflate(R.layout.item_timeline_loading)
        )
        else -> NextCartProductViewHolder(
            NextCartProductView(parent.context)
        )
    }
}
