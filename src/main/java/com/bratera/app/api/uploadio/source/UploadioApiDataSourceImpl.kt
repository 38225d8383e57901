package com.bratera.app.api.uploadio.source

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.api.uploadio.v1.service.UploadioApiV1Service
import com.bratera.app.api.uploadio.v3.model.response.UploadFileResponseModel
import com.bratera.app.api.uploadio.v3.service.UploadioApiV3Service
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.ResponseWrapper
import com.bratera.app.common.UploadDataWrapper
import com.bratera.app.common.constants.UploadFileType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

/**
 * Builds multipart form uploads along two paths. The v1 methods send caller-supplied files with a
 * fixed media type. The v3 methods first copy a URI's content into the app cache, then send that
 * copy with the media and server types of an UploadFileType. Results come back as a DataWrapper
 * or, in the progress variant, as a flow of UploadDataWrapper events.
 */
class UploadioApiDataSourceImpl @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val apiV1Service: UploadioApiV1Service,
    private val apiV3Service: UploadioApiV3Service
) : UploadioApiDataSource {


    /**
     *  create request body for old photos api v1
     */
    private fun createRequestBody(
        entities: List<UploadioApiDataSource.Entity>,
        mediaType: String
    ): MultipartBody {
        // Each entity adds two parts in order, its file under "file" and then its type under
        // "file_type", so n entities give 2n parts. Every file shares the one mediaType. OkHttp's
        // build() throws IllegalStateException when no part was added, so entities must not be
        // empty.
        val multipartBodyBuilder: MultipartBody.Builder = MultipartBody.Builder()
        multipartBodyBuilder.setType(MultipartBody.FORM)
        entities.forEach { entity ->
            multipartBodyBuilder.addFormDataPart(
                "file",
                entity.file.name,
                entity.file.asRequestBody(mediaType.toMediaTypeOrNull())
            )
            multipartBodyBuilder.addFormDataPart(
                "file_type",
                entity.type
            )
        }
        return multipartBodyBuilder.build()
    }

    /***
     * This function creates a MultipartBody for file uploads from the given
     * URI, after copying its content into a temporary file.
     *
     * @param uri The URI of the file to be uploaded.
     * @param fileType The type of the file.
     * @return The MultipartBody, or null if the file could not be processed.
     */
    private suspend fun createRequestBodyV3(
        uri: Uri,
        fileType: UploadFileType,
        ): RequestBody? {
        val multipartBodyBuilder: MultipartBody.Builder = MultipartBody.Builder()
        multipartBodyBuilder.setType(MultipartBody.FORM)

        // The copy happens before any part is added, and a failed copy returns null, which
        // uploadFileV3 turns into a failure result instead of a network call.
        val file = prepareFileForUpload(uri) ?: return null
        multipartBodyBuilder.addFormDataPart(
            "file",
            file.name,
            file.asRequestBody(fileType.mediaType.toMediaTypeOrNull())
        )
        // fileType drives both the file part's content type and the value sent in the "file_type"
        // field.
        multipartBodyBuilder.addFormDataPart("file_type", fileType.serverType)

        // Build the final MultipartBody
        return multipartBodyBuilder.build()
    }

    /**
     * Returns a safe file name for the provided [uri].
     * Tries to resolve a display name from a content query, falls back to the last path segment, and appends an extension from the name, MIME type or URI path when missing.
     */
    private fun getSafeFileName(uri: Uri): String {
        // first get the safe file name
        var fileName: String? = null

        // Only content URIs are queried for a display name; other schemes go straight to the
        // extension lookup, and a failing query is printed and leaves fileName null.
        if (uri.scheme == "content") {
            try {
                applicationContext.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    val nameIndex = if (cursor.moveToFirst())
                        cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    else -1
                    if (nameIndex != -1) {
                        // keep only the last segment so the name cannot point outside the cache directory
                        fileName = cursor.getString(nameIndex)?.substringAfterLast('/')
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val displayName = fileName

        // try to get extension
        var extension: String? = null
        // The extension is tried in order from the display name's suffix, then from the resolver's
        // MIME type mapped through MimeTypeMap, then from the suffix of the URI path; the first
        // non-empty result wins.
        if (displayName != null && displayName.contains('.')) {
            extension = displayName.substringAfterLast('.', "")
        }
        if (extension.isNullOrEmpty()) {
            extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(applicationContext.contentResolver.getType(uri))
        }
        if (extension.isNullOrEmpty()) {
            val path = uri.path
            if (path != null && path.contains('.')) {
                extension = path.substringAfterLast('.', "")
            }
        }

        // use the old file name or set a new one
        var fileNameWithExtension: String
        // Without a display name the base is the last path segment, or a timestamp name when the
        // path is null; for example, path "/media/42" with extension "jpg" becomes "42.jpg", and
        // with no extension it becomes "42.tmp".
        if (displayName == null) {
            val baseName = uri.path?.substringAfterLast('/') ?: "upload_${System.currentTimeMillis()}"
            fileNameWithExtension = baseName + if (!extension.isNullOrEmpty()) ".$extension" else ".tmp"
        } else {
            fileNameWithExtension = displayName
            // append the extension, if it exists
            if (!extension.isNullOrEmpty() && !displayName.endsWith(".$extension")) {
                fileNameWithExtension = "$fileNameWithExtension.$extension"
            }
        }
        return fileNameWithExtension
    }
    /**
     * Copies the [uri] content into the cache as a temp file and returns it.
     * Logs failures and returns null when the stream cannot be opened or written.
     */
    private suspend fun prepareFileForUpload(uri: Uri): File? = withContext(Dispatchers.IO) {
        val fileName = getSafeFileName(uri)
        // The copy is written directly into cacheDir under the computed name, so a later upload
        // resolving to the same name reuses that path and overwrites it.
        val tempFile = File(applicationContext.cacheDir, fileName)
        Log.d("UPLD", "uri= $uri, fileName = $fileName")
        return@withContext try {
            // A null input stream from the resolver makes the whole block return null rather than
            // leave an empty file, and any copy exception is logged and also yields null.
            applicationContext.contentResolver.openInputStream(uri)?.use { inputStream ->
                tempFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            } ?: return@withContext null
            tempFile
        } catch (exception: Exception) {
            Log.e("UPLD", "prepareFileForUpload: failed to copy uri=$uri into temp file=$tempFile", exception)
            return@withContext null
        }
    }

    /**
     * Delegates unchanged to the interface's default implementation.
     */
    override suspend fun <T> callApiWithHeaders(function: suspend () -> Response<T>): ResponseWrapper<T> {
        return super.callApiWithHeaders(function)
    }

    override suspend fun uploadFileV3(
        uri: Uri,
        fileType: UploadFileType
    ): DataWrapper<UploadFileResponseModel> {
        // A null body means the URI content could not be copied, so a DataError.File failure is
        // returned without calling the service.
        val body = createRequestBodyV3(uri, fileType)
            ?: return DataWrapper.Failure(DataError.File("فایل مورد نظر یافت نشد"))
        return apiV3Service
            .uploadFile(body)
    }

    override fun uploadFileWithProgressV3(
        uri: Uri,
        fileType: UploadFileType
    ): Flow<UploadDataWrapper<UploadFileResponseModel>> = callbackFlow {
        try {
            // The flow emits Progress events while the body is written, then one terminal Success
            // or Failure, and closes the channel after that terminal event.
            val file = prepareFileForUpload(uri)
            if (file == null) {
                trySend(
                    UploadDataWrapper.Failure(DataError.File("فایل مورد نظر یافت نشد"))
                )
                Log.e("UPLD", "uploadFileWithProgressV3: file could not be prepared, uri=$uri, fileType=${fileType.serverType}")
                // close() must come before the early return, because callbackFlow throws when its
                // block finishes with the channel still open.
                close()
                return@callbackFlow
            }

            // The progress callback is not a suspend function, so it uses trySend, and an update
            // that does not fit in the channel buffer is dropped. Each value is truncated by
            // toInt, so 42.9 is reported as 42.
            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "file",
                    file.name,
                    file.asRequestBodyWithProgress(fileType.mediaType.toMediaTypeOrNull()) { progress ->
                        trySend(UploadDataWrapper.Progress(progress.toInt()))
                    }
                )
                .addFormDataPart("file_type", fileType.serverType)
                .build()

            val response = apiV3Service.uploadFile(multipartBody)
            when (response) {
                is DataWrapper.Success -> {
                    // send suspends until there is buffer space, so the terminal result is not
                    // dropped the way a progress update can be.
                    send(UploadDataWrapper.Success(response.data))
                    close()
                }

                is DataWrapper.Failure -> {
                    Log.e("UPLD", "uploadFileWithProgressV3: upload API failed, error=${response.error}, fileType=${fileType.serverType}, uri=$uri")
                    send(
                        UploadDataWrapper.Failure(response.error)
                    )
                    close()
                }
            }
        } catch (e: Exception) {
            // Any exception thrown here, including one from the service call, becomes a
            // DataError.File carrying the exception message, which may be null.
            Log.e("UPLD", "uploadFileWithProgressV3: unexpected exception, fileType=${fileType.serverType}, uri=$uri", e)
            trySend(
                UploadDataWrapper.Failure(
                    DataError.File(e.message)
                )
            )
            close()
        }
        // Keeps the producer suspended until the channel is closed; every branch above has already
        // closed it, so this returns once the collector has received the events.
        awaitClose()
    }

    override suspend fun uploadImages(
        entities: List<UploadioApiDataSource.Entity>
    ): DataWrapper<UploadFilesResponse> {
        val requestBody = createRequestBody(entities, "image/*")
        return apiV1Service.uploadFiles(requestBody)
    }

    override suspend fun uploadVideo(
        dataMultipart: MultipartBody.Part,
        part: MultipartBody.Part
    ): DataWrapper<UploadFilesResponse> {
        // Passes both prebuilt parts to the v1 service unchanged.
        return apiV1Service.uploadVideo(dataMultipart, part)
    }

    override suspend fun uploadVideo(
        videoEntity: UploadioApiDataSource.Entity,
        progressCallback: (Float) -> Unit
    ): DataWrapper<UploadFilesResponse> {
        // The "file_type" field part is built separately from the file part because the v1 video
        // endpoint takes them as two arguments.
        val dataMultipart =
            MultipartBody.Part.createFormData("file_type", videoEntity.type)
        val part =
            MultipartBody.Part.createFormData(
                "file",
                videoEntity.file.name,
                videoEntity.file.asRequestBodyWithProgress(
                    "video/*".toMediaTypeOrNull(),
                    progressCallback
                )
            )
        return apiV1Service.uploadVideo(dataMultipart, part)
    }

}
