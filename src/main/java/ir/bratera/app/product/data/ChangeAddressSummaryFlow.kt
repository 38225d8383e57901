/*
 * Runs a change-address-summary request for a city id and name, emitting loading, then success
 * with the repository response, empty when it returns null, or an error with a fixed user-facing
 * message.
 */
package ir.bratera.app.product.data

import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.cart.basket.model.ChangeAddressSummaryBody
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<AddressSummaryModel>>.changeAddressSummaryFlow(
    cityId: String,
    name: String,
    viewModel: ProductViewModel
) {
    // Loading is emitted before the call, so collectors see it even when the request then throws.
    emit(Resource.loading(null))
    try {
        val response =
            viewModel.basketRepository.changeAddressSummary(ChangeAddressSummaryBody(cityId, name))
        if (response != null) {
            emit(Resource.success(response))
        } else {
            emit(Resource.empty(null))
        }
    } catch (e: Exception) {
        // The caught exception is dropped, and only the fixed message reaches the collector.
        emit(
            Resource.error(
                null,
                "متاسفانه خطایی رخ داد، لطفا مجددا تلاش نمایید."
            )
        )
    }
}
