/*
 * Displays one slider page by loading the image's URL into its picture view through GlideHelper.
 */
package com.bratera.app.feature.search.pgp.persentation.ui.holder.header

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.search.databinding.PgpHeaderSliderItemBinding
import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel

class ViewHolder(private val binding: PgpHeaderSliderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(image: PgpContentUiModel.Item.HeaderSlider.Image) {
        // A new GlideHelper is created on each bind from the item's context.
        GlideHelper(itemView.context).imageNormal(image.url, binding.pictureImageView, false)
    }

}
