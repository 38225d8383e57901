/*
 * Binds one sharing method to a button row: its title resource is turned into text, its icon is
 * placed on the right, and a click hands the method back to the caller.
 */
package com.bratera.app.feature.share.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.share.databinding.ViewHolderSharingMethodBinding
import com.bratera.app.feature.share.presentation.model.SharingMethod
import com.bratera.app.uikit.component.core.button.BSIconType

class SharingMethodViewHolder(private val binding: ViewHolderSharingMethodBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(method: SharingMethod, onItemClick: (SharingMethod) -> Unit) {
        binding.btnSharingMethod.setText(
            itemView.context.getString(method.persianTitle)
        )
        binding.btnSharingMethod.setIcon(method.icon, BSIconType.Right)
        // The listener is set again on every bind, so a recycled holder reports only the method it
        // currently shows.
        binding.btnSharingMethod.setOnButtonClickListener {
            onItemClick(method)
        }
    }
}
