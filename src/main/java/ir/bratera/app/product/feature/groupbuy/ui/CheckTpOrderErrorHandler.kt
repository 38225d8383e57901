/*
 * A private suspending extension on Boolean-resource flow collectors that receives the Throwable
 * from the order check.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Resource<Boolean>>.onCheckTpOrderError(e: Throwable) {

}
