/*
 * Holds the empty-search-result view; it binds no data and sets no listeners.
 */
package com.bratera.app.citySelection.presentation.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature_cityselection.databinding.EmptySearchResultViewHolderBinding

class EmptySearchResultViewHolder(val binding: EmptySearchResultViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root)
