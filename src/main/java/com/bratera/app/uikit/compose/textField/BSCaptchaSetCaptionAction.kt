/*
 * Zero-argument action that writes a fixed multi-line caption with an icon into caption state
 * shared with its caller, so Compose code reading that state recomposes.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

internal class BSCaptchaSetCaptionAction(
    val textFieldCaption: MutableState<TextFieldCaption?>
) : Function0<Unit> {
    override fun invoke() {
        // Each call replaces the whole value, so repeated calls set the same caption rather than
        // adding to it.
        textFieldCaption.value = TextFieldCaption(
            text = "متن کپشن \n" +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. ",
            iconId = R.drawable.icon_report_problem_line_20dp
        )
    }
}
