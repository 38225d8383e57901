/*
 * Converts each upstream value, cast to UIDataWrapper, into a Resource<SearchProduct> and passes
 * it downstream. A failure becomes an error resource, carrying the API message for ViewError.API
 * and an empty message otherwise. A success with products advances the view model's offset and
 * maps the response through its mapper. A success with null or empty products becomes an empty
 * resource and leaves offset unchanged.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt

import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class RelatedProductFlowCollector(
    private val downstream: FlowCollector<Resource<SearchProduct>>,
    private val viewModel: MltProductsViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a UIDataWrapper throws ClassCastException here.
        val emittedValue: Resource<SearchProduct> = when (val value = value as UIDataWrapper<*>) {
            is UIDataWrapper.Failure -> when (val error = value.error) {
                is ViewError.API -> Resource.error<SearchProduct>(
                    null, error.message, null
                )

                else -> {
                    Resource.error<SearchProduct>(null, "", null)
                }
            }

            is UIDataWrapper.Success -> {
                (value.data as GetRelatedProductsResponseModel).let {
                    if (!it.products.isNullOrEmpty()) {
                        // The 12 equals SIZE_OF_LIST, so the next request starts where this page
                        // ended: from 0 to 12, then to 24.
                        viewModel.offset += 12
                        Resource.success(
                            data = viewModel.relatedProductsResponseToUIMapper.mapRelatedProductsResponseToUI(
                                it
                            )
                        )
                    } else
                        Resource.empty<SearchProduct>(null)
                }
            }
        }

        downstream.emit(emittedValue)
    }
}
