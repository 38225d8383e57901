package com.bratera.app.feature.review.submitreview.data.repository

import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.request.CreateReviewRequestModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.review.common.Either
import com.bratera.app.feature.review.submitreview.data.model.SubmitReviewParams
import com.bratera.app.feature.review.submitreview.domain.model.ReviewLabel
import com.bratera.app.feature.review.submitreview.domain.usecase.DismissProductReviewUseCase
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Reviewing a purchased item — what the review form sends to the review API. */
class SubmitReviewRepositoryTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var dismissAnswer: DataWrapper<Boolean> = DataWrapper.Success(true)

    // The review API as the repository sees it: records each call, answers the two review calls.
    private val api = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ReviewApiDataSource::class.java)
    ) { _, method, args ->
        calls += method.name to args.dropLast(1)
        when (method.name) {
            "createReviewV1" -> DataWrapper.Success(7L)
            "dismissReviewV1" -> dismissAnswer
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ReviewApiDataSource

    private val repository = ReviewRepositoryImpl(api)

    @Test
    fun submittedFormGoesOutAsStarsDescriptionReasonsAndFiles() = runBlocking {
        val params = SubmitReviewParams(
            invoiceItemId = 9L, rating = 4, labels = listOf(ReviewLabel(3, "fast", ReviewLabel.Type.GOOD)),
            description = "good", publishInSocial = false, isPublic = false, fileIds = listOf(11)
        )
        assertEquals(DataWrapper.Success(7L), repository.submitReview(params))
        assertEquals(
            "createReviewV1" to listOf(CreateReviewRequestModel(4, 9L, "good", false, false, listOf(3), listOf(11))),
            calls.single()
        )
    }

    @Test
    fun laterButtonDismissesTheItemAndAFailureComesBackAsLeft() = runBlocking {
        val useCase = DismissProductReviewUseCase(repository)
        val params = DismissProductReviewUseCase.Params(9L, SubmitReviewViewModel.DismissReviewType.LATER_BUTTON)
        assertEquals(Either.Right(true), useCase.run(params))
        assertEquals("dismissReviewV1" to listOf(9L, "later_button"), calls.single())
        dismissAnswer = DataWrapper.Failure(DataError.API.ServerFailure)
        assertTrue(useCase.run(params) is Either.Left)
    }
}
