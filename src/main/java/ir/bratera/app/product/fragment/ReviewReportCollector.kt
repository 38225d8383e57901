/*
 * Shows a short toast confirming that a review report was submitted.
 */
package ir.bratera.app.product.fragment

import android.widget.Toast
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector

class ReviewReportCollector(
    private val fragment: ProductFragment2
) : FlowCollector<Resource<Boolean?>> {

    /**
     * Only SUCCESS produces output; the Boolean data is not read, and loading or error results
     * show nothing.
     */
    override suspend fun emit(value: Resource<Boolean?>) {
        if (value.status == Status.SUCCESS) {
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.your_report_submitted2),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
