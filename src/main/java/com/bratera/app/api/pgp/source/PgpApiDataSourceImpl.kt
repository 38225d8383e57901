/*
 * Implements PgpApiDataSource by delegating both the single-group and the paged-groups calls to
 * PgpApiV1Service, with no caching or transformation in between. It uses only the v1 service,
 * matching the V1 suffix on each method.
 */
package com.bratera.app.api.pgp.source

import com.bratera.app.api.pgp.v1.model.response.GetGroupResponseModel
import com.bratera.app.api.pgp.v1.model.response.GetGroupsResponseModel
import com.bratera.app.api.pgp.v1.service.PgpApiV1Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class PgpApiDataSourceImpl @Inject constructor(
    private val apiServiceV1: PgpApiV1Service
) : PgpApiDataSource {
    override suspend fun getGroupV1(uuid: String): DataWrapper<GetGroupResponseModel> {
        return apiServiceV1.getGroup(uuid = uuid)
    }

    override suspend fun getGroupsV1(
        uuid: String,
        perPage: Int,
        page: Int
    ): DataWrapper<GetGroupsResponseModel> {
        // Named arguments bind by parameter name, so reordering the PgpApiV1Service signature
        // cannot silently swap uuid, perPage and page.
        return apiServiceV1.getGroups(
            uuid = uuid,
            perPage = perPage,
            page = page
        )
    }
}
