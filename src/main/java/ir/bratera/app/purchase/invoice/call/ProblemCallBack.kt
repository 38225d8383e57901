/*
 * Callback contract through which a problem-items screen hands navigation and vendor-suggestion
 * actions back to its host.
 */
package ir.bratera.app.purchase.invoice.call

import ir.bratera.app.purchase.invoice.model.ProblemItemsResult

interface ProblemCallBack {
    fun openOrderDetail(hashId: String, invoiceId: Int)
    fun openProduct(productId: Int)
    fun showVendorSuggestionDialog(problemItem: ProblemItemsResult.ProblemItem)
}
