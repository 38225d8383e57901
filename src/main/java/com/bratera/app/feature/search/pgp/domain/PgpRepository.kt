/*
 * Loads group content from the API data source and turns it into a PgpContentUiModel for the UI
 * layer. Each method calls the data source, branches on the DataWrapper result, maps a Success
 * through PgpMapper and rebuilds a Failure with the same error.
 */
package com.bratera.app.feature.search.pgp.domain

import com.bratera.app.api.pgp.source.PgpApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel
import com.bratera.app.feature.search.pgp.domain.mapper.PgpMapper
import javax.inject.Inject

class PgpRepository @Inject constructor(
    private val pgpApiDataSource: PgpApiDataSource,
    private val pgpMapper: PgpMapper
) {
    suspend fun getGroup(uuid: String): DataWrapper<PgpContentUiModel> {
        return when (val response = pgpApiDataSource.getGroupV1(uuid = uuid)) {
            is DataWrapper.Success -> {
                // Only the nested data field of the response body goes to the mapper here, unlike
                // getGroups.
                DataWrapper.Success(pgpMapper.getPgpContentUiModel(response.data.data))
            }
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
        }
    }

    suspend fun getGroups(uuid: String, perPage: Int, page: Int): DataWrapper<PgpContentUiModel> {
        return when (val response = pgpApiDataSource.getGroupsV1(uuid, perPage, page)) {
            is DataWrapper.Success -> {
                // The whole response body is mapped, with the requested page passed along as
                // groupsPage.
                DataWrapper.Success(
                    pgpMapper.getPgpContentUiModel(
                        getGroupsResponseModel = response.data,
                        groupsPage = page
                    )
                )
            }
            is DataWrapper.Failure -> {
                DataWrapper.Failure(response.error)
            }
        }
    }
}
