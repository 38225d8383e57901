/*
 * Extension that turns a File into an OkHttp RequestBody that streams the file in 8192-byte
 * chunks. When a callback is given, it reports the percentage uploaded so far to that callback on
 * the main thread.
 */
package com.bratera.app.api.uploadio.source

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File

fun File.asRequestBodyWithProgress(
    contentType: MediaType? = null,
    progressCallback: ((Float) -> Unit)?
): RequestBody = object : RequestBody() {
    override fun contentType() = contentType

    // OkHttp takes the body size from the file's length.
    override fun contentLength() = length()

    override fun writeTo(sink: BufferedSink) {
        val fileLength = contentLength()
        val buffer = ByteArray(8192)
        val listener = progressCallback

        inputStream().use { inputStream ->
            var read: Int
            var uploaded = 0L
            // Posting through a main-looper Handler runs the callback on the main thread, after
            // the write loop has moved on.
            val handler = Handler(Looper.getMainLooper())

            while (inputStream.read(buffer).also { read = it } != -1) {
                listener?.let { progressListener ->
                    uploaded += read.toLong()
                    // Progress ranges from 0 to 100
                    val progress = (uploaded.toDouble() * 100 / fileLength).toFloat()
                    handler.post { progressListener(progress) }
                }
                sink.write(buffer, 0, read)
            }
        }
    }
}
