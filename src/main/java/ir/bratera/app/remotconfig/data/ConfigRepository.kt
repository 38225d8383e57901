/*
 * Passes each request for remote configuration straight to the injected ApiHelper with its flags
 * unchanged, returning whatever comes back (null included) without caching or catching errors, so
 * exceptions reach the caller.
 */
package ir.bratera.app.remotconfig.data

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.remotconfig.model.RemoteConfig
import ir.bratera.app.remotconfig.model.items.AnnouncementsTabs
import ir.bratera.app.splash.data.ForceLoginRemoteData
import javax.inject.Inject

class ConfigRepository @Inject constructor(
    private val apiHelper: ApiHelper
) {
    /**
     * The nullable result matters: ConfigViewModel.getRemoteConfig turns null into an empty state.
     */
    suspend fun getConfigWithFlag(clientName :String, objectFlag : Boolean, parseData : Boolean): RemoteConfig? {
        return apiHelper.configWithFlag(clientName,objectFlag,parseData)
    }
    suspend fun getForceLoginRemoteConfig(objectFlag : Boolean, parseData : Boolean): ForceLoginRemoteData? {
        return apiHelper.getForceLoginRemoteConfig(objectFlag,parseData)
    }
    suspend fun getAnnouncementsTabsRemoteConfig(objectFlag : Boolean, parseData : Boolean): AnnouncementsTabs? {
        return apiHelper.getAnnouncementsTabsRemoteConfig(objectFlag,parseData)
    }
}
