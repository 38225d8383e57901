/*
 * Turns a submitted-problem-items response into a flat list of ProblemItem rows, one per item in
 * source order, copying fields across and reducing nested status and photo data to plain values.
 */
package ir.bratera.app.purchase.invoice.model

import ir.bratera.app.purchase.invoice.model.GetSubmittedProblemItemsModel.ItemsItem
import ir.bratera.app.purchase.invoice.model.ProblemItemsResult.ProblemItem

class NewProblemDataCast {
    companion object {

        const val REFUND_SUGGESTION = 2999

        /**
         * Only the numeric status id is kept here; the readable title goes separately into
         * statusString.
         */
        private fun getStatus(problemItem: ItemsItem): Int {
            return problemItem.status.id
        }

        fun getProblemList(data: GetSubmittedProblemItemsModel): List<ProblemItem> {
            return data.items.map {
                // The item id becomes a String, and productUrl takes the medium resize of the
                // first photo, or null when photos is null or empty.
                ProblemItem(
                    id = it.id.toString(),
                    invoiceId = it.invoiceId,
                    invoiceHashId = it.invoiceHashId,
                    title = it.title,
                    status = getStatus(it),
                    statusString = it.status.title,
                    amount = it.price,
                    productUrl = it.photos?.map { it.resized.md }?.firstOrNull(),
                    count = it.quantity,
                    refundAmount = it.refundAmount,
                    productId = it.productId
                )
            }
        }
    }
}
