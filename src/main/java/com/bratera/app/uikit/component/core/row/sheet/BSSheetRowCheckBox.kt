/*
 * Returns a new plain platform CheckBox on every invoke, with no styling or layout params.
 */
package com.bratera.app.uikit.component.core.row.sheet

import android.content.Context
import android.widget.CheckBox

class BSSheetRowCheckBox(
    private val context: Context
) : () -> CheckBox {

    override fun invoke(): CheckBox {
        return CheckBox(context)
    }
}
