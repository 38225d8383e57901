/*
 * Interface for fetching submitted problem items, split into open items and paged resolved ones.
 */
package ir.bratera.app.purchase.invoice.data

import ir.bratera.app.purchase.invoice.model.GetSubmittedProblemItemsModel

interface ProblemApiHelper {
    suspend fun getProblemItems(): GetSubmittedProblemItemsModel?
    suspend fun getResolvedItems(limit: Int, offset: Int): GetSubmittedProblemItemsModel?
}
