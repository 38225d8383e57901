/*
 * Turns each upstream UIDataWrapper into exactly one Resource of badge UI models and forwards it
 * downstream in the same emit call, so order and count are kept. Failures become error resources
 * with a null payload. Successes become either an empty resource or a success resource built
 * through the view model's badge mapper.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.badge.v1.model.response.GetVendorBadgesResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class VendorBadgesMapCollector(
    private val collector: FlowCollector<Resource<List<VendorBadgeModel>?>>,
    private val viewModel: ProductViewModel
) : FlowCollector<UIDataWrapper<Any?>> {
    override suspend fun emit(value: UIDataWrapper<Any?>) {
        val mapResource = when (value) {
            is UIDataWrapper.Failure -> {
                // An API error passes its own message through; any other ViewError gets a fixed
                // generic message.
                when (value.error) {
                    is ViewError.API -> {
                        Resource.error<List<VendorBadgeModel>?>(
                            null,
                            (value.error as ViewError.API).message
                        )
                    }

                    else -> {
                        Resource.error<List<VendorBadgeModel>?>(null, "Error Occurred!")
                    }
                }
            }

            is UIDataWrapper.Success<*> -> {
                val data = (value as UIDataWrapper.Success<List<GetVendorBadgesResponseModel>>).data
                // Only an empty response list gives an empty resource; if every badge lacks an id,
                // the result is a success holding an empty list.
                if (data.isEmpty()) {
                    Resource.empty<List<VendorBadgeModel>?>(null)
                } else {
                    // Badges without an id are skipped
                    Resource.success<List<VendorBadgeModel>?>(data.mapNotNull { badge ->
                        badge.id?.let {
                            viewModel.mapBadgeResponseToUIModel(
                                it.toLong(),
                                badge
                            )
                        }
                    })
                }
            }
        }
        // Emitting here suspends upstream collection until the downstream collector has handled
        // the value.
        collector.emit(mapResource)
    }
}
