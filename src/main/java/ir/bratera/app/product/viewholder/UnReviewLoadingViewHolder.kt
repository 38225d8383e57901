/*
 * A row holder for the vertical loading layout, with no bind logic.
 */
package ir.bratera.app.product.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemVerticalLoadingBinding

class UnReviewLoadingViewHolder(val binding: ItemVerticalLoadingBinding) :
    RecyclerView.ViewHolder(binding.root)
