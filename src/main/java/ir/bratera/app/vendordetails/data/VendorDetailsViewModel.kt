/*
 * Exposes vendor page data to the UI by turning repository calls into Resource states. Most
 * request methods return a Flow that merges a single loading value with the repository's
 * ApiResponse stream, which the private mapResource extension turns into empty, error or success
 * values. Badges work differently: getVendorBadges launches a coroutine in viewModelScope and
 * writes its outcome into a StateFlow, so a caller triggers it and then observes badges. The
 * lookup by identifier is reachable only as LiveData through getVendorByIdentifierLiveData.
 */
package ir.bratera.app.vendordetails.data

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.product.data.VendorBadgeModel
import ir.bratera.app.vendordetails.model.ReportSubmitDataResponseModel
import ir.bratera.app.vendordetails.model.VendorResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VendorDetailsViewModel @Inject constructor(
    private val repository: VendorDetailsRepository
) : ViewModel() {
    /**
     * Starts as empty, which is also the state written when the repository returns no badges, so
     * observers cannot tell the two cases apart.
     */
    private val _badges = MutableStateFlow<Resource<List<VendorBadgeModel>>>(Resource.empty())
    val badges: StateFlow<Resource<List<VendorBadgeModel>>> = _badges.asStateFlow()

    private fun getVendorByIdentifier(identifier: String): Flow<Resource<VendorResponseModel>> {
        // merge collects both sources concurrently into one stream: the loading value comes from
        // flowOf and the mapped repository results come from the second source.
        return merge(
            flowOf(Resource.loading<VendorResponseModel>()),
            repository.getVendorByIdentifier(identifier)
                .catch { error ->
                    Resource.error<VendorResponseModel>(message = error.message ?: "")
                }
                .mapResource {
                    Resource.success(it)
                }
        )
    }

    /**
     * Unlike the other request methods, no loading value is emitted first; the collector sees only
     * the mapped repository results.
     */
    fun checkFollowed(vendorUserId: Int): Flow<Resource<Boolean>> {
        return repository.checkFollowed(vendorUserId)
            .catch { error ->
                Resource.error<Boolean>(message = error.message ?: "")
            }
            .mapResource {
                Resource.success(it)
            }
    }

    fun follow(userId: Int, addFollowBody: AddFollowBody): Flow<Resource<Boolean>> {
        return merge(
            flowOf(Resource.loading<Boolean>()),
            repository.follow(
                userId = userId,
                addFollowBody = addFollowBody
            )
                .catch { error ->
                    Resource.error<Boolean>(message = error.message ?: "")
                }
                .mapResource {
                    // Unwraps the nested result flag from the follow response, so a successful
                    // call can still yield success(false).
                    Resource.success(it.data.result)
                }
        )
    }

    fun getUserLastActivity(userId: Long): Flow<Resource<String>> {
        return merge(
            flowOf(Resource.loading<String>()),
            repository.getUserLastActivity(userId)
                .catch { error ->
                    Resource.error<String>(message = error.message ?: "")
                }
                .mapResource {
                    // Only the lastActivity string of the response is kept.
                    Resource.success(it.lastActivity)
                }
        )
    }

    fun getVendor(vendorId: Int): Flow<Resource<VendorResponseModel>> {
        return merge(
            flowOf(Resource.loading<VendorResponseModel>()),
            repository.getVendorById(vendorId)
                .catch { error ->
                    Resource.error<VendorResponseModel>(message = error.message ?: "")
                }
                .mapResource {
                    Resource.success(it)
                }
        )
    }

    fun sendReportVendor(vendorId: Long): Flow<Resource<ReportSubmitDataResponseModel>> {
        return merge(
            flowOf(Resource.loading<ReportSubmitDataResponseModel>()),
            repository.sendReportVendor(userId = vendorId)
                .catch { error ->
                    Resource.error<ReportSubmitDataResponseModel>(message = error.message ?: "")
                }
                .mapResource {
                    // Keeps the data payload of the report response and drops its outer wrapper.
                    Resource.success(it.data)
                }
        )
    }

    /**
     * Fetches vendor badges from the repository
     * @param vendorId The ID of the vendor
     */
    fun getVendorBadges(vendorId: Int) {
        // Start coroutine to fetch data
        viewModelScope.launch {
            // Set loading state
            _badges.update { Resource.loading() }

            // Each call launches its own coroutine, so overlapping calls can write to _badges in
            // either order.
            try {
                // Called directly inside the coroutine with the fixed key vendor_page; any
                // Exception it throws goes to the catch below.
                val badgesList = repository.getVendorBadges(vendorId, "vendor_page")

                _badges.update {
                    // An empty list maps to Resource.empty instead of a success with no items.
                    if (badgesList.isEmpty()) {
                        Resource.empty()
                    } else {
                        Resource.success(badgesList)
                    }
                }
            } catch (e: Exception) {
                // Uses the localized generic error string, read through the application context,
                // when the exception has no message.
                _badges.update {
                    Resource.error(
                        message = e.message ?: App.context.getString(R.string.error_occurred)
                    )
                }
            }
        }
    }

    /**
     * asLiveData collects the flow only while the LiveData has active observers, which is when the
     * vendor request runs.
     */
    fun getVendorByIdentifierLiveData(identifier: String) =
        getVendorByIdentifier(identifier).asLiveData()

    // Maps an API response to a Resource: empty responses become empty, other failures become errors
    private inline fun <T, V> Flow<ApiResponse<T>>.mapResource(
        crossinline onSuccess: (T) -> Resource<V>
    ): Flow<Resource<V>> = map { response ->
        when (response) {
            is ApiResponse.Failure -> if (response.exception is DomainErrorHolder.EmptyResponse) {
                Resource.empty()
            } else {
                // A failure whose exception has no message becomes an error with an empty string.
                Resource.error(message = response.exception.message ?: "")
            }
            is ApiResponse.Success -> onSuccess(response.data)
        }
    }

}
