/*
 * Absorbs any failure from the like request without emitting or updating the screen.
 */
package ir.bratera.app.product.feature.review.fragment

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class LikeClickedCatchHandler() {
    suspend operator fun invoke(collector: FlowCollector<Resource<Boolean>>, e: Throwable) {}
}
