/*
 * Emits loading, then fetches the page at viewModel.page only to learn lastPage, then fetches one
 * randomly drawn page and emits its data, the empty state or an error. It reads repositoryImpl and
 * page from the view model but never advances page. If the first response or its pagination is
 * null, it returns after loading and emits nothing more.
 */
package ir.bratera.app.collection.data

import model.Collection

import ir.bratera.app.common.base.Resource

import java.util.Random

import kotlinx.coroutines.flow.FlowCollector

class CollectionViewModelGetCollectionSearch1(
    private val viewModel: CollectionViewModel,
    private val query: String,
) {

    suspend fun collect(collector: FlowCollector<Resource<List<Collection>>>) {
        collector.emit(Resource.loading(null))
        try {
            val firstPageResponse = viewModel.repositoryImpl.fetchCollectionPage(
                query, 10, viewModel.page
            ) ?: return
            // nextInt(lastPage) + 1 yields 1 to lastPage, e.g. 1 to 5 for lastPage 5. A lastPage
            // of 0 or less throws, and the outer catch reports it as an error.
            val pagination = firstPageResponse.pagination ?: return
            // Loads a randomly chosen page of the results
            val random = Random().nextInt(pagination.lastPage) + 1
            // The inner catch covers the random-page fetch, and the outer catch covers the first
            // fetch and the random draw.
            try {
                val response = viewModel.repositoryImpl.fetchCollectionPage(
                    query, 10, random
                )

                if (response?.data.isNullOrEmpty()) {
                    collector.emit(Resource.empty(null))
                    return
                }

                val lastPage = response?.pagination?.lastPage!!
                // Data is emitted only while the random page's lastPage exceeds viewModel.page;
                // for example, lastPage 3 with page 3 gives the empty state.
                if (lastPage > viewModel.page) {
                    collector.emit(Resource.success(response!!.data!!))
                } else {
                    collector.emit(Resource.empty(null))
                }
            } catch (e: Exception) {
                collector.emit(Resource.error(null, e.message ?: "Error Occurred!"))
            }
        } catch (e: Exception) {
            collector.emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }
}
