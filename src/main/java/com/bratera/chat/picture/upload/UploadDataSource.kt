/*
 * Uploads one local file as a multipart POST and reports the outcome as a Flow. uploadFile builds
 * the form body and a request with the tempId in the query string, and upload enqueues that
 * request inside a callbackFlow. The OkHttp callbacks read the tempId back from the request URL,
 * parse the JSON reply into a Success or a Failure, emit it and close the channel. If the
 * collector stops first, awaitClose cancels the HTTP call. Each collection of the returned flow
 * creates and enqueues a new call for the same request.
 */
package com.bratera.chat.picture.upload

import android.net.Uri
import android.util.Log
import com.bratera.chat.base.BaseFetcher
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import com.bratera.chat.base.UploadApiResponse
import com.bratera.chat.network.ErrorResponseMessage
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class UploadDataSource(
    internal val client: OkHttpClient,
) : BaseFetcher() {

    companion object {
        private const val URL = "https://uploads.example/api_v1.0/store-file"
        /**
         * The same key builds the URL in uploadFile and is read back in both callbacks, so the
         * callbacks can recover the tempId from the call alone.
         */
        private const val QueryParameterKey = "tempId"
    }


    /**
     * value is sent as the file_type form field.
     */
    enum class FileType(internal val value: String) {
        PICTURE_MESSAGE("chat.photo"),
        VIDEO_MESSAGE("chat.video")
    }

    private fun createRequestBody(
        file: File,
    ): RequestBody {
        val mediaType = "image/*".toMediaTypeOrNull()

        return file.asRequestBody(mediaType)

    }

    /**
     * Emits a Failure that carries the tempId and one message, then closes the channel so the
     * collector completes; the trySend result is ignored, so nothing is delivered if the channel
     * is already closed.
     */
    private fun ProducerScope<UploadApiResponse<FileUploadedResultModel>>.sendError(
        cause: String = " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم..",
        requestTempId: Long
    ) {
        trySend(
            UploadApiResponse.Failure(
                tempId = requestTempId,
                domainErrorHolder = DomainErrorHolder.ShowErrorMessages(
                    serverMessages = listOf(
                        ErrorResponseMessage(
                            errorContent = cause
                        )
                    )
                ),
            )
        )
        close()
    }

    private fun upload(request: Request) = callbackFlow<UploadApiResponse<FileUploadedResultModel>> {
        // The call is created before enqueueing so that awaitClose can cancel this exact call.
        val uploadCall = client.newCall(request)
        // enqueue returns at once; the callbacks run later on OkHttp's own threads, not on this IO
        // context.
        withContext(Dispatchers.IO){
            uploadCall
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Log.d("UPF", "uploadFile : exception = $e")
                        // A missing or non-numeric tempId becomes 0; for example
                        // "store-file?tempId=42" yields 42.
                        val requestTempId = call.request().url.queryParameter(QueryParameterKey)?.toLongOrNull() ?: 0
                        sendError(requestTempId = requestTempId)
                        // sendError has already closed the channel, and this also cancels the
                        // producer scope with the IOException as its cause.
                        this@callbackFlow.cancel("http_error", e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        Log.d("UPF", "uploadFile : onResponse : response = $response")

                        val requestTempId = call.request().url.queryParameter(QueryParameterKey)?.toLongOrNull() ?: 0

                        if (response.isSuccessful && response.body != null) {
                            try {
                                val responsePart = response.body!!
                                // string() reads the whole body and closes it, so this branch
                                // needs no explicit response.close().
                                val result = JsonParser().parse(responsePart.string()).asJsonObject
                                // The expected reply is data.files, an array of objects that each
                                // have an id and a url.
                                if (result.has("data")) {
                                    val files =
                                        result.getAsJsonObject("data").getAsJsonArray("files")

                                    val fileIds = files.map { file ->
                                        file.asJsonObject.get("id").asString ?: ""
                                    }

                                    val fileUrls = files.map { file ->
                                        file.asJsonObject.get("url").asString ?: ""
                                    }

                                    // Only the first file counts: for files
                                    // [{id:"a",url:"u1"},{id:"b",url:"u2"}] the result is fileId
                                    // "a" with url "u1".
                                    if (fileIds.isNotEmpty()) {
                                        // trySendBlocking can block the OkHttp callback thread
                                        // until the channel has room; a failed send is only
                                        // logged.
                                        val sendingFileUploadedResult =
                                            trySendBlocking(
                                                UploadApiResponse.Success(
                                                    FileUploadedResultModel(
                                                        tempId = requestTempId,
                                                        fileId = fileIds.first(),
                                                        url = fileUrls.first()
                                                    )
                                                )
                                            )
                                        if (sendingFileUploadedResult.isFailure) {
                                            Log.d(
                                                "UPF",
                                                "uploadFile : trySendBlocking onFailure : throw = ${sendingFileUploadedResult.exceptionOrNull()}"
                                            )
                                        }
                                        // Closing after the single Success completes the
                                        // collector's flow.
                                        this@callbackFlow.close()
                                    } else {
                                        // An empty files array is reported with the default error
                                        // text.
                                        sendError(requestTempId = requestTempId)
                                    }
                                } else if (result.has("errors")) {
                                    val errors = result.getAsJsonArray("errors")
                                    var cause = ""
                                    if (errors.size() > 0) {
                                        val error = errors[0].asJsonObject

                                        // Only a "Validator" error keeps its first files message
                                        // as the cause; any other error shape sends the default
                                        // error text.
                                        if (error.has("messages") && error.has("category")) {
                                            if (error.get("category").asString == "Validator") {
                                                val messages =
                                                    error.getAsJsonObject("messages")
                                                val files = messages.getAsJsonArray("files")
                                                if (files.size() > 0) {
                                                    cause = files[0].asString
                                                }
                                            }
                                        }
                                    }
                                    // An empty cause means that no Validator files message was
                                    // found, so the default text is used.
                                    if (cause.isEmpty()) sendError(requestTempId = requestTempId)
                                    else sendError(cause = cause, requestTempId = requestTempId)
                                } else {
                                    sendError(requestTempId = requestTempId)
                                }
                            } catch (e: Exception) {
                                // Any JSON that does not match the expected shape, such as a
                                // missing key or a wrong element type, ends up here and is
                                // reported with the default error.
                                sendError(requestTempId = requestTempId)
                            }
                        } else {
                            // On this path the body is never read, so the response is closed here
                            // to release the connection.
                            response.close()
                            sendError(requestTempId = requestTempId)
                        }
                    }
                })
        }

        // Keeps the callbackFlow open until the channel is closed, the collector stops or the
        // scope is cancelled; callbackFlow throws if the block returns without this.
        awaitClose {
            // Runs when the channel closes or the collector cancels; for a call that has already
            // finished, cancel has no effect.
            uploadCall.cancel()
        }
    }

    /**
     * The request is built when this is called, but nothing is sent until the returned flow is
     * collected.
     */
    fun uploadFile(
        token: String,
        tempID: Long,
        fileUri: Uri,
        fileType: FileType
    ): Flow<UploadApiResponse<FileUploadedResultModel>> {
        Log.d("UPF", "uploadFile tempID = $tempID, fileUri = $fileUri")

        // The Uri's path is used directly as a filesystem path.
        val file = File(fileUri.path ?: "")

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                file.name,
                createRequestBody(file)
            )
            .addFormDataPart(
                "file_type",
                fileType.value
            )
            .build()

        // The token is sent unchanged as the Authorization header value, with no scheme prefix
        // added.
        return upload(
            request = Request.Builder()
                .url("$URL?$QueryParameterKey=$tempID")
                .post(requestBody)
                .addHeader("Authorization", token)
                .build()
        )
    }
}
