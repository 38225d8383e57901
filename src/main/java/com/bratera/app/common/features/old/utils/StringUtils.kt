package com.bratera.app.common.features.old.utils

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Text helpers. An instance reads string resources for classes that hold no context; the
 * companion's checks and conversions need none.
 */
class StringUtils @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun getStringResource(@StringRes resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)

    companion object {
        /** Longest text [getBrief] returns whole. */
        private const val BRIEF_LENGTH = 30

        @JvmStatic
        fun isNotNullOrEmpty(text: String?): Boolean = !text.isNullOrEmpty()

        /** Whether [text] holds a letter or digit of the Persian (Arabic) script. */
        @JvmStatic
        fun isPersian(text: String?): Boolean = text?.any { it in '\u0600'..'\u06FF' } == true

        /** [text] cut to its first [BRIEF_LENGTH] characters, with an ellipsis when it was longer. */
        @JvmStatic
        fun getBrief(text: String): String =
            if (text.length <= BRIEF_LENGTH) text else text.take(BRIEF_LENGTH).trimEnd() + "…"

        /** [text] with its Persian and Arabic-Indic digits written as 0-9. */
        @JvmStatic
        fun convertNumbersToEnglish(text: String): String = buildString(text.length) {
            text.forEach { char ->
                append(
                    when (char) {
                        in '\u06F0'..'\u06F9' -> '0' + (char - '\u06F0')
                        in '\u0660'..'\u0669' -> '0' + (char - '\u0660')
                        else -> char
                    }
                )
            }
        }
    }
}
