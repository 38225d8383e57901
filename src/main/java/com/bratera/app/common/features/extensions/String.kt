/*
 * Sets the screen.type query parameter on URLs, compares dotted version strings and wraps text as
 * a Compose AnnotatedString.
 */
package com.bratera.app.common.features.extensions

import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

fun String.appendBrowserQuery(): String =
    appendOrReplaceQuery(this, "screen.type", "browser")

fun String.appendCustomChromeQuery(): String =
    appendOrReplaceQuery(this, "screen.type", "chrome_tab")

/**
 * Rebuilds the query without key, then appends key=value last, so an existing key is replaced and
 * moved to the end: ?a=1&screen.type=webview&b=2 becomes ?a=1&b=2&screen.type=browser.
 */
private fun appendOrReplaceQuery(url: String, key: String, value: String): String {
    val parsedUri = Uri.parse(url)
    val newUriBuilder = parsedUri.buildUpon().clearQuery()

    parsedUri.queryParameterNames
        .filter { it != key }
        .forEach { paramKey ->
            parsedUri.getQueryParameter(paramKey)?.let { paramValue ->
                newUriBuilder.appendQueryParameter(paramKey, paramValue)
            }
        }

    newUriBuilder.appendQueryParameter(key, value)
    return newUriBuilder.build().toString()
}

fun String.appendWebviewQuery(): String =
    appendOrReplaceQuery(this, "screen.type", "webview")

/**
 * Returns true when newVersion is higher, removing dots and right-padding the shorter with zeros
 * before comparing: 1.2 vs 1.2.1 gives 120 vs 121, so true; equal versions or an empty input give
 * false.
 */
fun String.isOlderVersionFrom(newVersion: String): Boolean {
    if (this.isEmpty() || newVersion.isEmpty()) return false
    var oldVersionFromInput = replace("\\.".toRegex(), "")
    var newVersionFromInput = newVersion.replace("\\.".toRegex(), "")
    val firstNumLen = oldVersionFromInput.length
    val secondNumLen = newVersionFromInput.length

    val sBuilder = StringBuilder()

    // Pad the shorter version with trailing zeros so both numbers have the same length
    when {
        secondNumLen > firstNumLen -> {
            sBuilder.append(oldVersionFromInput)
            val diff = secondNumLen - firstNumLen
            for (i in 0 until diff) {
                sBuilder.append("0")
            }
            oldVersionFromInput = sBuilder.toString()
        }

        firstNumLen > secondNumLen -> {
            sBuilder.append(newVersionFromInput)
            val diff = firstNumLen - secondNumLen
            for (i in 0 until diff) {
                sBuilder.append("0")
            }
            newVersionFromInput = sBuilder.toString()
        }
    }

    // Throws NumberFormatException if anything other than digits remains after the dots are
    // removed.
    val currentVersionCode = oldVersionFromInput.toLong()
    val mustUpdateVersionCode = newVersionFromInput.toLong()
    return mustUpdateVersionCode > currentVersionCode
}

fun String.toAnnotated(): AnnotatedString {
    return AnnotatedString(this)
}
