/*
 * Turns a star count and version code into a rating request and sends it through the repository as
 * a Flow of view states. It also forwards the rating-dialog bookkeeping calls to RatePreferences.
 */
package com.bratera.app.feature.rate.peresenation.viewmodel

import com.bratera.app.api.feedback.v1.model.request.PostAppRateRequestModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature.rate.domain.RateAppRepository
import com.bratera.app.feature.rate.store.RatePreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class RateAppViewModel @Inject constructor(
    private val rateAppRepository: RateAppRepository,
    private val ratePreferences: RatePreferences
) : NewBaseViewModel() {

    fun sendAppRate(numberOfStars: Int, versionCode: Int): Flow<ViewDataWrapper<Unit>> {
        // A new request is built on each call, with the third field left as an empty string.
        val requestBody = PostAppRateRequestModel(versionCode, CLIENT_NAME, "", numberOfStars)
        // Loading is emitted alongside the request result
        return merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData {
                rateAppRepository.sendAppRate(requestBody)
            }.map { appRate ->
                when (appRate) {
                    is UIDataWrapper.Success -> ViewDataWrapper.Success(appRate.data)
                    is UIDataWrapper.Failure -> ViewDataWrapper.Failure(appRate.error)
                }
            }
        )
    }

    /**
     * Storing the stars locally does not send them; sendAppRate is a separate call.
     */
    fun saveNumberOfStars(numberOfStars: Int) {
        ratePreferences.saveNumberOfStars(numberOfStars)
    }

    fun saveLastDisplayed() {
        ratePreferences.saveLastDisplayed()
    }

    fun saveDontDisplayAgainClicked() {
        ratePreferences.saveDontDisplayAgainClicked()
    }

    companion object {
        /**
         * Sent as the client name in every rating request.
         */
        private const val CLIENT_NAME = "android.customer"
    }
}
