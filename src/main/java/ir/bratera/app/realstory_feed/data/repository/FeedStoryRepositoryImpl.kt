/*
 * Hands both repository calls straight to the remote data source, adding no caching or mapping.
 */
package ir.bratera.app.realstory_feed.data.repository

import ir.bratera.app.realstory_feed.data.source.FeedStoryRemoteDatasource
import ir.bratera.app.realstory_feed.domain.repository.FeedStoryRepository
import javax.inject.Inject

class FeedStoryRepositoryImpl @Inject constructor(
    private val datasource: FeedStoryRemoteDatasource
) : FeedStoryRepository {
    /**
     * Return type is inferred from the data source's Flow signature.
     */
    override suspend fun getStories(nextIds: Int, count: Int) = datasource.getStories(nextIds, count)
    override suspend fun getUserStories(userId: Int) = datasource.getUserStories(userId)

}
