/*
 * Callable that, when invoked, writes a caption with long multi-line text and a drawable resource
 * into the shared caption state.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

internal class TimerTextFieldPreviewSetCaption(
    private val textFieldCaption: MutableState<TextFieldCaption?>
) : () -> Unit {
    override fun invoke() {
        updateCaption()
    }

    fun updateCaption() {
        // Each call assigns a new TextFieldCaption, replacing any earlier one; the text holds an
        // explicit newline and repeated segments, which makes it long.
        textFieldCaption.value = TextFieldCaption(
            "متن کپشن \n" +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن" +
                    " برای همین من این متن را کپی میکنم" +
                    " تا طولاین بودن آن را نمایش دهم. که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن" +
                    " برای همین من این متن را کپی میکنم" +
                    " تا طولاین بودن آن را نمایش دهم. ",
            R.drawable.icon_report_problem_line_20dp
        )
    }
}
