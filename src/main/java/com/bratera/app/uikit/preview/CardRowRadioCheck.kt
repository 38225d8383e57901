/*
 * Click handler that marks the wrapped card row's radio as checked, ignoring which view was
 * clicked.
 */
package com.bratera.app.uikit.preview

import android.view.View
import com.bratera.app.uikit.component.core.row.card.BSCardRow

internal class CardRowRadioCheck(private val row:BSCardRow):((View)->Unit){
    override fun invoke(view: View) {
        row.setRadioChecked(true)
    }
}
