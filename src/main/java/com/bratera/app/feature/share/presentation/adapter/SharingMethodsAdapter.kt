/*
 * Shows a fixed list of sharing methods in a RecyclerView; SharingMethodViewHolder builds each
 * row, and every row click goes to the one onItemClick callback given at construction.
 */
package com.bratera.app.feature.share.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.share.databinding.ViewHolderSharingMethodBinding
import com.bratera.app.feature.share.presentation.model.SharingMethod

class SharingMethodsAdapter(
    private val methods: List<SharingMethod>,
    private val onItemClick: (SharingMethod) -> Unit,
) : RecyclerView.Adapter<SharingMethodViewHolder>() {

    override fun onBindViewHolder(holder: SharingMethodViewHolder, position: Int) {
        holder.bind(methods[position], onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharingMethodViewHolder {
        return SharingMethodViewHolder(
            ViewHolderSharingMethodBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    /**
     * The count comes straight from the constructor list, and nothing here changes that list, so
     * the number of rows stays the same for this adapter's lifetime.
     */
    override fun getItemCount(): Int = methods.size

}
