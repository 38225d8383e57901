/*
 * Contract for group lookups, covering a single group fetched by uuid and a paged group listing,
 * each returning a non-null DataWrapper.
 */
package com.bratera.app.api.pgp.source

import com.bratera.app.api.pgp.v1.model.response.GetGroupResponseModel
import com.bratera.app.api.pgp.v1.model.response.GetGroupsResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface PgpApiDataSource : DataSource {
    suspend fun getGroupV1(uuid: String): DataWrapper<GetGroupResponseModel>
    /**
     * Callers pass perPage and page to choose which slice of the listing comes back.
     */
    suspend fun getGroupsV1(
        uuid: String,
        perPage: Int,
        page: Int
    ): DataWrapper<GetGroupsResponseModel>
}
