/*
 * Wraps an image upload in LiveData. The injected upload data source is called once inside a
 * coroutine block, and its success-or-failure result is converted into the messaging DataWrapper
 * shape, which holds an error and a value.
 */
package ir.bratera.app.product.feature.review.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.common.DataWrapper as ResultWrapper

import dagger.hilt.android.lifecycle.HiltViewModel

import com.bratera.messaging.data.source.remote.DataWrapper
import ir.bratera.app.common.data.oldapi.webservice.exception.UnknownApiException

import java.io.File

import javax.inject.Inject

@HiltViewModel
class ReviewViewModel @Inject constructor(private val uploadioApiDataSource: UploadioApiDataSource) : ViewModel() {
    // Uploads the image and emits the id of the first uploaded file, or an error on failure.
    fun getUploadedImage(file: File): LiveData<DataWrapper<String>> {
        // The liveData block runs once the LiveData gets an active observer, so the upload starts
        // then and not when this method is called. Each call returns a new LiveData, so each call
        // makes a separate upload.
        return liveData {
            // The single file is sent with the fixed "social.post" string.
            when (val response = uploadioApiDataSource.uploadImages(listOf(UploadioApiDataSource.Entity(file, "social.post")))) {
                is ResultWrapper.Failure -> {
                    // The failure details are dropped: every failure becomes the same
                    // UnknownApiException with a null value.
                    emit(DataWrapper<String>(UnknownApiException(), null))
                }
                is ResultWrapper.Success -> {
                    // A success can still carry a null id if the response has no data, no files,
                    // an empty file list or no id, so observers must check the value as well as
                    // the error.
                    emit(
                        DataWrapper<String>(
                            null,
                            response.data.data?.files?.firstOrNull()?.id?.toString()
                        )
                    )
                }
            }
        }
    }
}
