/*
 * Fills a container with square vendor badge icons and, when space runs out, puts a tile showing
 * how many badges remain in the last slot. showBadges waits until the parent has been laid out,
 * then walks the badges in order, checking each index against the parent's width. Each badge that
 * fits becomes an inflated image tile with its own click handler, and the count tile ends the
 * loop.
 */
package ir.bratera.app.vendordetails.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ir.bratera.app.R
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.common.extension.setHeight
import ir.bratera.app.common.extension.setWidth
import ir.bratera.app.product.data.VendorBadgeModel

object BadgeUtils {
    fun Context.dpToPx(dp: Int): Int {
        // Truncates toward zero, e.g. 52 dp at density 2.75 gives 143 px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    fun showBadges(
        context: Context,
        parent: ViewGroup,
        badges: List<VendorBadgeModel>,
        badgeSize: Int = 52,
        onMoreBadgeClick: () -> Unit,
        onBadgeClick: (VendorBadgeModel) -> Unit,
    ) {
        // Posting defers the work until after layout, so parent.width holds the measured width
        // instead of 0.
        parent.post {
            val containerWidth = parent.width
            val itemSize = context.dpToPx(badgeSize)

            badges.forEachIndexed { index, badge ->
                // When there is no room for more badges, show the remaining count instead
                if (isLastAvailableItem(
                        index,
                        itemSize,
                        containerWidth
                    ) && !isLastBadge(badges.size, index)
                ) {
                    addTextRemainingBadge(context, parent, badges, index, badgeSize, onMoreBadgeClick)
                    // Leaves the post block so no badge is added after the count tile.
                    return@post
                } else {
                    addBadgeItem(context, parent, badgeSize, badge) {
                        onBadgeClick(badge)
                    }
                }
            }
        }
    }

    private fun addBadgeItem(
        context: Context,
        parent: ViewGroup,
        badgeSize: Int,
        vendorBadgeModel: VendorBadgeModel,
        onItemClick: (VendorBadgeModel) -> Unit
    ) {
        val imageView =
            LayoutInflater.from(context).inflate(R.layout.item_badge_vendor, parent, false) as ImageView
        imageView.setWidth(context.dpToPx(badgeSize))
        imageView.setHeight(context.dpToPx(badgeSize))
        parent.addView(imageView)
        imageView.loadSvgCoil(vendorBadgeModel.icons.medium)

        imageView.setOnClickListener {
            onItemClick(vendorBadgeModel)
        }
    }

    private fun addTextRemainingBadge(
        context: Context,
        parent: ViewGroup,
        data: List<VendorBadgeModel>,
        index: Int,
        badgeSize: Int,
        onMoreBadgeClick: () -> Unit,
    ) {
        val textView =
            LayoutInflater.from(context)
                .inflate(R.layout.item_remaining_badge_vendor, parent, false) as ConstraintLayout
        textView.setWidth(context.dpToPx(badgeSize))
        textView.setHeight(context.dpToPx(badgeSize))
        parent.addView(textView)
        // The count includes the badge at index, since its slot now shows the count, e.g. 7 badges
        // cut at index 4 show "3+".
        textView.findViewById<TextView>(R.id.txtBadgesCount).text = "${data.size - index}+"
        textView.setOnClickListener {
            onMoreBadgeClick()
        }
    }

    private fun isLastAvailableItem(index: Int, widthBadgeItem: Int, widthParent: Int): Boolean {
        // True when less than two tiles' width remains from this index on, e.g. width 600 and tile
        // 143 gives false at index 2 (314) and true at index 3 (171).
        return (widthParent - (index * widthBadgeItem)) < widthBadgeItem * 2
    }

    private fun isLastBadge(allBadgeCount: Int, currentIndex: Int): Boolean {
        // Lets the final badge take the last slot itself rather than a "1+" tile.
        return currentIndex + 1 == allBadgeCount
    }

}
