@file:JvmName("FileUtilsKt")

package ir.bratera.app.common.utils

import ir.bratera.app.common.utils.FileUtils.ImageType

/**
 * Returns the text after the last '.', or an empty string if there is none.
 */
fun String.getFileExtension(): String {
    // For example, "a.b.png" gives "png" and "photo" gives "".
    return substringAfterLast('.', "")
}


/**
 * Like getFileType but case-sensitive without TXT, so "txt" or "" gives UNKNOWN.
 */
fun String.getImageType(): ImageType {
    return when (this) {
        ImageType.JPG.extension -> ImageType.JPG
        ImageType.PNG.extension -> ImageType.PNG
        ImageType.WEBP.extension -> ImageType.WEBP
        ImageType.GIF.extension -> ImageType.GIF
        else -> ImageType.UNKNOWN

    }
}
