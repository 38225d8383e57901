/*
 * Uploads local files as one multipart form POST to a fixed endpoint and reports the stored files'
 * ids and urls, or an error message, through FileUploadResultListener. uploadFiles builds the
 * parts, with content types chosen by createRequestBody, and sends them asynchronously through
 * OkHttp with Firebase Performance monitoring. The callback runs on an OkHttp worker thread and
 * calls the listener there, so any UI work in a listener needs its own thread switch.
 */
package com.bratera.chat.data.api

import com.bratera.chat.data.api.interceptor.LoggingInterceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

class FileUploader {
    /**
     * onFailure receives a server validation message when one can be found and null otherwise; on
     * success ids and urls are parallel lists in the reply's order.
     */
    interface FileUploadResultListener {
        fun onSuccess(ids: List<String>, urls: List<String>)
        fun onFailure(errorMessage: String?)
    }

    private val extMap: Map<String, String> = emptyMap()
    private fun createRequestBody(file: File): RequestBody {
        val ext = if (file.name.contains(".")) file.name.substring(file.name.lastIndexOf(".")) else ""
        val type = when (ext.toLowerCase(Locale.US)) {
            ".jpg" -> "image/*"
            ".jpeg" -> "image/*"
            ".png" -> "image/*"
            ".mp3" -> "audio/mp3"
            else -> "*/*"
        }
        return RequestBody.create(type.toMediaTypeOrNull(), file)
    }

    /**
     * Inputs whose file is null add no parts, and OkHttp's build() throws IllegalStateException
     * for a multipart body with no parts, so an empty or all-null list fails before any request is
     * sent; a null authorization becomes an empty header value.
     */
    fun uploadFiles(
        authorization: String?,
        inputs: ArrayList<Input>,
        resultListener: FileUploadResultListener
    ) {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        inputs.forEach {
            val file = it.file
            if (file != null) {
                // Each file adds a "file" part followed by its "file_type" part, so the repeated
                // field names are paired only by their order in the body.
                builder.addFormDataPart("file", file.name, createRequestBody(file))
                builder.addFormDataPart("file_type", it.type.value)
            }
        }
        val requestBody: RequestBody = builder.build()
        val request: Request = Request.Builder()
            .url(URL)
            .post(requestBody)
            .addHeader("Authorization", authorization.orEmpty())
            .build()
        // A new client is built on every call, with each timeout set to five minutes.
        val client = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(LoggingInterceptor())
            .build()
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                resultListener.onFailure(null)
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful && response.body != null) {
                    try {
                        // string() reads and closes the body, so this branch needs no explicit
                        // close.
                        val bodyString = response.body!!.string()

                        // An object with neither "data" nor "errors" gives onFailure(null);
                        // invalid JSON or a missing nested field throws into the catch below,
                        // which also gives onFailure(null).
                        val jsonObject = JsonParser().parse(bodyString).asJsonObject
                        if (jsonObject.has("data")) {
                            val files =
                                jsonObject.getAsJsonObject("data").getAsJsonArray("files")
                            val ids = ArrayList<String>(10)
                            files.mapTo(ids) { jsonElement ->
                                jsonElement.asJsonObject["id"].asString ?: ""
                            }
                            val urls = ArrayList<String>(10)
                            files.mapTo(urls) { jsonElement ->
                                jsonElement.asJsonObject["url"].asString ?: ""
                            }
                            // An empty files array counts as a failure.
                            if (ids.isNotEmpty()) resultListener.onSuccess(ids, urls)
                            else resultListener.onFailure(null)
                        } else if (jsonObject.has("errors")) {
                            val errors = jsonObject.getAsJsonArray("errors")
                            var errorMessage: String? = null
                            if (errors.size() > 0) {
                                val errorObj = errors.get(0).asJsonObject
                                // Only the first error, and only in category "Validator", yields a
                                // message: the first string in its messages.files array.
                                if (errorObj.has("messages") && errorObj.has("category")) {
                                    val category = errorObj.get("category").asString
                                    if (category == "Validator") {
                                        val messageObj =
                                            errorObj.getAsJsonObject("messages").getAsJsonArray("files")
                                        if (messageObj.size() > 0) {
                                            errorMessage = messageObj.get(0).asString
                                        }
                                    }
                                }
                            }
                            resultListener.onFailure(errorMessage)
                        } else {
                            resultListener.onFailure(null)
                        }

                    } catch (e: Exception) {
                        resultListener.onFailure(null)
                        e.printStackTrace()
                    }
                } else {
                    // Unsuccessful replies are closed unread to release the connection.
                    response.close()
                    resultListener.onFailure(null)
                }
            }
        })
    }


    enum class FileType(internal val value: String) {
        PICTURE_MESSAGE("chat.photo"),
        VOICE_MESSAGE("chat.voice"),
        VIDEO_MESSAGE("chat.video")
    }

    class Input(internal val file: File?, internal val type: FileType)

    companion object {
        private const val URL = "https://uploadio.bratera.com/api_v1.0/store-file"
    }
}
