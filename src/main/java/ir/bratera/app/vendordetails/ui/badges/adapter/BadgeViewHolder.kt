/*
 * Fills one badge row with the months since the badge was assigned (at least 1), a shortened
 * entity count, its text and SVG icon, and a click listener that passes the badge back.
 */
package ir.bratera.app.vendordetails.ui.badges.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.DateUtils
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.databinding.ItemBadgeBinding
import ir.bratera.app.product.data.VendorBadgeModel
import java.util.Date
import java.util.Locale

class BadgeViewHolder(val binding: ItemBadgeBinding) : RecyclerView.ViewHolder(binding.root) {

    // Shortens counts of a thousand or more, e.g. 1500 -> "1.5k", 2000 -> "2k"
    private fun calculateCount(entitiesCount: Float): String {
        // For example, 1999 becomes 1.999 and formats as "2.0", then the zero and the dot are
        // stripped to give "2k"; Locale.ROOT keeps '.' as the separator the stripping relies on.
        return if (entitiesCount >= 1000) {
            val value = entitiesCount / 1000
            "${"%.1f".format(Locale.ROOT, value).dropLastWhile { it == '0' }.dropLastWhile { it == '.' }}k"
        } else {
            entitiesCount.toInt().toString()
        }
    }

    /**
     * The !! makes bind throw if the parser returns null.
     */
    private fun getDate(assignedAt: String): Date =
        DateUtils.serverDateFormater.parse(assignedAt)!!

    fun bind(vendorBadgeModel: VendorBadgeModel, onBadgeClick: (VendorBadgeModel) -> Unit) =
        with(binding) {
            // A difference of 0 or less is shown as "1".
            monthNumber.text = kotlin.math.max(
                DateUtils.getDifferenceTimeFromNow(
                    getDate(vendorBadgeModel.assignedAt),
                    DateUtils.TimeType.Month
                ), 1L
            ).toString()
            entitiesCount.text = calculateCount(vendorBadgeModel.entitiesCount.toFloat())
            txtDescription.text = vendorBadgeModel.summery
            txtBadgeName.text = vendorBadgeModel.title
            imgBadge.loadSvgCoil(vendorBadgeModel.icons.large)

            itemView.setOnClickListener { onBadgeClick.invoke(vendorBadgeModel) }
        }
}
