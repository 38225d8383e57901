package ir.bratera.app.user.data

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

/**
 * Updates fields of the signed-in user through the core API.
 */
class CurrentUserRepository @Inject constructor(private val coreApiDataSource: CoreApiDataSource) {

    suspend fun updateEmail(id: Long, email: String?): DataWrapper<String>? =
        coreApiDataSource.updateUserV1(UpdateUserRequestModel(id = id, email = email))
}
