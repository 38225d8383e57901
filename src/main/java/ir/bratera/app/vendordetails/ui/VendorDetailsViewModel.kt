/*
 * Backs a vendor details screen: it loads a vendor by numeric id or by text identifier, checks and
 * sets follow status, and fetches the vendor's last activity and badges through the repository. It
 * also reads two JSON feature-flag configs and sends tracking and A/B-testing events. Most loaders
 * return a cold flow that turns the repository's DataWrapper into a Resource: an EmptyResponse
 * failure becomes empty, any other failure becomes error, and a thrown exception becomes error
 * with UnknownError. Badges are loaded differently: the result is pushed into a shared StateFlow,
 * which screens observe. Clearing the ViewModel cancels the A/B-testing helper's coroutine.
 */
package ir.bratera.app.vendordetails.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.navigation.route.StoriesData
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.abTesting.ExperimentFeatureModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.event.TrackingTargets
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.R.string
import ir.bratera.app.common.base.Resource
import ir.bratera.app.feed.model.follow.AddFollow
import ir.bratera.app.product.data.BadgeIconModel
import ir.bratera.app.product.data.VendorBadgeModel
import ir.bratera.app.remotconfig.model.items.ChatRemoteConfig
import ir.bratera.app.remotconfig.model.items.RealStoryConfig
import ir.bratera.app.tracker.model.EventVendor
import ir.bratera.app.vendordetails.data.VendorDetailsRepository
import ir.bratera.app.vendordetails.model.VendorResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VendorDetailsViewModel @Inject constructor(
    private val repository: VendorDetailsRepository,
    private val sharedStoryDataUseCase: SharedStoryDataUseCase,
    private val eventHelper: EventHelper,
    private val featureFlagHelper: FeatureFlagHelper,
    private val abTestingHelper: ABTestingHelper,
    private val stringUtils: StringUtils,
) : ViewModel() {

    /**
     * Starts as empty rather than loading, so a collector that subscribes before getVendorBadges
     * runs sees an empty state, not a spinner.
     */
    private val _badges = MutableStateFlow<Resource<List<VendorBadgeModel>>>(Resource.empty(null))
    val badges: StateFlow<Resource<List<VendorBadgeModel>>> = _badges.asStateFlow()

    /**
     * Runs the use case in viewModelScope, so the work is cancelled if the ViewModel is cleared
     * first; onCached is handed to the use case unchanged.
     */
    fun cacheStoriesData(data: List<StoriesData>, onCached: () -> Unit) {
        viewModelScope.launch {
            sharedStoryDataUseCase.setStoriesData(data, onCached)
        }
    }

    /**
     * Unlike the other loaders, this one emits no loading value, only the single mapped result.
     * Each collection calls the repository again, because the flow is cold.
     */
    fun checkFollowed(vendorUserId: Long): Flow<Resource<Boolean>> {
        return flow<DataWrapper<Boolean>> {
            emit(repository.checkFollowed(vendorUserId))
        }.map<DataWrapper<Boolean>, Resource<Boolean>> {
            when (it) {
                is DataWrapper.Failure -> {
                    // An empty API response is reported as empty, not as error, so the screen can
                    // tell "no data" apart from a real failure.
                    if (it.error is DataError.API.EmptyResponse) {
                        Resource.empty(null)
                    } else {
                        Resource.error(null, "ERROR", it.error)
                    }
                }
                is DataWrapper.Success -> {
                    Resource.success(data = it.data)
                }
            }
        }.catch {
            emit(Resource.error<Boolean>(null, it.message ?: "", DataError.API.UnknownError(null)))
        }
    }

    /**
     * Merges one loading value with the mapped result of the follow request; each collection sends
     * the request again.
     */
    fun follow(postFollowRequestModel: PostFollowRequestModel): Flow<Resource<Boolean>> {
        return merge(
            flowOf<Resource<Boolean>>(Resource.loading(null)),
            flow<DataWrapper<AddFollow>> {
                emit(repository.follow(postFollowRequestModel))
            }.map<DataWrapper<AddFollow>, Resource<Boolean>> {
                when (it) {
                    is DataWrapper.Failure -> {
                        if (it.error is DataError.API.EmptyResponse) {
                            Resource.empty(null)
                        } else {
                            Resource.error(null, "ERROR", it.error)
                        }
                    }
                    is DataWrapper.Success -> {
                        // The Boolean comes from the nested result field of the AddFollow payload,
                        // not from the wrapper itself.
                        Resource.success(data = it.data.data.result)
                    }
                }
            }.catch {
                emit(Resource.error<Boolean>(null, it.message ?: "", DataError.API.UnknownError(null)))
            }
        )
    }

    fun getChatRemoteConfig(): ChatRemoteConfig {
        // If the feature is missing or its value is null, the chain yields null and the default
        // config is returned. The value's string form is parsed as JSON.
        val config = featureFlagHelper.growthBookSDK.getFeature("chat_client_configs")
            ?.let {
                if (it.value != null) {
                    it.value.toString().let {
                        try {
                            val type = object : TypeToken<ChatRemoteConfig>() {}.type
                            // return@let returns from the inner let on the string, so the parsed
                            // object becomes the value of the whole chain.
                            return@let featureFlagHelper.gson.fromJson<ChatRemoteConfig>(it, type)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                        null
                    }
                } else null
            }
        return config ?: ChatRemoteConfig.defaultConfig()
    }

    fun getStoryCustomerFeatureFlag(): RealStoryConfig {
        // Works the same way as getChatRemoteConfig, but for the "story_customer" feature and
        // RealStoryConfig.
        val config = featureFlagHelper.growthBookSDK.getFeature("story_customer")
            ?.let {
                if (it.value != null) {
                    it.value.toString().let {
                        try {
                            val type = object : TypeToken<RealStoryConfig>() {}.type
                            return@let featureFlagHelper.gson.fromJson<RealStoryConfig>(it, type)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                        null
                    }
                } else null
            }
        return config ?: RealStoryConfig.defaultConfig()
    }

    /**
     * Emits a loading value, then the vendor's last-activity string from the response, or empty or
     * error as the shared mapping decides.
     */
    fun getUserLastActivity(userId: Long): Flow<Resource<String>> {
        return merge(
            flowOf<Resource<String>>(Resource.loading(null)),
            flow<DataWrapper<GetUserLastActivityResponseModel>> {
                emit(repository.getUserLastActivity(userId))
            }.map<DataWrapper<GetUserLastActivityResponseModel>, Resource<String>> {
                when (it) {
                    is DataWrapper.Failure -> {
                        if (it.error is DataError.API.EmptyResponse) {
                            Resource.empty(null)
                        } else {
                            Resource.error(null, "ERROR", it.error)
                        }
                    }
                    is DataWrapper.Success -> {
                        Resource.success(data = it.data.lastActivity)
                    }
                }
            }.catch {
                emit(Resource.error<String>(null, it.message ?: "", DataError.API.UnknownError(null)))
            }
        )
    }

    /**
     * Loads the vendor by numeric id with the same loading, empty and error mapping; each
     * collection makes a new request.
     */
    fun getVendor(vendorId: Long): Flow<Resource<VendorResponseModel>> {
        return merge(
            flowOf<Resource<VendorResponseModel>>(Resource.loading(null)),
            flow<DataWrapper<VendorResponseModel>> {
                emit(repository.getVendorById(vendorId))
            }.map<DataWrapper<VendorResponseModel>, Resource<VendorResponseModel>> {
                when (it) {
                    is DataWrapper.Failure -> {
                        if (it.error is DataError.API.EmptyResponse) {
                            Resource.empty(null)
                        } else {
                            Resource.error(null, "ERROR", it.error)
                        }
                    }
                    is DataWrapper.Success -> {
                        Resource.success(data = it.data)
                    }
                }
            }.catch {
                emit(Resource.error<VendorResponseModel>(null, it.message ?: "", DataError.API.UnknownError(null)))
            }
        )
    }

    /**
     * Does not return a flow. It writes loading, then the final state, into _badges, and callers
     * observe badges to see the result.
     */
    fun getVendorBadges(vendorId: Long) {
        viewModelScope.launch {
            try {
                _badges.update { Resource.loading(null) }

                // "vendor_page" is passed as the badge page for this screen's badge request.
                val badges =
                    repository.getVendorBadges(vendorId = vendorId, badgePage = "vendor_page")

                _badges.update {
                    when (badges) {
                        is DataWrapper.Failure -> {
                            Resource.error(
                                null,
                                stringUtils.getStringResource(string.error_occurred)
                            )
                        }

                        is DataWrapper.Success -> {
                            // A successful response with no badges becomes empty, not success with
                            // an empty list.
                            if (badges.data.isEmpty()) Resource.empty(null)
                            else {
                                // Null fields are replaced by 0 or "". For example, a badge with
                                // title null and icons null maps to title "" and all five icon
                                // fields "".
                                val result = badges.data.map { model ->
                                    VendorBadgeModel(
                                        id = model.id ?: 0,
                                        title = model.title.orEmpty(),
                                        description = model.description.orEmpty(),
                                        groupId = model.groupId ?: 0,
                                        vendorId = model.vendorId ?: 0,
                                        assignedAt = model.assignedAt.orEmpty(),
                                        summery = model.summery.orEmpty(),
                                        entitiesCount = model.entitiesCount ?: 0,
                                        assignDescription = model.assignDescription.orEmpty(),
                                        icons = BadgeIconModel(
                                            backgroundColor = model.icons?.backgroundColor.orEmpty(),
                                            small = model.icons?.small.orEmpty(),
                                            extraSmall = model.icons?.extraSmall.orEmpty(),
                                            medium = model.icons?.medium.orEmpty(),
                                            large = model.icons?.large.orEmpty()
                                        )
                                    )
                                }

                                Resource.success(result)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                _badges.update {
                    Resource.error(
                        null,
                        e.message ?: stringUtils.getStringResource(string.error_occurred)
                    )
                }
            }
        }
    }

    /**
     * Same flow shape as getVendor, but it looks the vendor up by text identifier and logs every
     * failure at debug level.
     */
    fun getVendorByIdentifier(identifier: String): Flow<Resource<VendorResponseModel>> {
        return merge(
            flowOf<Resource<VendorResponseModel>>(Resource.loading(null)),
            flow<DataWrapper<VendorResponseModel>> {
                emit(repository.getVendorByIdentifier(identifier))
            }.map<DataWrapper<VendorResponseModel>, Resource<VendorResponseModel>> {
                when (it) {
                    is DataWrapper.Failure -> {
                        // Logs the failure before it is mapped, so empty responses are logged as
                        // well.
                        Log.d("SRBURL", "Failure  response.error= ${it.error}")
                        if (it.error is DataError.API.EmptyResponse) {
                            Resource.empty(null)
                        } else {
                            Resource.error(null, "ERROR", it.error)
                        }
                    }
                    is DataWrapper.Success -> {
                        Resource.success(data = it.data)
                    }
                }
            }.catch {
                emit(
                    Resource.error<VendorResponseModel>(
                        null,
                        it.message ?: "",
                        DataError.API.UnknownError(null),
                    )
                )
            }
        )
    }

    /**
     * Each call builds a new flow and a new LiveData, so every returned instance starts its own
     * request once it is observed.
     */
    fun getVendorByIdentifierLiveData(identifier: String): LiveData<Resource<VendorResponseModel>> {
        return getVendorByIdentifier(identifier).asLiveData()
    }

    /**
     * Cancels the A/B-testing helper's coroutine before handing off to the base class cleanup.
     */
    override fun onCleared() {
        abTestingHelper.cancelCoroutine()
        super.onCleared()
    }

    fun runExperiment(model: ExperimentFeatureModel<String>) {
        abTestingHelper.runExperiment(model)
    }

    /**
     * Sends an event with no event data; WebEngage is included by default unless sendToWebEngage
     * is false.
     */
    fun sendDefaultEvent(eventName: String, sendToWebEngage: Boolean = true) {
        eventHelper.trackEvent(
            eventName,
            trackingTargets = TrackingTargets(webEngage = sendToWebEngage)
        )
    }

    fun sendViewedExperiment(featureName: String, orderCount: Int) {
        abTestingHelper.sendViewedExperiment(featureName, orderCount = orderCount)
    }

    /**
     * Sends the raw string map as event data and excludes WebEngage from the tracking targets.
     */
    fun vendorDetailsTabClicked(vendorId: String, vendorIdentifier: String, tabName: String) {
        eventHelper.trackEvent(
            EVENT_CLICK_ON_VENDOR_DETAILS_TAB,
            eventData = mapOf(
                "vendor_id" to vendorId,
                "vendor_identifier" to vendorIdentifier,
                "tab_name" to tabName,
            ),
            trackingTargets = TrackingTargets(webEngage = false)
        )
    }

    /**
     * vendorId must be a decimal integer string: "42" is sent as the number 42, while a value such
     * as "42a" makes toInt throw NumberFormatException. The map is turned into a JSON object
     * before sending.
     */
    fun vendorTabClick(vendorId: String, tabName: String) {
        eventHelper.trackEvent(
            EVENT_TAB_VIEW,
            eventData = TrackerUtils.toJsonObject(mapOf("vendor_id" to vendorId.toInt(), "tab_name" to tabName))
        )
    }

    /**
     * Builds the event payload from the vendor and its follow flag, records where the view came
     * from, then sends it as JSON under "vendor_view" with the default tracking targets.
     */
    fun vendorViewed(from: String, vendor: VendorResponseModel, isFollowedByCurrentUser: Boolean) {
        val eventVendor = EventVendor(vendor, isFollowedByCurrentUser)
        eventVendor.comes_from = from
        eventHelper.trackEvent(
            "vendor_view",
            eventData = TrackerUtils.toJsonObject(eventVendor)
        )
    }

    /**
     * Event names shared by the two tab-tracking methods.
     */
    companion object {
        const val EVENT_TAB_VIEW = "vendor_tab_view"
        const val EVENT_CLICK_ON_VENDOR_DETAILS_TAB = "click_on_vendor_tabs"
    }
}
