/*
 * Shows one search result row by loading its image through GlideHelper, formatting its price with
 * PriceUtils and setting its title. The adapter builds holders through create with its listener.
 * Each bind replaces the click handler, so a click reports the latest model.
 */
package com.bratera.app.feature.search.mlt.persentation.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.search.databinding.SearchImageHolderViewBinding
import com.bratera.app.feature.search.mlt.domain.entity.MltSearchUiModel
import com.bratera.app.feature.search.mlt.persentation.ui.callback.MltSearchListener

class MltSearchItemHolder(
    private val binding: SearchImageHolderViewBinding,
    private val mltSearchListener: MltSearchListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mltSearchUiModel: MltSearchUiModel) = with(binding) {
        GlideHelper(itemView.context).imageNormal(
            mltSearchUiModel.imageUrl,
            binding.pictureImageView,
            false
        )
        binding.priceTextView.text = PriceUtils.getCorrectPriceString(mltSearchUiModel.price)
        binding.titleTextView.text = mltSearchUiModel.title
        // The position is read when the click happens, not at bind time, so it follows moves; it
        // is RecyclerView.NO_POSITION if the row is gone.
        itemView.setOnClickListener {
            mltSearchListener.onProductClick(
                mltSearchUiModel,
                bindingAdapterPosition
            )
        }
    }

    companion object {
        /**
         * The view is inflated without attaching to parent, because RecyclerView adds the row
         * itself.
         */
        fun create(parent: ViewGroup, mltSearchListener: MltSearchListener) =
            MltSearchItemHolder(
                SearchImageHolderViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                mltSearchListener
            )
    }
}
