/*
 * Loads pages of products related to a given product and exposes each request as a Flow of
 * Resource states. getRelatedProduct builds a query from the current offset and a fixed page size,
 * fetches through the repository inside fetchData, and maps the wrapped result to an error, empty
 * or success Resource. The offset field is state shared across calls: it starts at 0 and grows by
 * SIZE_OF_LIST after each non-empty page. A loading Resource is merged with the data flow, so
 * collectors also receive a loading state.
 */
package ir.bratera.app.search2.mlt

import com.bratera.app.api.search.v2.model.request.GetRelatedProductsQueryModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.search2.products.domain.SearchProductsRepository
import ir.bratera.app.search2.products.domain.entity.SearchProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class MltProductsViewModel @Inject constructor(
    private val searchProductsRepository: SearchProductsRepository,
    val currentUserManager: CurrentUserManager,
    private val relatedProductsResponseToUIMapper: RelatedProductsResponseToUIMapper
) : NewBaseViewModel() {

    /**
     * Because it is public and mutable, a caller can set it back to 0 to request the first page
     * again.
     */
    var offset = 0

    fun getRelatedProduct(
        productId: Int,
        productTitle: String,
        productStatus: Int
    ): Flow<Resource<SearchProduct>> {
        // For example, offset 0 gives true, and after one page, offset 12 gives false.
        val isFirstProuctsRequest = offset == 0
        val getRelatedProductsQueryModel =
            GetRelatedProductsQueryModel(productId.toLong(), offset, SIZE_OF_LIST, isFirstProuctsRequest, productTitle, productStatus.toLong(), null, null, null)
        // The offset is captured when the query model is built, not when the flow is collected.
        // Two calls made before either page arrives therefore ask for the same offset.
        val flow = fetchData {
            searchProductsRepository.getRelatedProduct(getRelatedProductsQueryModel)
        }.map {
            return@map when (it) {
                is UIDataWrapper.Failure -> {
                    val error = it.error
                    // Only General errors keep their message; every other error maps to an empty
                    // message.
                    if (error is ViewError.General) {
                        Resource.error(null, error.message, null)

                    } else {
                        Resource.error(null, "", null)
                    }
                }

                is UIDataWrapper.Success -> {
                    // A null or empty product list leaves offset unchanged, so the next call asks
                    // for the same offset again.
                    if (it.data.products.isNullOrEmpty())
                        Resource.empty(null)
                    else {
                        // Advance paging only when a page of products was received
                        offset += SIZE_OF_LIST
                        Resource.success(relatedProductsResponseToUIMapper.mapRelatedProductsResponseToUI(it.data))
                    }
                }
            }
        }
        return merge(
            flowOf(Resource.loading(null)),
            flow,
        )
    }

    companion object {
        /**
         * Serves both as the requested page size and as the step by which offset advances.
         */
        const val SIZE_OF_LIST = 12
    }

}
