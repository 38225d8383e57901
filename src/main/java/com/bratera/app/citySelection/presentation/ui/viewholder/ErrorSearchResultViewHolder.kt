/*
 * Holds either a no-internet or an API error view and wires its retry button to a callback
 * supplied by the caller.
 */
package com.bratera.app.citySelection.presentation.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bratera.app.uikit.databinding.ApiErrorViewBinding
import com.bratera.app.uikit.databinding.NoInternetErrorViewBinding

class ErrorSearchResultViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onRetryClick(callBack: () -> Unit) {
        // Any other binding type is accepted by the constructor but gets no retry listener.
        when (binding) {
            is NoInternetErrorViewBinding -> {
                binding.btnTryAgain.setOnButtonClickListener { callBack() }
            }

            is ApiErrorViewBinding -> {
                binding.btnTryAgain.setOnButtonClickListener { callBack() }
            }
        }
    }

}
