package com.bratera.app.common.features.old.holder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.databinding.EmptyStateHolderBinding

/**
 * The row a list shows when it has nothing to show; its retry button asks the listener to load again.
 */
class EmptyStateViewHolder(
    private val binding: EmptyStateHolderBinding,
    private val emptyStateListener: EmptyStateListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.retryButton.setOnClickListener { emptyStateListener?.onRetryClick() }
    }
}
