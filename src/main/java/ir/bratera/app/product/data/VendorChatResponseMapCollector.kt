/*
 * Turns each upstream UIDataWrapper into exactly one Resource for the vendor chat response and
 * forwards it downstream in the same emit call. The payload is not transformed. A success passes
 * its data through by casting it, and a failure becomes an error resource with a null payload.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.chat.v2.model.response.GetVendorChatResponseDataResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class VendorChatResponseMapCollector(
    private val collector: FlowCollector<Resource<GetVendorChatResponseDataResponseModel?>>
) : FlowCollector<UIDataWrapper<Any?>> {
    override suspend fun emit(value: UIDataWrapper<Any?>) {
        val mapResource = when (value) {
            is UIDataWrapper.Failure -> {
                // An API error keeps its message; every other ViewError gets the fixed text
                // "Error".
                when (value.error) {
                    is ViewError.API -> {
                        Resource.error<GetVendorChatResponseDataResponseModel?>(
                            null,
                            (value.error as ViewError.API).message
                        )
                    }

                    else -> {
                        Resource.error<GetVendorChatResponseDataResponseModel?>(null, "Error")
                    }
                }
            }

            is UIDataWrapper.Success<*> -> {
                // The data is only cast, not checked, so a null payload becomes a success holding
                // null rather than an empty or error resource.
                Resource.success<GetVendorChatResponseDataResponseModel?>(
                    value.data as GetVendorChatResponseDataResponseModel?
                )
            }
        }
        collector.emit(mapResource)
    }
}
