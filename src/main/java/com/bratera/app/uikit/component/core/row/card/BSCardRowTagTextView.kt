/*
 * Produces a new label for a card row on each invoke. The label is content-sized and anchored to
 * the top-left corner of the row's root view, then given the gray theme and medium size.
 */
package com.bratera.app.uikit.component.core.row.card

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.component.core.label.BSLabel
import com.bratera.app.uikit.component.core.label.BSLabelSize
import com.bratera.app.uikit.component.core.label.BSLabelTheme

class BSCardRowTagTextView(
    private val context: Context,
    private val row: BSCardRow
) : () -> BSLabel {

    override fun invoke(): BSLabel {
        return BSLabel(context).also { labelTextView ->
            labelTextView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).also { layoutParams ->
                layoutParams.topToTop = row.binding.root.id
                // Only the top and left are constrained, so the label stays in the corner rather
                // than stretching or centring.
                layoutParams.leftToLeft = row.binding.root.id
            }

            labelTextView.theme = BSLabelTheme.Gray
            labelTextView.size = BSLabelSize.Medium
        }
    }
}
