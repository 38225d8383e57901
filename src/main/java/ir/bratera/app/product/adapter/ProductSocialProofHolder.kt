/*
 * Binds one social-proof badge. It loads the badge's SVG icon, highlights the parameter values
 * inside the description as coloured HTML, and makes the whole row call onItemClick.
 */
package ir.bratera.app.product.adapter

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import ir.bratera.app.R
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.databinding.ItemSocialProofBinding

class ProductSocialProofHolder(
    private val binding: ItemSocialProofBinding,
    private val onItemClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(productBadgeModel: GetProductBadgesResponseModel.Data.Badges.SocialProof) {
        binding.iconSocialProof.loadSvgCoil(productBadgeModel.icon ?: "")
        var assignDescription: String? =
            productBadgeModel.assignDescription

        // Keys are replaced in map order and matched case-sensitively. Each key is wrapped in a
        // font tag coloured brateraP, and a later key can also match text inserted earlier.
        productBadgeModel.assignParams?.entries?.forEach {
            assignDescription = assignDescription?.replace(
                it.key,
                "<font color='${
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.brateraP
                    )
                }'>${it.value}</font>",
                ignoreCase = false
            )
        }

        // A null description sets the text to null. FROM_HTML_MODE_LEGACY turns the inserted font
        // tags into coloured spans.
        binding.txtSocialProof.text = assignDescription?.let { desc ->
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // The listener is replaced on every bind, so a recycled row does not keep an earlier
        // handler.
        binding.root.setOnClickListener { onItemClick() }
    }
}
