/*
 * Forwards calls to two data sources. updateUser sends the request to the core API's v1 user
 * update. uploadAvatar hands image entities to the upload service. Each result is returned as the
 * DataWrapper the source produced.
 */
package ir.bratera.app.settingprofile.data

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class SettingProfileRepository @Inject constructor(
    private val coreApiDataSource: CoreApiDataSource,
    private val uploadioApiDataSource: UploadioApiDataSource
) {

    suspend fun updateUser(requestBody: UpdateUserRequestModel): DataWrapper<String> =
        coreApiDataSource.updateUserV1(requestBody)


    /**
     * The whole list goes out in a single uploadImages call.
     */
    suspend fun uploadAvatar(entities: List<UploadioApiDataSource.Entity>): DataWrapper<UploadFilesResponse> =
        uploadioApiDataSource.uploadImages(entities)
}
