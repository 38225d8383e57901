/*
 * A private suspending extension on Boolean-resource flow collectors that takes a Throwable for
 * the payment-eligibility error.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Resource<Boolean>>.onCanDoPaymentError(e: Throwable) {

}
