/*
 * Holds the loading view for city search results, with no data binding or click handling.
 */
package com.bratera.app.citySelection.presentation.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature_cityselection.databinding.LoadingViewHolderBinding

class LoadingSearchResultViewHolder(val binding: LoadingViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root)
