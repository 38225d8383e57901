/*
 * Shows the related-product entries of a special search row, plus loading rows, in a RecyclerView.
 * One layout style is picked for the whole adapter from experimentType. As a result,
 * getItemViewType gives every RelatedProductsItem the same Type ordinal, and onCreateViewHolder
 * and onBindViewHolder turn that ordinal into the matching holder class. The loading marker and
 * items of any other class become loading rows.
 */
package ir.bratera.app.search2.products.presentation.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.search2.products.domain.entity.SpecialSearchItems
import ir.bratera.app.search2.products.presentation.ui.callback.SpecialSearchItemsListener
import ir.bratera.app.search2.products.presentation.ui.special.RelatedProductsColorHolder
import ir.bratera.app.search2.products.presentation.ui.special.RelatedProductsImageHolder
import ir.bratera.app.search2.products.presentation.ui.special.RelatedProductsThumbnailHolder

class SpecialSearchItemsAdapter(
    private val listener: SpecialSearchItemsListener?,
    private val experimentType: SpecialSearchItems.SpecialSearchItemsType
) : BaseAdapter() {

    /**
     * The ordinals serve as view type codes in all three adapter methods and only need to stay
     * consistent within this adapter.
     */
    enum class Type() {
        LOADING,
        THUMBNAIL,
        COLORED,
        IMAGE
    }

    /**
     * For example, with experimentType COLORED every RelatedProductsItem maps to COLORED and the
     * loading marker maps to LOADING. THUMBNAIL maps to THUMBNAIL, and any other experiment type
     * falls to IMAGE.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) == loading) {
        Type.LOADING.ordinal
    } else {
        if (getItem(position) is SpecialSearchItems.Items.RelatedProductsItem) {
            when (experimentType) {
                SpecialSearchItems.SpecialSearchItemsType.THUMBNAIL -> {
                    Type.THUMBNAIL.ordinal
                }

                SpecialSearchItems.SpecialSearchItemsType.COLORED -> {
                    Type.COLORED.ordinal
                }

                else -> {
                    Type.IMAGE.ordinal
                }
            }
        } else
            Type.LOADING.ordinal
    }


    /**
     * Recomputes the type from the position instead of reading holder.itemViewType. Loading rows
     * match no branch and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when {
            type == Type.THUMBNAIL.ordinal -> (holder as RelatedProductsThumbnailHolder).bind(
                getItem(
                    position
                ) as SpecialSearchItems.Items.RelatedProductsItem
            )

            type == Type.COLORED.ordinal -> (holder as RelatedProductsColorHolder).bind(getItem(position) as SpecialSearchItems.Items.RelatedProductsItem)
            type == Type.IMAGE.ordinal -> (holder as RelatedProductsImageHolder).bind(getItem(position) as SpecialSearchItems.Items.RelatedProductsItem)
        }
    }

    /**
     * Every non-loading holder needs listener, so a null listener throws NullPointerException on
     * the first related-product row. Unknown codes fall back to a horizontal loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
            viewType == Type.LOADING.ordinal -> LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading_horizontal))

            viewType == Type.COLORED.ordinal -> RelatedProductsColorHolder.create(
                parent, listener!!
            )
            viewType == Type.IMAGE.ordinal -> RelatedProductsImageHolder.create(
                parent, listener!!
            )
            viewType == Type.THUMBNAIL.ordinal -> RelatedProductsThumbnailHolder.create(
                parent, listener!!
            )
            else -> LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading_horizontal))
        }

}
