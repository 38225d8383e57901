package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.story

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratera.app.feature.discovery.databinding.HomeStoriesShimmerBinding

/** Placeholder row shown at index 0 while the stories load. */
class UserStoriesLoadingViewHolder(private val binding: HomeStoriesShimmerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): UserStoriesLoadingViewHolder = UserStoriesLoadingViewHolder(
            HomeStoriesShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun bind() {
        (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        binding.shimmer.startShimmer()
    }
}
