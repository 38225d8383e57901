package com.bratera.app.common.features.old.holder

/** Told when the retry button of an [EmptyStateViewHolder] is tapped. */
interface EmptyStateListener {
    fun onRetryClick()
}
