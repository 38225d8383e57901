/*
 * Creates a new content-sized toggle for a sheet row on each invoke. Its top and bottom are tied
 * to the row's title view, which centres it vertically on the title, and its left edge follows the
 * row root.
 */
package com.bratera.app.uikit.component.core.row.sheet

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.component.core.toggle.BSToggle

class BSSheetRowToggle(private val context: Context, private val row: BSSheetRow) : () -> BSToggle {
    override fun invoke(): BSToggle {
        return BSToggle(context).also { toggle ->
            toggle.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).also { layoutParams ->
                layoutParams.topToTop = row.binding.titleTextView.id
                layoutParams.leftToLeft = row.binding.root.id
                layoutParams.bottomToBottom = row.binding.titleTextView.id
            }
        }
    }
}
