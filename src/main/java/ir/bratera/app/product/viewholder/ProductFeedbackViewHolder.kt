/*
 * Shows a product feedback row with three buttons. Each click hides the content view, shows the
 * success view, and then reports that button's fixed feedback number to the ProductListener given
 * at construction.
 */
package ir.bratera.app.product.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ProductFeedbackViewHolderBinding
import ir.bratera.app.product.call.ProductListener

@StabilityInferred(parameters = 0)
class ProductFeedbackViewHolder(
    val binding: ProductFeedbackViewHolderBinding,
    val listener: ProductListener
) : RecyclerView.ViewHolder(binding.root) {

    // Feedback values: 1 = recommend, 2 = not sure, 3 = don't recommend
    fun bind() {
        // Each bind call sets these listeners again and replaces the earlier ones, so a recycled
        // holder keeps reporting to the same listener.
        binding.recommendButton.setOnClickListener {
            showSuccessMessage()
            listener.onSendFeedbackOnProduct(1)
        }

        binding.notSureButton.setOnClickListener {
            showSuccessMessage()
            listener.onSendFeedbackOnProduct(2)
        }

        binding.dontRecommendButton.setOnClickListener {
            showSuccessMessage()
            listener.onSendFeedbackOnProduct(3)
        }
    }

    /**
     * Nothing in this class undoes the swap, so after a press a recycled holder still shows the
     * success view on later binds.
     */
    private fun showSuccessMessage() {
        binding.content.invisible()
        binding.success.visible()
    }
}
