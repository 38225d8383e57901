/*
 * Loads related products one page at a time. getRelatedProduct builds a query from the current
 * offset, wraps the repository call in fetchData and passes the result through RelatedProductFlow.
 * That flow maps each result to a Resource and advances offset by 12 on each non-empty page. A
 * loading Resource is merged in, so collectors also receive a loading state.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt

import com.bratera.app.api.search.v2.model.request.GetRelatedProductsQueryModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.currentuser.CurrentUserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

@HiltViewModel
class MltProductsViewModel @Inject constructor(
    private val searchProductsRepository: MltRepository,
    val currentUserManager: CurrentUserManager,
    internal val relatedProductsResponseToUIMapper: RelatedProductsResponseToUIMapper,
) : NewBaseViewModel() {

    /**
     * Start index of the next page; RelatedProductFlowCollector adds 12 after each non-empty page,
     * so successive calls ask for from = 0, 12, 24.
     */
    var offset = 0

    fun getRelatedProduct(
        productId: Long,
        productTitle: String,
        productStatus: Long
    ): Flow<Resource<SearchProduct>> {
        val relatedProductsQueryModel = GetRelatedProductsQueryModel(
            productId = productId,
            from = offset,
            size = SIZE_OF_LIST,
            isAds = offset == 0,
            title = productTitle,
            status = productStatus,
            null,
            null,
            null
        )
        val loadingFlow = flowOf(Resource.loading<SearchProduct>(null))
        val responseFlow =
            fetchData { searchProductsRepository.getRelatedProduct(relatedProductsQueryModel) }
        val finalFlow = RelatedProductFlow(responseFlow, this)
        return merge(loadingFlow, finalFlow)
    }

    companion object {
        const val SIZE_OF_LIST = 12
    }
}
