/*
 * Sets a shared caption state to one fixed caption with a report-problem icon.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

private class SetCaptionAction(private val textFieldCaption: MutableState<TextFieldCaption?>) :
    () -> Unit {
    override fun invoke() {

        // The text is a first line and a newline, then one sentence repeated twice, giving a long
        // multi-line caption.
        textFieldCaption.value = TextFieldCaption(
            "متن کپشن \n" +
            "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. " +
            "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. ",
            iconId = R.drawable.icon_report_problem_line_20dp
        )

    }
}
