/*
 * Fills a vertical button with the text and SVG icon from the item's UI metadata, and sends the
 * item's link to the listener when the button area is tapped.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.databinding.CreditVerticalButtonBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.CreditExploreModelItem

class VerticalButtonRowHolder(
    private val binding: CreditVerticalButtonBinding,
    private val listener: ExploreListener?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(verticalButton: CreditExploreModelItem) {

        binding.titleTextView.text = verticalButton.metadata.ui.text
        binding.picImageview.loadSvgCoil(verticalButton.metadata.ui.icon)
        // The click handler is set on the clickable container rather than the root, and it is
        // replaced on each bind so it always sends the current item's link.
        binding.verticalButtonClickable.setOnClickListener {
            listener?.onVerticalButtonClick(verticalButton.metadata.ui.link)
        }
    }
}
