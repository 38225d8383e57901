/*
 * Each invoke returns a new radio button already set to the mini size. Unlike the constrained
 * factories, it sets no layout params.
 */
package com.bratera.app.uikit.component.core.row.card

import android.content.Context
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButtonSize

class BSCardRowRadiobutton(private val context: Context) : () -> BSRadioButton {
    override fun invoke(): BSRadioButton {
        return BSRadioButton(context).also { radioButton ->
            radioButton.setSize(BSRadioButtonSize.Mini)
        }
    }
}
