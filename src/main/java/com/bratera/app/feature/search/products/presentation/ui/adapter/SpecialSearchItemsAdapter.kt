/*
 * Turns special search items into RecyclerView rows. Every related-products item uses one of three
 * holder styles, picked once per adapter from the experiment type, and any other item gets a
 * loading row. getItemViewType, onCreateViewHolder and onBindViewHolder all work from the same
 * Type ordinal, so they must stay in step.
 */
package com.bratera.app.feature.search.products.presentation.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems
import com.bratera.app.feature.search.products.presentation.ui.callback.SpecialSearchItemsListener
import com.bratera.app.feature.search.products.presentation.ui.viewholder.special.RelatedProductsColorHolder
import com.bratera.app.feature.search.products.presentation.ui.viewholder.special.RelatedProductsImageHolder
import com.bratera.app.feature.search.products.presentation.ui.viewholder.special.RelatedProductsThumbnailHolder

class SpecialSearchItemsAdapter(
    private val listener: SpecialSearchItemsListener?,
    private val experimentType: SpecialSearchItems.SpecialSearchItemsType
) : BaseAdapter() {
    /**
     * The experiment type applies to every product row alike. For example, with COLORED every
     * RelatedProductsItem gives ordinal 2, while the loading marker and unknown items give 0.
     */
    override fun getItemViewType(position: Int): Int = when {
        getItem(position) == loading -> Type.LOADING.ordinal
        else -> when (getItem(position)) {
            is SpecialSearchItems.Items.RelatedProductsItem -> when (experimentType) {
                SpecialSearchItems.SpecialSearchItemsType.THUMBNAIL -> Type.THUMBNAIL.ordinal
                SpecialSearchItems.SpecialSearchItemsType.COLORED -> Type.COLORED.ordinal
                else -> Type.IMAGE.ordinal
            }
            else -> Type.LOADING.ordinal
        }
    }

    /**
     * The view type is computed again rather than read from the holder, so each cast matches what
     * onCreateViewHolder built for that type. Loading rows (ordinal 0) match no branch and are not
     * bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.THUMBNAIL.ordinal -> (holder as RelatedProductsThumbnailHolder).bind(
                getItem(position) as SpecialSearchItems.Items.RelatedProductsItem
            )
            Type.COLORED.ordinal -> (holder as RelatedProductsColorHolder).bind(
                getItem(position) as SpecialSearchItems.Items.RelatedProductsItem
            )
            Type.IMAGE.ordinal -> (holder as RelatedProductsImageHolder).bind(
                getItem(position) as SpecialSearchItems.Items.RelatedProductsItem
            )
        }
    }

    /**
     * The listener must be non-null whenever a product row is created, or the !! throws
     * NullPointerException. Loading rows need no listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            Type.LOADING.ordinal -> LoadingViewHolder.create(parent)
            Type.COLORED.ordinal -> RelatedProductsColorHolder.create(
                parent,
                listener!!
            )
            Type.IMAGE.ordinal -> RelatedProductsImageHolder.create(
                parent,
                listener!!
            )
            Type.THUMBNAIL.ordinal -> RelatedProductsThumbnailHolder.create(
                parent,
                listener!!
            )
            else -> LoadingViewHolder.create(parent)
        }

    /**
     * The ordinals serve as view-type ints, LOADING 0 through IMAGE 3. Both sides of the adapter
     * use ordinals, so reordering changes the numbers but keeps them consistent.
     */
    enum class Type {
        LOADING,
        THUMBNAIL,
        COLORED,
        IMAGE
    }
}
