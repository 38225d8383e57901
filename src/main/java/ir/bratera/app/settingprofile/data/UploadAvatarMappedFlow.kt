/*
 * Presents an upload-response stream as a Flow of ViewDataWrapper ids. Each collection collects
 * the upstream once, and UploadAvatarMappedCollector maps every value.
 */
package ir.bratera.app.settingprofile.data

import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadAvatarMappedFlow(
    private val upstream: Flow<UIDataWrapper<UploadFilesResponse>>,
) : Flow<ViewDataWrapper<Int>> {

    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<Int>>) =
        upstream.collect(UploadAvatarMappedCollector(collector))
}
