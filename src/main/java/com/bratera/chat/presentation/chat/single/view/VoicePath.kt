/*
 * Pairs a recording directory with a changeable file name, and toString joins them into an
 * absolute path.
 */
package com.bratera.chat.presentation.chat.single.view

import java.io.File

internal data class VoicePath(val directory: File) {
    var name: String = ""


    override fun toString(): String {
        return File(directory, name).absolutePath
    }
}
