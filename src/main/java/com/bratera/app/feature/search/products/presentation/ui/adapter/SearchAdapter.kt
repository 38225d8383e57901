/*
 * Shows search results in a RecyclerView as product cards, group cards, a spell-correction row, a
 * special-items row, a loading row or an empty state. getItemViewType maps each item to a Type
 * ordinal, either by equality with the base adapter's loading and empty-state entries or by class.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder binds the item to it. The
 * two header rows are inserted at the front and span the full staggered grid width.
 */
package com.bratera.app.feature.search.products.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratera.app.common.features.databinding.EmptyStateHolderBinding
import com.bratera.app.common.features.old.holder.EmptyStateListener
import com.bratera.app.common.features.old.holder.EmptyStateViewHolder
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.explore.coustomview.EmptyView
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems
import com.bratera.app.feature.search.products.domain.entity.SpellCorrectUiModel
import com.bratera.app.feature.search.products.presentation.ui.callback.ProductItemListener
import com.bratera.app.feature.search.products.presentation.ui.callback.SpecialSearchItemsListener
import com.bratera.app.feature.search.products.presentation.ui.callback.SpellCorrectListener
import com.bratera.app.feature.search.products.presentation.ui.viewholder.SearchGroupProductCardHolder
import com.bratera.app.feature.search.products.presentation.ui.viewholder.SearchHorizontalProductCardHolder
import com.bratera.app.feature.search.products.presentation.ui.viewholder.SpellCorrectHolder
import com.bratera.app.feature.search.products.presentation.ui.viewholder.special.SpecialSearchItemsHolder
import com.bratera.app.uikit.component.complex.productcard.uikit.search.SearchGroupProductCard
import com.bratera.app.uikit.component.complex.productcard.uikit.search.SearchHorizontalProductCard

/**
 * productItemListener is required; the other listeners default to null, but the special-items and
 * spell-correct holders need theirs to be non-null.
 */
class SearchAdapter(
    private val productItemListener: ProductItemListener,
    private val emptyStateListener: EmptyStateListener? = null,
    private val specialSearchItemsListener: SpecialSearchItemsListener? = null,
    private val spellCorrectListener: SpellCorrectListener? = null,
) : BaseAdapter() {

    /**
     * Inserts at index 0 only if the list already has entries; on an empty list the item is
     * dropped.
     */
    fun addSpecialData(data: SpecialSearchItems.Items) {
        if (items.isNotEmpty()) {
            addItem(data, 0)
        }
    }

    /**
     * Same rule: ignored on an empty list, otherwise placed at index 0.
     */
    fun addSpellCorrect(data: SpellCorrectUiModel) {
        if (items.isNotEmpty()) {
            addItem(data, 0)
        }
    }

    /**
     * Sentinel entries are tested first, then classes; unrecognized items fall back to LOADING. A
     * new Type needs a branch here and in both holder methods.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) == loading -> Type.LOADING.ordinal
            getItem(position) == emptyState -> Type.EMPTY_STATE.ordinal
            getItem(position) is SpecialSearchItems.Items -> Type.SPECIAL_DATA.ordinal
            getItem(position) is SpellCorrectUiModel -> Type.SPELL_CORRECT.ordinal
            // Example: isPGP true gives PGP_CARD, and false gives HORIZONTAL_CARD.
            getItem(position) is SearchUiModel.Product -> if ((getItem(position) as SearchUiModel.Product).isPGP) {
                Type.PGP_CARD.ordinal
            } else {
                Type.HORIZONTAL_CARD.ordinal
            }

            else -> Type.LOADING.ordinal
        }
    }

    /**
     * LOADING has no branch here, so this method leaves loading rows unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            Type.HORIZONTAL_CARD.ordinal -> (holder as SearchHorizontalProductCardHolder).bind(
                product = getItem(position) as SearchUiModel.Product
            )
            // A Product without pgpData binds an empty default Group instead of failing.
            Type.PGP_CARD.ordinal -> (holder as SearchGroupProductCardHolder).bind(
                product = (getItem(position) as SearchUiModel.Product).pgpData ?: SearchUiModel.Product.Group()
            )
            Type.EMPTY_STATE.ordinal -> (holder as EmptyStateViewHolder).bind()
            // isFullSpan makes the row span every column; the cast requires a
            // StaggeredGridLayoutManager as the list's layout manager and throws
            // ClassCastException otherwise.
            Type.SPECIAL_DATA.ordinal -> {
                (holder as SpecialSearchItemsHolder).bind(getItem(position) as SpecialSearchItems.Items)
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                    true
            }

            // This row is full width too, under the same layout-manager requirement.
            Type.SPELL_CORRECT.ordinal -> {
                (holder as SpellCorrectHolder).bind((getItem(position) as SpellCorrectUiModel))
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                    true
            }
        }
    }

    /**
     * The empty-state binding is inflated without attaching to the parent because RecyclerView
     * attaches holder views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> LoadingViewHolder.create(parent)
            Type.EMPTY_STATE.ordinal -> EmptyStateViewHolder(
                binding = EmptyStateHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                emptyStateListener = emptyStateListener
            )

            Type.HORIZONTAL_CARD.ordinal -> SearchHorizontalProductCardHolder(
                productView = SearchHorizontalProductCard(parent.context),
                productItemListener = productItemListener
            )

            Type.PGP_CARD.ordinal -> SearchGroupProductCardHolder(
                productView = SearchGroupProductCard(parent.context),
                productItemListener = productItemListener
            )

            // Throws NullPointerException when the constructor got no specialSearchItemsListener;
            // spellCorrectListener below follows the same rule.
            Type.SPECIAL_DATA.ordinal -> SpecialSearchItemsHolder.create(
                parent,
                specialSearchItemsListener!!
            )

            Type.SPELL_CORRECT.ordinal -> SpellCorrectHolder.create(parent, spellCorrectListener!!)

            else -> EmptyView.create(parent)
        }
    }

    /**
     * These ordinals are the view-type integers, so the order of the constants sets their values.
     */
    enum class Type {
        LOADING,
        HORIZONTAL_CARD,
        PGP_CARD,
        EMPTY_STATE,
        SPECIAL_DATA,
        SPELL_CORRECT
    }
}
