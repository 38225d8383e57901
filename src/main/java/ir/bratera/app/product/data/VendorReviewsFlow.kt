/*
 * Adapts an upstream flow of vendor-review response wrappers into a flow of VendorReviewMainModel
 * Resources, handing each emission to VendorReviewsCollector.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.review.v3.model.response.GetVendorReviewsResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.reviews.model.VendorReviewMainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VendorReviewsFlow<T : UIDataWrapper<GetVendorReviewsResponseModel>>(
    val flow: Flow<T>,
    private val viewModel: ProductViewModel
) : Flow<Resource<VendorReviewMainModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<VendorReviewMainModel>>) {
        // Each collection gets its own collector, which receives both the downstream collector and
        // the view model.
        flow.collect(VendorReviewsCollector<T>(collector, viewModel))
    }
}
