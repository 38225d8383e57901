/*
 * Holds the photo picker's header row, which carries no data. bind only stretches the row across
 * the staggered grid.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.search.common.extension.setStaggeredGridLayoutFullSpan
import com.bratera.app.feature.search.databinding.PhotoPickerHeaderViewBinding

class HeaderHolder(
    private val binding: PhotoPickerHeaderViewBinding,
) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("ClickableViewAccessibility")
    fun bind() {
        // Sets the full span on every bind, so the header always spans all columns.
        itemView.layoutParams.setStaggeredGridLayoutFullSpan()
    }

    companion object {
        fun create(
            parent: ViewGroup,
        ): HeaderHolder {
            // Inflates with attachToParent false, because RecyclerView attaches the item view
            // itself.
            return HeaderHolder(
                PhotoPickerHeaderViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
