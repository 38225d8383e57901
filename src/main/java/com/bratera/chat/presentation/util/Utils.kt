package com.bratera.chat.presentation.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.text.NumberFormat
import java.util.Locale

object Utils {

    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    fun hideSoftKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Groups the digits with commas: 1234567 gives "1,234,567". */
    fun getFormattedPrice(price: Int): String = NumberFormat.getNumberInstance(Locale.US).format(price)

    /** A price in rials shown in tomans: 125000 gives "12,500". */
    fun getCorrectPriceString(price: Int): String = getFormattedPrice(price / 10)

    /** Emits Unit after initialDelay milliseconds, then every period milliseconds, until cancelled. */
    fun tickerFlow(period: Long, initialDelay: Long = 0L): Flow<Unit> = flow {
        delay(initialDelay)
        while (true) {
            emit(Unit)
            delay(period)
        }
    }
}
