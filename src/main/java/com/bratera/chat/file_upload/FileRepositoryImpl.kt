/*
 * Uploads chat media files through a callback-based FileUploader and creates temporary files in a
 * cache subdirectory. uploadFile reads the access token from the user session and maps the domain
 * FileType to the uploader's file type. It then wraps a single-file upload in a suspending call,
 * which resumes with either an ApiError or the returned ids and URLs. createTempFile returns I/O
 * failures as Either.Left instead of throwing.
 */
package com.bratera.chat.file_upload

import android.content.Context
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.base.BaseRepository
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.chat.data.model.request.ListOfFileAttachment
import com.bratera.chat.chat.domain.model.FileType
import com.bratera.chat.domain.common.Either
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FileRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    context: Context,
    private val fileUploader: FileUploader
) : BaseRepository(userSessionProvider), FileRepository {

    companion object {
        private const val TEMP_FILES_DIR_NAME = "chat_temp"
    }

    /**
     * Resolved once per instance under the app cache directory, and created if absent before any
     * temp file is made in it.
     */
    private val tempStoragePath = File(context.cacheDir, TEMP_FILES_DIR_NAME).apply {
        if (!exists()) mkdir()
    }

    override suspend fun uploadFile(file: File, fileType: FileType): Either<Failure, ListOfFileAttachment> {
        val accessToken = getUserSession().accessToken
        // The when is used as an expression, so it must cover every FileType; a new enum value
        // will not compile until it is mapped here.
        val input = when (fileType) {
            FileType.MESSAGE_PICTURE -> FileUploader.Input(file, FileUploader.FileType.PICTURE_MESSAGE)
            FileType.MESSAGE_VOICE -> FileUploader.Input(file, FileUploader.FileType.VOICE_MESSAGE)
            FileType.MESSAGE_VIDEO -> FileUploader.Input(file, FileUploader.FileType.VIDEO_MESSAGE)
            FileType.MESSAGE_STICKER -> FileUploader.Input(file, FileUploader.FileType.STICKER_MESSAGE)
        }
        val result = uploadFiles(accessToken, arrayListOf(input))
        // Rebuilds the Either by checking left first; the !! on right throws if both sides are
        // null.
        return if (result.left != null) Either.Left(result.left!!) else Either.Right(result.right!!)
    }

    private suspend fun uploadFiles(
        token: String,
        inputs: ArrayList<FileUploader.Input>
    ): Either<Failure, ListOfFileAttachment> = suspendCoroutine { continuation ->
        fileUploader.uploadFiles(
            token,
            inputs,
            object : FileUploader.FileUploadResultListener {
                override fun onFailure(message: String?) {
                    continuation.resume(Either.Left(Failure.ApiError(message)))
                }

                override fun onSuccess(fileIds: List<String>, fileUrls: List<String>) {
                    // Each id string is parsed with toLong, which throws NumberFormatException
                    // inside the callback for a non-numeric id.
                    val attachment = ListOfFileAttachment(
                        fileIds.map { id -> id.toLong() },
                        fileUrls.map { url -> url }
                    )
                    continuation.resume(Either.Right(attachment))
                }
            }
        )
    }

    override fun createTempFile(format: String): Either<Failure, File> {
        // File.createTempFile adds a random part after this prefix, so two calls in the same
        // millisecond do not collide. format becomes the suffix, for example ".jpg".
        val fileName = "chat_temp_${System.currentTimeMillis()}"
        return try {
            val file = File.createTempFile(fileName, format, tempStoragePath)
            Either.Right(file)
        } catch (e: IOException) {
            e.printStackTrace()
            Either.Left(Failure.IOError())
        }
    }
}
