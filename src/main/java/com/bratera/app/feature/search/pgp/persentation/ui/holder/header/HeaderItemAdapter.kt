/*
 * Adapter for the header slider's pages: every row inflates the same slider-item layout into a
 * ViewHolder, and binding casts the stored item to an image before handing it to that holder.
 */
package com.bratera.app.feature.search.pgp.persentation.ui.holder.header

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.search.databinding.PgpHeaderSliderItemBinding
import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel

class HeaderItemAdapter : BaseAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // The cast throws if an item that is not an image was added to the list.
                holder.bind(getItem(position) as PgpContentUiModel.Item.HeaderSlider.Image)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            PgpHeaderSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
