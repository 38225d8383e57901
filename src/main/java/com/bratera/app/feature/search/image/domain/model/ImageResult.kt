/*
 * Holds an image operation's outcome: either the resulting file or the thrown error.
 */
package com.bratera.app.feature.search.image.domain.model

import java.io.File

sealed class ImageResult {
    data class Success(val file: File) : ImageResult()
    data class Failure(val throwable: Throwable) : ImageResult()
}
