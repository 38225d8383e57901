/*
 * Callable that, when invoked, writes a title with long text, a right icon and a required icon
 * into the shared title state.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

internal class TimerTextFieldPreviewSetTitle(
    private val textFieldTitle: MutableState<TextFieldTitle?>
) : () -> Unit  {
    override fun invoke() {
        updateTitle()
    }

    /**
     * Each call replaces the whole title object rather than changing its fields.
     */
    fun updateTitle() {
        // The second constructor parameter keeps its default value
        textFieldTitle.value = TextFieldTitle(
            "عنوان که اگر متن آن طولانی شد می توانیم دو خطی در نظر بگیریم یا سه نقطه میشود",
            rightIconId = R.drawable.icon_chat1_line_24dp,
            requiredIconId = R.drawable.icon_attention
        )
    }
}
