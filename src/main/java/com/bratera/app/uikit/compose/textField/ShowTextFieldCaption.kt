/*
 * Invoked as a no-argument function, it replaces the shared caption state with one fixed
 * multi-line caption and a drawable icon, so any reader of that state sees it.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class ShowTextFieldCaption(
    private val textFieldCaption: MutableState<TextFieldCaption?>,
) : () -> Unit {
    override fun invoke() {
        // trimIndent drops the shared indentation and the blank first and last lines.
        textFieldCaption.value = TextFieldCaption(
            text = """
                        متن کپشن 
                        که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. 
                        """.trimIndent(),
            iconId = com.bratera.app.uikit.R.drawable.icon_report_problem_line_20dp
        )
    }
}
