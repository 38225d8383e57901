/*
 * Feeds a RecyclerView of search results that mixes product cards, loading and empty-state rows,
 * and an optional special-items row at the top. getItemViewType maps each item to a view type
 * code. onCreateViewHolder builds the holder and layout for that code from the
 * ProductViewHolderBuilder's viewType and viewScroll. onBindViewHolder casts the holder back and
 * fills it. Each product card is bound together with its neighbour in the same row. The item list
 * and the loading and emptyState markers come from BaseAdapter.
 */
package ir.bratera.app.search2.products.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.utils.holder.EmptyStateListener
import ir.bratera.app.common.utils.holder.EmptyStateViewHolder
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.EmptyStateHolderBinding
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.productcard.holder.NewProductMetroViewHolder
import ir.bratera.app.productcard.holder.NewProductViewHolder
import ir.bratera.app.search2.products.domain.entity.SpecialSearchItems
import ir.bratera.app.search2.products.presentation.ui.callback.SpecialSearchItemsListener
import ir.bratera.app.search2.products.presentation.ui.special.SpecialSearchItemsHolder

class SearchAdapter constructor(
    private val productListCallBack: ProductListCallback,
    private val viewHolderBuilder: ProductViewHolderBuilder,
    private val baseFragment: BaseFragment,
    private val emptyStateListener: EmptyStateListener? = null,
    private val specialSearchItemsListener: SpecialSearchItemsListener? = null
) : BaseAdapter() {

    /**
     * View type code for SpecialSearchItems.Items rows. onBindViewHolder and onCreateViewHolder
     * match it by value, so it must stay distinct from every ProductViewHolderBuilder.ViewType
     * ordinal used in this adapter.
     */
    private val specialData = 100

    /**
     * Puts the special items row at position 0, ahead of the products. If the list is still empty
     * the call does nothing, so it has to come after the first results are added.
     */
    fun addSpecialData(data: SpecialSearchItems.Items) {
        if (items.isNotEmpty()) {
            addItem(data, 0)
        }
    }

    /**
     * The loading row depends on the builder: RELATED_PRODUCT gets the horizontal loading layout
     * and every other builder type gets the vertical one. Ordinary items take the builder's view
     * type, so PRODUCTS and SEARCH give product cards while any other builder type yields the
     * EMPTY ordinal.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            getItem(position) == loading && viewHolderBuilder.viewType == ProductViewHolderBuilder.ViewType.RELATED_PRODUCT -> {
                ProductViewHolderBuilder.ViewType.LOADING_HORIZONTAL.ordinal
            }
            getItem(position) == loading && viewHolderBuilder.viewType != ProductViewHolderBuilder.ViewType.RELATED_PRODUCT -> {
                ProductViewHolderBuilder.ViewType.LOADING.ordinal
            }
            getItem(position) == emptyState -> {
                ProductViewHolderBuilder.ViewType.EMPTY_STATE.ordinal
            }
            getItem(position) == emptyState -> {
                ProductViewHolderBuilder.ViewType.EMPTY_STATE.ordinal
            }
            // Checked before the product fallback, so a special row placed at position 0 is never
            // given a product card type.
            getItem(position) is SpecialSearchItems.Items -> {
                specialData
            }
            else -> viewHolderBuilder.viewType.let {
                when (it) {
                    ProductViewHolderBuilder.ViewType.PRODUCTS -> ProductViewHolderBuilder.ViewType.PRODUCTS.ordinal
                    ProductViewHolderBuilder.ViewType.SEARCH -> ProductViewHolderBuilder.ViewType.SEARCH.ordinal
                    else -> ProductViewHolderBuilder.ViewType.EMPTY.ordinal
                }
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ProductViewHolderBuilder.ViewType.SEARCH.ordinal,
            ProductViewHolderBuilder.ViewType.PRODUCTS.ordinal -> {

                // The other product in the same row: next one for even positions, previous one for odd positions
                var sideProduct: Product? = null
                // sideProduct is only assigned inside this tryCatch block. For odd positions the
                // previous item is cast with as rather than as?, so it is expected to be a
                // Product; for example, position 5 pairs with item 4.
                tryCatch {
                    sideProduct = if (position % 2 == 0) {
                        // Example with itemCount 10: position 6 pairs with item 7 because 7 < 10.
                        // Position 8 pairs with item 9 only when item 9 is a product.
                        if(position + 1 < itemCount)
                            getItem(position + 1) as? Product
                        else
                            null
                    } else {
                        getItem(position - 1) as Product
                    }
                }

                // Metro holders also receive the position. Both holder kinds cast the item at this
                // position to Product, so only product items should map to SEARCH or PRODUCTS.
                if (viewHolderBuilder.viewScroll == ProductViewHolderBuilder.ViewScroll.METRO) {
                    (holder as NewProductMetroViewHolder).bindOtherView(
                        getItem(position) as Product, sideProduct, position
                    )
                } else {
                    (holder as NewProductViewHolder).bindOtherView(
                        getItem(position) as Product, sideProduct
                    )
                }
            }
            // The empty state is bound without item data; its listener was passed in when the
            // holder was created.
            ProductViewHolderBuilder.ViewType.EMPTY_STATE.ordinal -> {
                (holder as EmptyStateViewHolder).bind()
            }
            // Makes the special row full-span so it covers all columns of the staggered grid. The
            // cast assumes the RecyclerView uses StaggeredGridLayoutManager.
            specialData -> {
                (holder as SpecialSearchItemsHolder).bind(getItem(position) as SpecialSearchItems.Items)
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            }
        }
    }

    /**
     * Loading holders need no binding, so onBindViewHolder has no branch for them. Any code not
     * listed here throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ProductViewHolderBuilder.ViewType.LOADING.ordinal -> LoadingViewHolder(
                parent.inflate(R.layout.item_timeline_loading)
            )
            ProductViewHolderBuilder.ViewType.LOADING_HORIZONTAL.ordinal -> LoadingViewHolder(
                parent.inflate(R.layout.item_timeline_loading_horizontal)
            )
            ProductViewHolderBuilder.ViewType.EMPTY_STATE.ordinal -> {
                val binding: EmptyStateHolderBinding =
                    EmptyStateHolderBinding.inflate(LayoutInflater.from(parent.context),parent,false )
                EmptyStateViewHolder(binding,emptyStateListener)
            }

            ProductViewHolderBuilder.ViewType.SEARCH.ordinal,
            ProductViewHolderBuilder.ViewType.PRODUCTS.ordinal -> {

                // The layout comes from viewScroll: VERTICAL and HORIZONTAL have their own
                // layouts, and every other scroll mode, METRO included, uses the metro layout.
                val holder = when (viewHolderBuilder.viewScroll) {
                    ProductViewHolderBuilder.ViewScroll.VERTICAL -> {
                        parent.inflate(R.layout.item_product_vertical)
                    }
                    ProductViewHolderBuilder.ViewScroll.HORIZONTAL -> {
                        parent.inflate(R.layout.new_item_product_horizontal)
                    }
                    else -> {
                        parent.inflate(R.layout.new_item_product_metro)
                    }
                }

                // The holder class chosen here must match the cast in onBindViewHolder, which
                // switches on METRO in the same way.
                if (viewHolderBuilder.viewScroll == ProductViewHolderBuilder.ViewScroll.METRO) {
                    NewProductMetroViewHolder(
                        holder, baseFragment, productListCallBack, viewHolderBuilder
                    )
                } else {
                    NewProductViewHolder(holder, baseFragment, productListCallBack, viewHolderBuilder)
                }
            }
            // Requires specialSearchItemsListener. If it was left null, the !! throws
            // NullPointerException when the first special row is created.
            specialData -> SpecialSearchItemsHolder.create(parent, specialSearchItemsListener!!)
            else -> throw IllegalArgumentException()
        }

    /**
     * After the default handling, calls onDetachFromView on holders that are NewProductViewHolder
     * instances; other holders get only the default behaviour.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is NewProductViewHolder) {
            holder.onDetachFromView()
        }
    }


}
