/*
 * Binds a full-width section row in the photo picker grid. The row shows a folder name and an
 * optional more link, and taps on either are passed to the listener. create inflates the row
 * without attaching it. bind sets every view on each call, because a recycled holder keeps
 * whatever the previous model left.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.search.common.extension.setStaggeredGridLayoutFullSpan
import com.bratera.app.feature.search.databinding.PhotoPickerDescriptionViewBinding
import com.bratera.app.feature.search.image.photopicker.domain.model.PhotoGalleryUiModel
import com.bratera.app.feature.search.image.photopicker.presentation.ui.callback.PhotoPickerListener
import com.bratera.app.uikit.R

class DescriptionHolder(
    private val binding: PhotoPickerDescriptionViewBinding,
    private val photoPickerListener: PhotoPickerListener
) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("ClickableViewAccessibility")
    fun bind(galleryDescriptionUiModel: PhotoGalleryUiModel.Item.Description) {
        // Makes the row span all columns of the staggered grid instead of a single cell.
        itemView.layoutParams.setStaggeredGridLayoutFullSpan()
        binding.folderNameTextView.text = galleryDescriptionUiModel.folderName
        // Both branches set the drawables, so a recycled row never keeps the arrow from a
        // selectable folder.
        if (galleryDescriptionUiModel.selectableFolderName) {
            binding.folderNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_arrow_down_line_20dp,
                0,
                0,
                0
            )
        } else {
            binding.folderNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        binding.folderNameTextView.setOnClickListener {
            // The tap is forwarded even when the name is not selectable. The listener's default
            // handler ignores it.
            photoPickerListener.onFolderClicked(galleryDescriptionUiModel)
        }
        // When hidden, the more link is gone from the layout and cannot be tapped, though its
        // click listener stays set.
        binding.moreTextView.isVisible = galleryDescriptionUiModel.showMore

        binding.moreTextView.setOnClickListener {
            photoPickerListener.onMoreClicked(galleryDescriptionUiModel)
        }
    }

    companion object {
        fun create(parent: ViewGroup, photoPickerListener: PhotoPickerListener): DescriptionHolder {
            val inflate = PhotoPickerDescriptionViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DescriptionHolder(inflate, photoPickerListener)
        }
    }
}
