/*
 * Callable that, each time it runs, overwrites the shared caption state with one fixed, long,
 * multi-line text and a drawable.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

internal class ShowLongCaptionAction(
    private val textFieldCaption: MutableState<TextFieldCaption>
) : () -> Unit {

    override fun invoke() {
        // Writing to value is what notifies the composables that read this state, so they
        // recompose with the new caption.
        textFieldCaption.value = TextFieldCaption(
            "متن کپشن \n" +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. " +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. ",
            R.drawable.icon_report_problem_line_20dp
        )
    }
}
