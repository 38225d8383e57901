/*
 * Reduces an upload result to the id of the first uploaded file, using 0 when the response data or
 * its file list is null. Failures keep their error unchanged inside ViewDataWrapper.Failure.
 */
package ir.bratera.app.settingprofile.data

import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import kotlinx.coroutines.flow.FlowCollector

class UploadAvatarMappedCollector(
    private val collector: FlowCollector<ViewDataWrapper<Int>>,
) : FlowCollector<UIDataWrapper<UploadFilesResponse>> {

    override suspend fun emit(value: UIDataWrapper<UploadFilesResponse>) =
        collector.emit(
            when (value) {
                is UIDataWrapper.Failure -> ViewDataWrapper.Failure(value.error)
                is UIDataWrapper.Success -> ViewDataWrapper.Success(
                    value.data.data?.files?.get(0)?.id ?: 0
                )
            }
        )
}
