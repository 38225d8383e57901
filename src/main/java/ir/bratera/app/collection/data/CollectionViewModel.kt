package ir.bratera.app.collection.data

import androidx.lifecycle.ViewModel

import model.Collection

import ir.bratera.app.common.base.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CollectionViewModel(
    internal val repositoryImpl: CollectionRepository
) : ViewModel() {

    var page: Int = 1

    companion object

    fun getCollection(userId: String) = getCollectionPage(userId)

    /**
     * The default page is read from this.page on each call, so repeated calls move forward one
     * page after each success.
     */
    fun getCollectionPage(query: String, pageSize: Int = 10, page: Int = this.page): Flow<Resource<List<Collection>>> =
        flow {
            emit(Resource.loading(null))
            try {
                val response = repositoryImpl.fetchCollectionPage(
                    query, pageSize, page
                )

                if (response?.data.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                    return@flow
                }

                // page advances after every page with data, the last one too, so the next request
                // asks past the end and gets the empty state instead of the last page again.
                emit(Resource.success(response!!.data!!))
                this@CollectionViewModel.page = this@CollectionViewModel.page + 1
            } catch (e: Exception) {
                emit(Resource.error(null, e.message ?: "Error Occurred!"))
            }
        }
}
