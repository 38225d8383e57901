/*
 * Holds the products-title row, inflated from PgpTitleProductsItemBinding. Its content comes
 * entirely from the layout, so bind takes no item and sets nothing.
 */
package com.bratera.app.feature.search.pgp.persentation.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.search.databinding.PgpTitleProductsItemBinding
import com.bratera.app.feature.search.pgp.persentation.ui.callback.PgpListener

class TitleProductsHolder(
    private val binding: PgpTitleProductsItemBinding,
    private val pgpListener: PgpListener,
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * It takes no argument, so every title row looks the same whatever its position.
     */
    fun bind() {}
    companion object {
        /**
         * The layout is inflated with parent only for layout params. attachToRoot stays false so
         * that RecyclerView attaches the view when it places the row.
         */
        fun create(parent: ViewGroup, pgpListener: PgpListener): TitleProductsHolder {
            return TitleProductsHolder(
                binding = PgpTitleProductsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                pgpListener
            )
        }
    }
}
