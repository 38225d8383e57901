/*
 * Click handler that marks the wrapped sheet row's radio as checked, ignoring which view was
 * clicked.
 */
package com.bratera.app.uikit.preview

import android.view.View
import com.bratera.app.uikit.component.core.row.sheet.BSSheetRow

internal class SheetRowRadioCheck(private val row:BSSheetRow):(((View)->Unit)){
    override fun invoke(view: View) {
        row.setRadioChecked(true)
    }
}
