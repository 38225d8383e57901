/*
 * Watches a Resource stream and shows a fixed toast only when a value reports ERROR; every other
 * status is ignored.
 */
package ir.bratera.app.vendordetails.ui.home

import android.content.Context
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.toast
import kotlinx.coroutines.flow.FlowCollector

class ReRankHighlightCollector<T>(private val fragment: VendorHomeFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<*>
        if (resource.status == Status.ERROR) {
            // The context is read when the error arrives, not at construction.
            val context: Context = fragment.context
            context.toast("\u062e\u0637\u0627 \u062f\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u062a\u0631\u062a\u06cc\u0628 \u0637\u0627\u0642\u0686\u0647")
        }
    }

}
