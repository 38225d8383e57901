/*
 * Creates a new toggle on each invoke with content-sized ConstraintLayout params but no
 * constraints. The sheet-row toggle, by contrast, is tied to the row's title and root.
 */
package com.bratera.app.uikit.component.core.row.menu

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.component.core.toggle.BSToggle

class BSMenuItemRowToggle(private val context: Context) : () -> BSToggle {
    override fun invoke(): BSToggle {
        return BSToggle(context).also { toggle ->
            toggle.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
