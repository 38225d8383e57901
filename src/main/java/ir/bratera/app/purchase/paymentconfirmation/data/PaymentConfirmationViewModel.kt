/*
 * Payment confirmation screen logic. Following and the order count each turn a repository call,
 * run through the inherited fetchData, into a flow of Resource that opens with a loading state,
 * and each also has a LiveData form. The feed config is read from a feature flag, with a default
 * used as a fallback. A purchase analytics event is sent from the invoice and product data.
 */
package ir.bratera.app.purchase.paymentconfirmation.data

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import ir.bratera.app.tracker.model.EventProductAttributes
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.extension.toMap
import ir.bratera.app.purchase.order.data.PaymentConfirmationDetailModel
import ir.bratera.app.remotconfig.model.items.FeedRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PaymentConfirmationViewModel @Inject constructor(
    private val paymentConfirmationRepository: PaymentConfirmationRepository,
    private val featureFlagHelper: FeatureFlagHelper,
    val eventHelper: EventHelper
) : NewBaseViewModel() {

    /**
     * The loading value comes from its own flow merged with the request, so the caller sees it
     * while the request runs. A success becomes true only when the response status is exactly
     * "success", so any other status reads as false rather than as an error.
     */
    fun follow(postFollowRequestModel: PostFollowRequestModel): Flow<Resource<Boolean>> {
        return merge(flowOf(Resource.loading(null)), fetchData {
            paymentConfirmationRepository.follow(postFollowRequestModel)
        }.map {
            when (it) {
                is UIDataWrapper.Failure -> Resource.error(null, "Error Occurred!")
                is UIDataWrapper.Success -> Resource.success(it.data.status == "success")
            }
        })
    }

    /**
     * Each call builds a new flow, so each LiveData obtained here starts its own follow request.
     */
    fun followLiveData(addFollowBody: PostFollowRequestModel) = follow(addFollowBody).asLiveData()

    /**
     * A missing feature, a null value or JSON that fails to parse all fall back to
     * FeedRemoteConfig.defaultConfig(). Only JsonSyntaxException is caught; any other exception
     * from Gson propagates.
     */
    fun getFollowFeatureFlag(): FeedRemoteConfig {
        val feedConfig = featureFlagHelper.growthBookSDK.getFeature("feed_configs")
        val config = feedConfig?.value?.let {
            val type = object : TypeToken<FeedRemoteConfig>() {}.type
            try {
                featureFlagHelper.gson.fromJson<FeedRemoteConfig>(it.toString(), type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
        return config ?: FeedRemoteConfig.defaultConfig()
    }

    fun getOrderCount(): Flow<Resource<Int>> {
        // A failure carries the API message when the error is ViewError.API and "ERROR" otherwise.
        // A null count is reported as 0.
        return merge(flowOf(Resource.loading(null)), fetchData { paymentConfirmationRepository.getOrderCount() }.map {
            when(it) {
                is UIDataWrapper.Failure -> {
                    when(val error = it.error) {
                        is ViewError.API -> Resource.error(null, error.message)
                        else -> Resource.error(null, "ERROR")
                    }
                }
                is UIDataWrapper.Success -> Resource.success(it.data.count ?: 0)
            }
        })
    }

    /**
     * Like followLiveData, each call starts a fresh request.
     */
    fun getOrderLiveData() = getOrderCount().asLiveData()

    /**
     * Returns at once; the event is sent inside viewModelScope, so it is cancelled along with that
     * scope.
     */
    fun purchase(
        invoiceId: Long,
        finalPrice: Long,
        couponCode: String,
        creditValue: Long,
        products: List<PaymentConfirmationDetailModel.ItemsItem>,
    ) {
        viewModelScope.launch {
            val items = products.map { product ->
                EventProductAttributes(product).toMap()
            }

            // The final price is sent under the "value" key.
            val map =
                hashMapOf<String, Any>(
                    "invoice_id" to invoiceId,
                    "value" to finalPrice,
                    "coupon_code" to couponCode,
                    "credit_value" to creditValue,
                    "items" to items
                )

            eventHelper.send(
                Event(
                    PURCHASE,
                    TrackerUtils.toJsonObject(map)
                )
            )
        }
    }

    companion object {
        const val PURCHASE = "purchase"
    }
}
