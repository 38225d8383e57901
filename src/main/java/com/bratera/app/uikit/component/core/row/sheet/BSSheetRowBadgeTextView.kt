/*
 * Builds a new colorful, medium-sized numeric badge for a sheet row on each invoke. Its width
 * wraps the content, while a dimension resource fixes its height, and it gets 2 dp of horizontal
 * padding. The layout params are created first, then read back, given constraints to the row's
 * title view and a start margin, and assigned again.
 */
package com.bratera.app.uikit.component.core.row.sheet

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.badge.BSNumericalBadge
import com.bratera.app.uikit.component.core.badge.BSNumericalBadgeSize
import com.bratera.app.uikit.component.core.badge.BSNumericalBadgeType
import com.bratera.app.uikit.extension.dpToPixel

class BSSheetRowBadgeTextView(
    private val context: Context,
    private val row: BSSheetRow
) : () -> BSNumericalBadge {

    override fun invoke(): BSNumericalBadge {
        return BSNumericalBadge(context).also { badgeTextView ->
            badgeTextView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                badgeTextView.resources.getDimensionPixelSize(R.dimen.badge_number_imageview_medium_size)
            )
            badgeTextView.setPadding(2.dpToPixel(), 0, 2.dpToPixel(), 0)
            badgeTextView.tag = "badge"
            badgeTextView.setType(BSNumericalBadgeType.Colorful)
            badgeTextView.setSize(BSNumericalBadgeSize.Medium)

            // The cast cannot fail because ConstraintLayout.LayoutParams were assigned a few lines
            // above. Reassigning the edited object afterwards makes the view apply the changes.
            val layoutParams = badgeTextView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = row.binding.titleTextView.id
            layoutParams.leftToLeft = row.binding.titleTextView.id
            // Top and bottom on the title centre the badge vertically on it, and left puts it on
            // the title's left edge. The start margin then spaces it from that edge.
            layoutParams.bottomToBottom = row.binding.titleTextView.id
            layoutParams.marginStart = badgeTextView.resources.getDimensionPixelSize(R.dimen.badge_number_margin_sheet_row)
            badgeTextView.layoutParams = layoutParams
        }
    }
}
