package com.bratera.app.feature.rate.peresenation.viewmodel

import android.app.Application
import com.bratera.app.api.feedback.source.FeedbackApiDataSource
import com.bratera.app.api.feedback.v1.model.request.PostAppRateRequestModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.rate.domain.RateAppRepository
import com.bratera.app.feature.rate.store.RatePreferences
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.AppRateModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Rating the app sends the stars with the app's version to the feedback API and remembers the rating and
 * when the sheet was shown. The real view model, repository and preferences; only the feedback API data source is a proxy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateAppViewModelTest {
    private val graph = ViewModelTestGraph()
    private val sent = mutableListOf<Any?>()
    private var answer: DataWrapper<Unit> = DataWrapper.Success(Unit)
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeedbackApiDataSource::class.java)) { _, method, args ->
        if (method.name != "postAppRate") throw UnsupportedOperationException(method.name)
        sent += args[0]
        answer
    } as FeedbackApiDataSource
    private val store = SharedDataManager(graph.context)
    private val viewModel = graph.wire(RateAppViewModel(RateAppRepository(api), RatePreferences(store)))

    @Test
    fun starsGoOutWithTheVersionAndTheRatingIsRemembered() = runBlocking {
        assertEquals(listOf(ViewDataWrapper.Loading, ViewDataWrapper.Success(Unit)), viewModel.sendAppRate(4, 1330).toList())
        assertEquals(listOf<Any?>(PostAppRateRequestModel(1330, "android.customer", "", 4)), sent)

        // What the sheet does after a successful rating.
        val before = System.currentTimeMillis()
        viewModel.saveNumberOfStars(4)
        viewModel.saveLastDisplayed()
        val saved = store.get(AppRateModel::class.java)!!
        assertEquals(listOf(4, false), listOf(saved.numberOfStars, saved.isDontDisplayAgainClicked))
        assertTrue(saved.lastDisplayDate >= before)

        viewModel.saveDontDisplayAgainClicked()
        assertEquals(listOf(4, true), store.get(AppRateModel::class.java)!!.run { listOf(numberOfStars, isDontDisplayAgainClicked) })

        answer = DataWrapper.Failure(DataError.API.ServerFailure)
        assertTrue(viewModel.sendAppRate(5, 1330).toList().last() is ViewDataWrapper.Failure)
    }
}
