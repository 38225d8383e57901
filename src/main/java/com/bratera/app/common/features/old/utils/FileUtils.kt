/*
 * Writes a Bitmap to a file as PNG inside a cold Flow that emits one FileOperationResult:
 * Successful with the file, or Fail carrying the IOException. Nothing runs until the flow is
 * collected, and flowOn moves the writing onto Dispatchers.IO.
 */
package com.bratera.app.common.features.old.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FileUtils @Inject constructor() {
    sealed class FileOperationResult {
        data class Successful(val file: File) : FileOperationResult()

        data class Fail(val exception: Exception) : FileOperationResult()
    }

    suspend fun convertBitmapToFileFlow(
        bitmap: Bitmap,
        imageFile: File,
        quality: Int
    ): Flow<FileOperationResult> {
        return flow {
            try {
                FileOutputStream(imageFile).apply {
                    // A false return from compress closes the stream and becomes an IOException,
                    // so it reaches the same Fail branch as write errors.
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, quality, this)) {
                        close()
                        throw IOException("Bitmap could not be compressed")
                    }
                }.apply {
                    flush()
                    close()
                }.run {
                    emit(FileOperationResult.Successful(imageFile))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                emit(FileOperationResult.Fail(e))
            }
        }.flowOn(Dispatchers.IO)
    }
}
