/*
 * Shows the PGP search list by mapping each item in the BaseAdapter list to a row type chosen by
 * its PgpContentUiModel.Item subclass. getItemViewType picks the Type, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder casts it back to fill it with the item. The Type
 * ordinal is the view type number: LOADING 0, HEADER 1, PRODUCT 2, REPORT 3, PRODUCTS_TITLE 4. One
 * PgpListener is shared by every holder that reports clicks.
 */
package com.bratera.app.feature.search.pgp.persentation.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import ir.bratera.app.explore.coustomview.EmptyView
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel
import com.bratera.app.feature.search.pgp.persentation.ui.callback.PgpListener
import com.bratera.app.feature.search.pgp.persentation.ui.holder.ProductsHolder
import com.bratera.app.feature.search.pgp.persentation.ui.holder.ReportHolder
import com.bratera.app.feature.search.pgp.persentation.ui.holder.TitleProductsHolder
import com.bratera.app.feature.search.pgp.persentation.ui.holder.header.HeaderHolder
import com.bratera.app.uikit.component.complex.productcard.uikit.search.SearchPgpProductCard

class PgpAdapter(private val pgpListener: PgpListener) :
    BaseAdapter() {
    enum class Type {
        LOADING, HEADER, PRODUCT, REPORT, PRODUCTS_TITLE
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not one of the four listed subclasses becomes a LOADING row. For
        // example, a Report item returns REPORT.ordinal, which is 3.
        return when (getItem(position)) {
            is PgpContentUiModel.Item.HeaderSlider -> Type.HEADER.ordinal
            is PgpContentUiModel.Item.Product -> Type.PRODUCT.ordinal
            is PgpContentUiModel.Item.Report -> Type.REPORT.ordinal
            is PgpContentUiModel.Item.ProductsTitle -> Type.PRODUCTS_TITLE.ordinal
            else -> Type.LOADING.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold because RecyclerView binds a holder only to positions whose view
        // type matches the one it was created with. Types with no branch here, LOADING and
        // PRODUCTS_TITLE, are left as they were created.
        when (holder.itemViewType) {
            Type.HEADER.ordinal -> (holder as HeaderHolder).bind(getItem(position) as PgpContentUiModel.Item.HeaderSlider)
            Type.PRODUCT.ordinal -> (holder as ProductsHolder).bind(getItem(position) as PgpContentUiModel.Item.Product)
            Type.REPORT.ordinal -> (holder as ReportHolder).bind(getItem(position) as PgpContentUiModel.Item.Report)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This reaches EmptyView only for a view type number outside the Type ordinals.
        return when (viewType) {
            Type.LOADING.ordinal -> LoadingViewHolder.create(parent)
            Type.HEADER.ordinal -> HeaderHolder.create(parent)
            Type.REPORT.ordinal -> ReportHolder.create(parent, pgpListener)
            Type.PRODUCTS_TITLE.ordinal -> TitleProductsHolder.create(parent, pgpListener)
            // The product row builds its card view in code, not from an inflated layout.
            Type.PRODUCT.ordinal -> ProductsHolder(
                productView = SearchPgpProductCard(parent.context),
                pgpListener = pgpListener
            )

            else -> EmptyView.create(parent)
        }
    }
}
