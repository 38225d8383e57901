package ir.bratera.app.purchase.invoice.data

import com.google.gson.Gson
import ir.bratera.app.common.base.Status
import ir.bratera.app.purchase.invoice.model.GetSubmittedProblemItemsModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Order problems: resolved problems come page by page, and an empty page ends the list. */
class ResolvedProblemsPagingTest {

    private fun page(vararg ids: Int) = Gson().fromJson(
        """{"total_count":3,"result_count":${ids.size},"items":[${ids.joinToString(",") {
            """{"id":$it,"invoice_id":9,"invoice_hash_id":"h9","title":"p$it","price":1000,"quantity":1,
            "refund_amount":0,"product_id":5,"photos":[{"id":1,"original":"o","resized":{"md":"m$it"}}],
            "status":{"id":2,"title":"resolved"}}"""
        }}]}""", GetSubmittedProblemItemsModel::class.java)

    private class PagedApi(val pages: ArrayDeque<GetSubmittedProblemItemsModel>) : ProblemApiHelper {
        val offsets = mutableListOf<Int>()
        override suspend fun getProblemItems(): GetSubmittedProblemItemsModel? = null
        override suspend fun getResolvedItems(limit: Int, offset: Int): GetSubmittedProblemItemsModel? {
            offsets += offset
            return pages.removeFirst()
        }
    }

    @Test
    fun resolvedProblemsAdvanceByItemsReturnedAndEndOnEmptyPage() = runBlocking {
        val api = PagedApi(ArrayDeque(listOf(page(1, 2), page(3), page())))
        val viewModel = ProblemViewModel(ProblemRepository(api))

        val first = viewModel.getResolvedProblems().toList().last()
        assertEquals(Status.SUCCESS, first.status)
        assertEquals(listOf("1", "2"), first.data!!.map { it.id })
        assertEquals("m1", first.data!![0].productUrl)

        viewModel.getResolvedProblems().toList()
        val end = viewModel.getResolvedProblems().toList().last()
        assertEquals(Status.END_OF_DATA, end.status)
        assertEquals(listOf(0, 2, 3), api.offsets)
        assertEquals(0, viewModel.offset)
    }
}
