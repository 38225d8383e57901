/*
 * Saves images and text into the app's internal files directory and reports each outcome as a
 * FileOperationResult whose data is the absolute path of the saved file. Bitmaps are PNG-encoded
 * inside a cold flow that runs on the IO dispatcher, either as a Flow or as LiveData. A Glide
 * download goes to a file that is then copied into local storage under a timestamped name, with
 * the result delivered through a callback. Other helpers find an existing file by name and map
 * exact extension strings to file-type enums.
 */
package ir.bratera.app.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.asLiveData
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.app.common.utils.glide.GlideHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class FileUtils @Inject constructor(@ApplicationContext private val appContext: Context) {

    enum class WritableFile(override val extension: String) : FileType { TXT("txt") }

    enum class ImageType(override val extension: String) : FileType {
        JPG("jpg"),
        PNG("png"),
        GIF("gif"),
        WEBP("webp"),
        UNKNOWN("unknown")
    }

    interface FileType {
        val extension: String
    }

    /**
     * Adds the current epoch milliseconds so repeated saves get distinct names; for example,
     * "photo" with PNG at time 1000 gives "photo-1000.png".
     */
    private fun createFileName(name: String, type: FileType): String {
        return "$name-${Date().time}.${type.extension}"
    }


    private fun getLocalDir() = appContext.filesDir

    /**
     * Writes the bitmap to [imageFile] as PNG and emits the file's absolute path.
     */
    suspend fun convertBitmapToFile(bitmap: Bitmap, imageFile: File, quality: Int) = flow<FileOperationResult<String>> {
        // Nothing is written until the flow is collected, and flowOn moves the encoding and disk
        // I/O to the IO dispatcher. If compress returns false, Fail is emitted; an IOException
        // also gives Fail instead of ending the flow with an error.
        try {
            val written = FileOutputStream(imageFile).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, stream).also { stream.flush() }
            }
            emit(if (written) FileOperationResult.Successful(imageFile.absolutePath) else FileOperationResult.Fail)
        } catch (e: IOException) {
            emit(FileOperationResult.Fail)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * This is the same write as convertBitmapToFile, exposed as LiveData, so it runs only when the
     * LiveData gains an active observer.
     */
    fun convertBitmapToFileAsLiveData(bitmap: Bitmap, imageFile: File, quality: Int) =
        flow<FileOperationResult<String>> {
            try {
                val written = FileOutputStream(imageFile).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, stream).also { stream.flush() }
                }
                emit(if (written) FileOperationResult.Successful(imageFile.absolutePath) else FileOperationResult.Fail)
            } catch (e: IOException) {
                emit(FileOperationResult.Fail)
            }
        }.flowOn(Dispatchers.IO).asLiveData()


    fun copyFileToLocalStorage(savedFile: File, fileName: String, replaceSameFile: Boolean): FileOperationResult<String> =
        try {
            val localFile = File(getLocalDir(), fileName)
            // Overwrite is always true, so an existing file with the same name is replaced. Any
            // exception, for example a missing source file, makes the method return Fail.
            savedFile.copyTo(localFile, true)
            if (localFile.exists()) FileOperationResult.Successful(data = localFile.absolutePath) else FileOperationResult.Fail
        } catch (e: Exception) {
            FileOperationResult.Fail
        }


    fun downloadImageWithGlide(
        url: String,
        type: FileType,
        fileTitle: String,
        resultCallBack: (FileOperationResult<String>) -> Unit
    ) {
        // Glide first downloads the URL to a file of its own. That file is then copied under a
        // timestamped name, and the callback runs exactly once, with either the copy result or
        // Fail.
        GlideHelper.getGlideInstance().asFile().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                try {
                    val fileName = createFileName(fileTitle, type)
                    val result = copyFileToLocalStorage(resource, fileName, true)
                    resultCallBack.invoke(result)
                } catch (e: Exception) {
                    resultCallBack.invoke(FileOperationResult.Fail)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                resultCallBack.invoke(FileOperationResult.Fail)
            }

            // No Drawable is held by this target, so nothing needs to be released here.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }


    /**
     * With a null type, name is used as is; otherwise "a" with PNG looks for "a.png". Returns null
     * when that file does not exist.
     */
    fun getFilePathInLocalStorage(context: Context, name: String, fileExtension: FileType?): String? {
        val file = if (fileExtension != null) {
            File(context.filesDir, "$name.${fileExtension.extension}")
        } else {
            File(context.filesDir, name)
        }

        return if (file.exists()) file.absolutePath else null
    }


    fun String.getFileType(): FileType {
        // Matching is exact and case-sensitive, so "JPG" or "jpeg" yields UNKNOWN.
        return when (this) {
            WritableFile.TXT.extension -> WritableFile.TXT
            ImageType.JPG.extension -> ImageType.JPG
            ImageType.PNG.extension -> ImageType.PNG
            ImageType.WEBP.extension -> ImageType.WEBP
            ImageType.GIF.extension -> ImageType.GIF
            else -> ImageType.UNKNOWN
        }
    }

    sealed class FileOperationResult<T>(open val data: T?) {
        /**
         * Fail is typed FileOperationResult<String>, so it only fits where a String result is
         * expected, and its data is null.
         */
        object Fail : FileOperationResult<String>(null)
        data class Successful<T>(override val data: T) : FileOperationResult<T>(data)
    }



    fun writeTextToFile(
        value: String,
        type: WritableFile,
        fileTitle: String,
        replaceSameFile: Boolean = true
    ): FileOperationResult<String> {
        // Because of the timestamp, the name rarely matches an existing file, and writeText
        // replaces the contents in either branch.
        val fileName = createFileName(fileTitle, type)
        val file = File(getLocalDir(), fileName)
        return if (file.exists() && replaceSameFile) {
            file.delete()
            FileOperationResult.Successful(data = file.apply { writeText(value) }.absolutePath)
        } else {
            FileOperationResult.Successful(data = file.apply { writeText(value) }.absolutePath)
        }
    }
}
