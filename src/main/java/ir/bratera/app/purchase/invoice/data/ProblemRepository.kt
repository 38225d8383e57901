/*
 * Injectable pass-through between callers and ProblemApiHelper that adds no caching or changes to
 * results.
 */
package ir.bratera.app.purchase.invoice.data

import javax.inject.Inject

/** Its only a repository */
class ProblemRepository @Inject constructor(private val apiHelper: ProblemApiHelper) {
    suspend fun getProblemItems() = apiHelper.getProblemItems()
    suspend fun getResolvedItems(limit: Int,offset: Int) = apiHelper.getResolvedItems(limit,offset)
}
