package ir.bratera.app.reviewuser.data

import android.app.Application
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v3.model.response.GetUserReviewsResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.old.utils.StringUtils
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.NewReviewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "reviews I wrote" list — my reviews page by page, deleting one and liking one, through the review API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserReviewViewModelTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val answers = ArrayDeque<Any>()

    // The review API: records each call (continuation dropped) and gives the next queued answer.
    private inline fun <reified T> api(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls += method.name to args.dropLast(1)
        answers.removeFirst()
    } as T

    private val graph = ViewModelTestGraph()
    private val viewModel = graph.wire(UserReviewViewModel(NewReviewRepositoryImpl(api<ReviewApiDataSource>(), api<CoreApiDataSource>()), graph.events, StringUtils(graph.context)))

    private fun review(id: Int) = GetUserReviewsResponseModel.Review(id = id, productId = "77", star = 4, product = GetUserReviewsResponseModel.Review.Product(id = 77, productName = "Shoe"))
    private fun <T> Flow<Resource<T>>.last() = runBlocking { toList() }.also { assertEquals(Status.LOADING, it.first().status) }.last()

    @Test
    fun myReviewsComePageByPageAndOneCanBeDeletedAndLiked() {
        answers.addAll(listOf(
            DataWrapper.Success(GetUserReviewsResponseModel(reviews = listOf(review(5), review(6)), totalCount = 3)),
            DataWrapper.Success(GetUserReviewsResponseModel(reviews = listOf(review(7)), totalCount = 3)),
            DataWrapper.Success(Unit), DataWrapper.Success(1L)
        ))
        val first = viewModel.getUserReview("123", "cad", false).last().data!!
        assertEquals(listOf("5" to "Shoe", "6" to "Shoe"), first.reviews.map { (it as NewReviewModel).id to it.product?.productName })
        assertEquals(false, viewModel.reachedEndOfListReviews)
        viewModel.getUserReview("123", "cad", false).last()
        assertEquals(true, viewModel.reachedEndOfListReviews)

        assertEquals(true, viewModel.deleteReview("7").last().data)
        assertEquals(true, viewModel.likeOrDislikeReview("like", "6").last().data)
        assertEquals(listOf(
            "getUserReviewsV3" to listOf(123L, 10, 0, "cad", false), "getUserReviewsV3" to listOf(123L, 10, 2, "cad", false),
            "deleteReviewV1" to listOf(7L), "likeOrDislikeReviewV1" to listOf("like", 6L)
        ), calls)
    }

    @Test
    fun aLikeIsDoneOnlyWhenTheServerAnswersOneAndAFailedDeleteIsAnError() {
        answers.addAll(listOf(DataWrapper.Success(0L), DataWrapper.Failure(DataError.API.ServerFailure)))
        val like = viewModel.likeOrDislikeReview("like", "6").last()
        val delete = viewModel.deleteReview("7").last()
        assertEquals(listOf(Status.ERROR, Status.ERROR), listOf(like.status, delete.status))
        assertEquals("Error occurred", delete.message)
    }
}
