package ir.bratera.app.collection.data

import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import model.Collection
import javax.inject.Inject

/** One page of collections and the pagination that tells whether more pages follow. */
data class CollectionPageResponse(
    val data: List<Collection>? = null,
    val pagination: Pagination? = null
) {
    data class Pagination(val lastPage: Int = 0)
}

class CollectionRepository @Inject constructor(private val api: RetrofitInterface) {

    /** The page [page] of [pageSize] collections of the user [query]. */
    suspend fun fetchCollectionPage(query: String, pageSize: Int, page: Int): CollectionPageResponse? =
        api.getCollectionPage(query, pageSize, page)
}
