/*
 * Drives a review submission screen: user input becomes submit or dismiss requests against the
 * review repository, and each stage is posted as a SubmitReviewViewState wrapped in Event on a
 * LiveData the view observes. Remote settings are read from GrowthBook feature values parsed as
 * JSON with Gson, with defaults when they are absent or malformed. Those settings, together with
 * an app-rating record read from shared data, decide whether to prompt for an app rating. The rest
 * sends analytics events or does small label and price helpers.
 */
package ir.bratera.app.feature.submitreview.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.AppRateModel
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.review.common.Event
import ir.bratera.app.feature.submitreview.data.model.SubmitReviewParams
import ir.bratera.app.feature.submitreview.data.repository.ReviewRepositoryImpl
import ir.bratera.app.feature.submitreview.domain.model.ReviewLabel
import ir.bratera.app.feature.submitreview.domain.usecase.DismissProductReviewUseCase
import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel
import ir.bratera.app.feature.submitreview.presentation.view.SubmitReviewViewState
import ir.bratera.app.remotconfig.model.items.CreateReviewConfig
import ir.bratera.app.remotconfig.model.items.RateAppConfig
import java.io.File
import javax.inject.Inject

@HiltViewModel
class SubmitReviewViewModel @Inject constructor(
    private val reviewRepository: ReviewRepositoryImpl,
    private val featureFlagHelper: FeatureFlagHelper,
    private val eventHelper: EventHelper,
    private val sharedDataManager: SharedDataManager
) : NewBaseViewModel() {
    /**
     * Read once when the view model is built, so later changes to the stored record are not seen
     * here; when it is null, shouldShowRateApp returns false for the whole lifetime.
     */
    private var appRateModel: AppRateModel? = sharedDataManager.get(AppRateModel::class.java)


    private val mutableViewStateLiveData: MutableLiveData<Event<SubmitReviewViewState>> =
        MutableLiveData()
    /**
     * Built here from the same repository instance rather than injected, so submit and dismiss
     * share one repository.
     */
    private val dismissProductReviewUseCase = DismissProductReviewUseCase(reviewRepository)
    private val mutableReviewLabelsLiveData: MutableLiveData<List<ReviewLabelModel>> =
        MutableLiveData()

    internal val viewStateLiveData
        get() = mutableViewStateLiveData as LiveData<Event<SubmitReviewViewState>>

    val reviewLabelsLiveData
        get() = mutableReviewLabelsLiveData as LiveData<List<ReviewLabelModel>>

    companion object {
        private const val EVENT_ADD_PRODUCT_REVIEW = "add_product_review"
        private const val EVENT_ADD_REVIEW = "add_review_view"
        private const val RATE_APP_FLAG_KEY = "rate_app_config"
    }

    enum class DismissReviewType(val type: String) {
        CLOSE_BUTTON("close_button"),
        LATER_BUTTON("later_button")
    }

    /**
     * Only GOOD maps to GOOD; every other label type becomes BAD.
     */
    private fun convertReviewLabelModels(models: List<ReviewLabelModel>): List<ReviewLabel> {
        return models.map {
            ReviewLabel(
                id = it.id,
                title = it.title,
                type = when (it.type) {
                    ReviewLabelModel.Type.GOOD -> ReviewLabel.Type.GOOD
                    else -> ReviewLabel.Type.BAD
                }
            )
        }
    }

    /**
     * postValue lets this run off the main thread, but several posts made before the main thread
     * runs can merge, so the observer may see only the last state.
     */
    internal fun updateViewState(newState: SubmitReviewViewState) {
        mutableViewStateLiveData.postValue(
            Event(newState)
        )
    }

    fun submitReview(
        invoiceItemId: Long,
        rating: Int,
        labels: List<ReviewLabelModel>,
        text: String,
        publishInSocial: Boolean,
        isPublic: Boolean,
        pictureFiles: List<File>?
    ) {
        // The in-progress state goes out before the request starts; the callbacks below replace it
        // with either ReviewSubmitted or FailedToSubmitReview.
        updateViewState(SubmitReviewViewState.ReviewSubmissionInProgress)
        val reviewLabelsList: List<ReviewLabel> = convertReviewLabelModels(labels)
        val params = SubmitReviewParams(
            invoiceItemId = invoiceItemId,
            rating = rating,
            labels = reviewLabelsList,
            description = text,
            publishInSocial = publishInSocial,
            isPublic = isPublic,
            pictureFiles = pictureFiles
        )

        fetchData(
            call = { reviewRepository.submitReview(params) },
            onSuccess = {
                updateViewState(SubmitReviewViewState.ReviewSubmitted)
            },
            onError = { updateViewState(SubmitReviewViewState.FailedToSubmitReview(it)) }
        )
    }

    /**
     * Posts DismissingProductReview first, then runs the dismiss use case in viewModelScope, so
     * the work stops if the view model is cleared.
     */
    fun dismissReview(invoiceItemId: Long, dismissReviewType: DismissReviewType) {
        updateViewState(SubmitReviewViewState.DismissingProductReview)
        dismissProductReviewUseCase.execute(
            viewModelScope,
            { either ->
                either.either(
                    {
                        // Both branches post ProductReviewDismissed, so the view receives the same
                        // final state whether the dismiss call failed or succeeded.
                        updateViewState(SubmitReviewViewState.ProductReviewDismissed)
                    },
                    {
                        updateViewState(SubmitReviewViewState.ProductReviewDismissed)
                    }
                )
            },
            DismissProductReviewUseCase.Params(
                invoiceItemId = invoiceItemId,
                dismissType = dismissReviewType
            )
        )
    }

    fun getCorrectPrice(price: Long): String {
        return PriceUtils.getCorrectPriceString(price)
    }

    fun filterReviewLabels(
        labels: List<ReviewLabelModel>,
        type: ReviewLabelModel.Type
    ): List<ReviewLabelModel> {
        // Keeps the input order and returns an empty list when no label has the given type.
        return labels.filter { it.type == type }
    }

    fun getCreateReviewConfig(): CreateReviewConfig {
        // A missing feature or JSON that fails to parse gives null, which falls back to the
        // default config.
        val items = getFeatureResult<CreateReviewConfig>("create_review_configs")

        return items ?: CreateReviewConfig.defaultConfig()
    }

    fun getDisplayStatus(): Int {
        val rateAppRemoteConfig = getFeatureResult<RateAppConfig>(RATE_APP_FLAG_KEY)
        // The remote displayStatus is used when the feature parses; otherwise the default config
        // supplies it.
        return rateAppRemoteConfig?.displayStatus ?: RateAppConfig.defaultConfig().displayStatus
    }

    fun shouldShowRateApp(): Boolean {
        if (appRateModel == null) {
            return false
        }

        val expireDays = getExpireDays()
        // Example: 3 stars, 7 expire days, last shown 10 days ago gives true. A rating of 4 or
        // more gives false whatever the dates are.
        return appRateModel!!.numberOfStars < 4 && isExpired(expireDays)
    }

    private fun getExpireDays(): Int {
        var expireDays = RateAppConfig.defaultConfig().expireDays

        val appRateRemoteConfig = getFeatureResult<RateAppConfig>(RATE_APP_FLAG_KEY)
        // A parsed remote value replaces the default; when the feature is missing or malformed,
        // the default stays.
        expireDays = appRateRemoteConfig?.expireDays ?: expireDays

        return expireDays
    }

    private fun isExpired(expireDays: Int): Boolean {
        val lastDisplayDate = appRateModel?.lastDisplayDate
        if (lastDisplayDate != null) {
            // The comparison is strictly greater. With lastDisplayDate = T and 7 days, the result
            // becomes true only after T + 604,800,000 ms. A null date returns false.
            return System.currentTimeMillis() > lastDisplayDate + expireDays.daysToMillis()
        }
        return false
    }

    fun addProductReview(
        productId: Int,
        productName: String,
        photoUrl: String,
        categoryId: Int,
        starCount: Int,
        description: String,
        comesFrom: String,
        labels: List<String>
    ) {
        // These keys become the event's property names; labels is sent as a list under reason_ids.
        val map = mapOf(
            "product_id" to productId,
            "product_name" to productName,
            "photo_url" to photoUrl,
            "category_id" to categoryId,
            "star_count" to starCount,
            "description" to description,
            "comes_from" to comesFrom,
            "reason_ids" to labels
        )
        // comesFrom is sent twice: as a map property and as ComesFromData.
        eventHelper.trackEvent(
            EVENT_ADD_PRODUCT_REVIEW, map,
            ComesFromData(comesFromPage = comesFrom)
        )
    }

    fun addReview(productId: Int, productName: String, productPhoto: String) {
        val map = mapOf(
            "product_id" to productId,
            "product_name" to productName,
            "photo_url" to productPhoto
        )
        eventHelper.trackEvent(EVENT_ADD_REVIEW, map)
    }

    /**
     * Multiplying by a Long literal makes the result a Long. This avoids Int overflow, since 30
     * days is 2,592,000,000 ms, which is above Int.MAX_VALUE.
     */
    private fun Int.daysToMillis() = this * 86_400_000L

    // Reads a GrowthBook feature value and parses its JSON into T; null when missing or malformed.
    private inline fun <reified T> getFeatureResult(featureName: String): T? {
        val remoteConfig = featureFlagHelper.growthBookSDK.getFeature(featureName)

        // Gson receives the value's toString() text, so the parse only works when that text is
        // JSON for T.
        return if (remoteConfig?.value != null) {
            val stringConfig = (remoteConfig.value.toString())
            try {
                // Because T is reified, TypeToken keeps the full type, including any generic
                // arguments.
                val type = object : TypeToken<T>() {}.type
                featureFlagHelper.gson.fromJson<T>(stringConfig, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }
}
