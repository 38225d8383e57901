/*
 * Holds user, device and network details and turns them into a string map, adding fields that are
 * not stored on the object; only ip is mutable, so it can be set after construction.
 */
package ir.bratera.app.datacenter.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import java.util.UUID

@StabilityInferred(parameters = 0)
data class UserParamData(
    var ip: String? = null,
    val userId: String? = null,
    val cityId: String? = null,
    val cityName: String? = null,
    val deviceId: String? = null,
    val userAgent: String? = null,
    val connectionType: String? = null,
    val networkType: String? = null,
    val carrierName: String? = null,
    val appVersion: String? = null,
){

    /**
     * Removing the four dashes leaves 32 hex digits, of which the first 10 are kept.
     */
    private fun getInstanceKey(): String {
        return UUID.randomUUID().toString().replace("-", "").take(10)
    }


    /**
     * Each call draws a new instanceKey, so repeated calls on one object give unequal maps;
     * connectionType is exported under the key network.
     */
    fun toMap(): Map<String, String?> {
        return mapOf(
            "ip" to ip,
            "cityId" to cityId,
            "cityName" to cityName,
            "deviceId" to deviceId,
            "instanceKey" to getInstanceKey(),
            "network" to connectionType,
            "networkType" to networkType,
            "os" to "app",
            "userAgent" to userAgent,
            "userId" to userId,
            "carrierName" to carrierName,
            "appVersion" to appVersion,
        )
    }
}
