/*
 * Collects in-progress order results for the discovery fragment and, when at least one order is in
 * progress, shows the track-order layout and sets its click to navigate to orders. Only a Success
 * wrapper with a positive total count has any effect, and other states leave the layout as it was.
 * Each matching emission sets a new click listener that captures that emission's data.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.route.OrderRoute
import com.bratera.app.navigation.route.OrdersRoute

internal class InProgressOrderEmitter(
    private val fragment: MixedDiscoveryFragment
) : kotlinx.coroutines.flow.FlowCollector<com.bratera.app.common.features.mvvm.ViewDataWrapper<com.bratera.app.feature.discovery.domain.repository.model.order.UserInProgressOrderModel>> {
    override suspend fun emit(value: com.bratera.app.common.features.mvvm.ViewDataWrapper<com.bratera.app.feature.discovery.domain.repository.model.order.UserInProgressOrderModel>) {
        if (value is com.bratera.app.common.features.mvvm.ViewDataWrapper.Success && value.data.totalCount > 0) {
            // When the fragment has no binding, nothing is shown and no listener is set.
            fragment.binding?.let { binding ->
                binding.layoutTrackOrder
                    .showOnRecyclerScroll(binding.recyclerview)

                binding.layoutTrackOrder.setOnClickListener {
                    // With a total count of 1, the first order's id opens that order. With 2 or
                    // more, the orders list opens.
                    if (value.data.totalCount == 1) {
                        fragment.findNavController().navigate(
                            OrderRoute(
                                OrderRoute.Params(
                                    orderId = value.data.orders.first().id
                                )
                            )
                        )
                    } else {
                        fragment.findNavController().navigate(
                            OrdersRoute()
                        )
                    }
                }
            }
        }
    }
}
