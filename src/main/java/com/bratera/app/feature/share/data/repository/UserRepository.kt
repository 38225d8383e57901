/*
 * Fetches users by id from the core data source in one call and maps them to User values, passing
 * a Failure's error through unchanged.
 */
package com.bratera.app.feature.share.data.repository

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.share.data.model.User
import javax.inject.Inject

class UserRepository @Inject constructor(
    private val coreApiDataSource: CoreApiDataSource
) {
    suspend fun getUsersById(userIds: List<Long>): DataWrapper<List<User>> {
        return when (val wrapper = coreApiDataSource.getUsersByIdV1(userIds)) {

            is DataWrapper.Failure -> DataWrapper.Failure(wrapper.error)

            is DataWrapper.Success -> {
                // Users without an id or name are dropped, so the list can be shorter than
                // userIds, and its order follows the response.
                val users = wrapper.data.mapNotNull { user ->
                    val id = user.id ?: return@mapNotNull null
                    val name = user.name ?: return@mapNotNull null

                    User(
                        id = id.toLong(),
                        name = name,
                        avatarUrl = user.avatar?.medium.orEmpty()
                    )
                }
                DataWrapper.Success(users)
            }
        }
    }
}
