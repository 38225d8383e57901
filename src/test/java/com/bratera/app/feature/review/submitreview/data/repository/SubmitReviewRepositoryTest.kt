package com.bratera.app.feature.review.submitreview.data.repository

import android.content.SharedPreferences
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.source.ReviewApiDataSourceImpl
import com.bratera.app.api.review.v1.model.request.CreateReviewRequestModel
import com.bratera.app.api.review.v1.service.ReviewApiV1Service
import com.bratera.app.api.review.v2.service.ReviewApiV2Service
import com.bratera.app.api.review.v3.service.ReviewApiV3Service
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.review.common.Either
import com.bratera.app.feature.review.submitreview.data.model.SubmitReviewParams
import com.bratera.app.feature.review.submitreview.domain.model.ReviewLabel
import com.bratera.app.feature.review.submitreview.domain.usecase.DismissProductReviewUseCase
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewViewModel
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.adapters.callAdapter.NetworkResultCallAdapterFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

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

    @Test
    fun dismissGoesOutAsADeleteOfTheItemWithItsType() = runBlocking {
        var sent: Request? = null
        // The review host answers every request with true.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("true".toResponseBody("application/json".toMediaType())).build()
        }.build()
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences::class.java)) { _, _, _ -> null } as SharedPreferences
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(HttpExceptionStore(prefs)))
            .addConverterFactory(GsonConverterFactory.create()).build()
        val source = ReviewApiDataSourceImpl(
            retrofit.create(ReviewApiV1Service::class.java), retrofit.create(ReviewApiV2Service::class.java),
            retrofit.create(ReviewApiV3Service::class.java)
        )
        val params = DismissProductReviewUseCase.Params(9L, SubmitReviewViewModel.DismissReviewType.LATER_BUTTON)
        assertEquals(Either.Right(true), DismissProductReviewUseCase(ReviewRepositoryImpl(source)).run(params))
        assertEquals("DELETE ${BaseHosts.reviewHost}/api_v1.0/item/suggestion/9?dismiss_type=later_button", sent?.let { "${it.method} ${it.url}" })
    }
}
