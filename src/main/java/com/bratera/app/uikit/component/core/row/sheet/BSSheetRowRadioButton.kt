/*
 * Each invoke yields a new radio button set to the mini size, the same setup as the card-row radio
 * button factory. No layout params are applied.
 */
package com.bratera.app.uikit.component.core.row.sheet

import android.content.Context
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButtonSize

class BSSheetRowRadioButton(private val context: Context) : () -> BSRadioButton {
    override fun invoke(): BSRadioButton {
        return BSRadioButton(context).also { radioButton ->
            radioButton.setSize(BSRadioButtonSize.Mini)
        }
    }
}
