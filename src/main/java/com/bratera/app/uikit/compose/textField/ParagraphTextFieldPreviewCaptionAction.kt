/*
 * Overwrites a shared caption state with a long multi-line caption and a report-problem icon each
 * time it is invoked.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

/**
 * Implementing () -> Unit lets an instance be passed wherever a no-argument callback is expected.
 */
private class ParagraphTextFieldPreviewCaptionAction(
    private val textFieldCaption: MutableState<TextFieldCaption>,
) : () -> Unit {
    override fun invoke() {
        // Every call assigns a fresh caption; Compose readers of this state then see the new text,
        // which holds an explicit newline and a repeated sentence.
        textFieldCaption.value =
            TextFieldCaption(
                "متن کپشن " +
                    "\n" +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این " +
                    "متن را کپی میکنم تا طولاین بودن آن را نمایش دهم." +
                    " " +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این " +
                    "متن را کپی میکنم تا طولاین بودن آن را نمایش دهم." +
                    " ",
                R.drawable.icon_report_problem_line_20dp,
            )
    }
}
