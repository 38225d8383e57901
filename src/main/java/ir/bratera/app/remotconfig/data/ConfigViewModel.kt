/*
 * Exposes remote configuration to the UI as cold flows of Resource states: each emits loading,
 * asks ConfigRepository with fixed client name and flags, then emits the result or an error
 * holding the exception message. Because each flow is built with flow {}, every collection repeats
 * the request. Recent-products settings come instead from the app's GrowthBook feature and are
 * parsed synchronously with Gson.
 */
package ir.bratera.app.remotconfig.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.App
import ir.bratera.app.common.base.Resource
import ir.bratera.app.remotconfig.model.RecentProducts
import ir.bratera.app.remotconfig.model.RemoteConfig
import ir.bratera.app.remotconfig.model.items.AnnouncementsTabs
import ir.bratera.app.splash.data.ForceLoginRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

@HiltViewModel
class ConfigViewModel @Inject constructor(private var repository: ConfigRepository) :
    ViewModel() {

    /**
     * Fixed arguments sent on every request; both flags are true for all three calls.
     */
    companion object {
        private const val CLIENT_NAME = "android.customer"
        private const val OBJECT_FLAG = true
        private const val PARSE_DATA = true
    }

    fun getRemoteConfig(): Flow<Resource<RemoteConfig>> = flow {
        emit(Resource.loading(null))
        try {
            val remoteConfig = repository.getConfigWithFlag(
                CLIENT_NAME,
                OBJECT_FLAG,
                PARSE_DATA
            )
            // A null answer becomes an empty state rather than a success.
            if (remoteConfig != null) {
                emit(Resource.success(remoteConfig))
            } else {
                emit(Resource.empty(null))
            }
        } catch (e: Exception) {
            // Catching here keeps the flow from failing; a fixed text stands in when the exception
            // has no message.
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    fun getRemoteConfigLiveData(): LiveData<Resource<RemoteConfig>> {
        // asLiveData collects only while observed, and each call builds a new LiveData, so each
        // call triggers its own fetch.
        return getRemoteConfig().asLiveData()
    }

    fun getForceLoginRemoteConfig(): Flow<Resource<ForceLoginRemoteData>> = flow {
        emit(Resource.loading(null))
        try {
            val forceLoginRemoteConfig = repository.getForceLoginRemoteConfig(
                OBJECT_FLAG,
                PARSE_DATA
            )
            // Unlike getRemoteConfig, a null result is emitted as success with null data, not as
            // empty.
            emit(Resource.success(forceLoginRemoteConfig))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    fun getAnnouncementsTabsRemoteConfig(): Flow<Resource<AnnouncementsTabs>> = flow {
        emit(Resource.loading(null))
        try {
            val announcementsTabs = repository.getAnnouncementsTabsRemoteConfig(
                OBJECT_FLAG,
                PARSE_DATA
            )
            emit(Resource.success(announcementsTabs))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    fun getRecentProductsConfig(): RecentProducts? {
        // If GrowthBook is not ready, this call only asks App to initialise it and returns null,
        // so a later call may get the value.
        if (App.mInstance?.growthBookSDK != null) {
            val result = App.mInstance!!.growthBookSDK!!.feature("recent_products_float")
            if (result.value != null) {
                // Malformed feature JSON is treated as no config
                return try {
                    Gson().fromJson(
                        result.value.toString(),
                        RecentProducts::class.java
                    )
                } catch (e: Exception) {
                    null
                }
            }
        } else {
            App.mInstance?.initGrowthBook()
        }
        return null
    }
}
