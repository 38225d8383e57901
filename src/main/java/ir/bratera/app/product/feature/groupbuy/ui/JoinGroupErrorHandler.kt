/*
 * A private extension that shows a fixed short toast on the given fragment's context for any
 * Throwable, without inspecting the error.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import android.widget.Toast
import bw.GroupBuyActionResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Resource<GroupBuyActionResponse>>.onJoinGroupError(
    fragment: GroupBuyFragment,
    e: Throwable
) {
    Toast.makeText(
        fragment.context,
        "خطایی رخ داده است، مجددا تلاش کنید",
        Toast.LENGTH_SHORT
    ).show()

}
