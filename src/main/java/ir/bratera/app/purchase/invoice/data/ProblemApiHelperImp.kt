/*
 * Maps both problem queries onto the single ProblemService endpoint, and the two calls differ in
 * the resolve flag and paging.
 */
package ir.bratera.app.purchase.invoice.data

import javax.inject.Inject

class ProblemApiHelperImp @Inject constructor(
    var apiService: ProblemService,
) : ProblemApiHelper {
    /**
     * Open problems use a fixed first page: limit 30 at offset 0, with no way for callers to page
     * further.
     */
    override suspend fun getProblemItems() = apiService.getProblemSubmittedItems(

        resolve = false,
        limit = 30,
        offset = 0,
    )

    override suspend fun getResolvedItems(limit: Int, offset: Int) = apiService.getProblemSubmittedItems(

        resolve = true,
        limit = limit,
        offset = offset,
    )

}
