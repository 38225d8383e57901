/*
 * Uploads chat attachments and creates temporary files for them. The constructor makes a chat_temp
 * folder under the app cache dir, and createTempFile places its timestamp-named files there.
 * uploadFile takes the access token from the user session and maps the domain FileType to the
 * uploader's type. It then hands a one-element list to uploadFiles, which turns the FileUploader
 * callback into a suspending call that returns an Either.
 */
package com.bratera.chat.data.repository

import android.content.Context
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.FileUploader
import com.bratera.chat.data.api.WebService
import com.bratera.chat.data.api.req.message.ListOfFileAttachment
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.FileType
import com.bratera.chat.domain.repository.FileRepository
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class FileRepositoryImpl(
  userSessionProvider: ChatUserSessionProvider,
  webService: WebService,
  context: Context,
  private val fileUploader: FileUploader
) : BaseRepository(userSessionProvider, webService), FileRepository {

  private val tempStoragePath = File(context.cacheDir, TEMP_FILES_DIR_NAME)

  /**
   * Creates the folder once per repository instance and ignores the result of mkdir. If the folder
   * is still missing, createTempFile catches the resulting IOException and returns an IOError.
   */
  init {
    if (!tempStoragePath.exists()) {
      tempStoragePath.mkdir()
    }
  }

  /**
   * Suspends until the uploader calls a listener method. It then resumes with Right holding the
   * ids and URLs, or with Left holding an ApiError that carries the uploader's message.
   */
  private suspend fun uploadFiles(
    accessToken: String,
    inputs: ArrayList<FileUploader.Input>
  ): Either<Failure, ListOfFileAttachment> = suspendCoroutine { continuation ->
    fileUploader.uploadFiles(accessToken, inputs, object : FileUploader.FileUploadResultListener {
      override fun onSuccess(fileIds: kotlin.collections.List<String>, fileUrls: kotlin.collections.List<String>) {
        // Ids arrive as strings and are parsed with toInt, so "42" becomes 42. A non-numeric id
        // throws NumberFormatException rather than producing a Left.
        val listOfFileAttachment =
          ListOfFileAttachment(ArrayList(fileIds.map { it.toInt() }), ArrayList(fileUrls))
        continuation.resume(Either.Right(listOfFileAttachment))
      }

      override fun onFailure(errorMessage: String?) {
        continuation.resume(Either.Left(Failure.ApiError(errorMessage)))
      }
    })
  }

  override fun createTempFile(format: String): Either<Failure, File> {
    // The millisecond timestamp is only the prefix. File.createTempFile adds its own unique part
    // and uses format as the suffix, so two calls in the same millisecond still get distinct
    // files.
    val fileName = "chat_temp_" + System.currentTimeMillis()
    return try {
      val file = File.createTempFile(fileName, format, tempStoragePath)
      Either.Right(file)
    } catch (e: IOException) {
      e.printStackTrace()
      Either.Left(Failure.IOError())
    }
  }

  override suspend fun uploadFile(file: File, type: FileType): Either<Failure, ListOfFileAttachment> {
    // A failed session gives ConnectionError, as a failed upload does.
    val accessToken = try { getUserSession().accessToken } catch (e: IllegalStateException) { return Either.Left(Failure.ConnectionError()) }


    // The when is exhaustive over the three domain types, so every FileType must have a mapping
    // here for this expression to compile.
    val input = when (type) {
      FileType.MESSAGE_PICTURE -> FileUploader.Input(file, FileUploader.FileType.PICTURE_MESSAGE)
      FileType.MESSAGE_VOICE -> FileUploader.Input(file, FileUploader.FileType.VOICE_MESSAGE)
      FileType.MESSAGE_VIDEO -> FileUploader.Input(file, FileUploader.FileType.VIDEO_MESSAGE)
    }
    val inputs = arrayListOf(input)

    val failureListOfFileAttachment = uploadFiles(accessToken, inputs)
    // Passes the upload result through, choosing Left when its left field is set and Right
    // otherwise.
    return when {
      failureListOfFileAttachment.left != null -> Either.Left(failureListOfFileAttachment.left!!)
      else -> Either.Right(failureListOfFileAttachment.right!!)
    }
  }

  companion object {
    private const val TEMP_FILES_DIR_NAME = "chat_temp"
  }

}
