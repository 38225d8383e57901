/*
 * Shared English-locale parser for the timestamp strings of answers.
 */
@file:JvmName("QuestionViewKt")

package ir.bratera.app.product.customview

import java.text.SimpleDateFormat
import java.util.Locale

internal val answerDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
