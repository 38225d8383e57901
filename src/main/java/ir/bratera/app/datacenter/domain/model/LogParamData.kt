/*
 * Holds one set of request log values, each nullable and defaulting to null, and flattens them
 * through toMap into a map whose keys match the property names. A caller can fill only the fields
 * it has, and the missing ones still appear in the map as null values rather than being dropped.
 */
package ir.bratera.app.datacenter.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class LogParamData(
    val host: String? = null,
    val status: String? = null,
    val statusCode: Int? = null,
    val exceptionMessage: String? = null,
    val dnsTime: Long? = null,
    val fetchUntilResponseEnd: Long? = null,
    val redirectTime: Long? = null,
    val reqStartUntilResponseEnd: Long? = null,
    val responseTime: Long? = null,
    val secureConnection: Long? = null,
    val startUntilResponseEnd: Long? = null,
    val tcpHandshake: Long? = null,
    val totalTime: Long? = null,
){
    /**
     * Every key is always present, and mapOf keeps this listing order when the map is iterated.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "host" to host,
            "status" to status,
            "statusCode" to statusCode,
            "exceptionMessage" to exceptionMessage,
            "dnsTime" to dnsTime,
            "fetchUntilResponseEnd" to fetchUntilResponseEnd,
            "redirectTime" to redirectTime,
            "reqStartUntilResponseEnd" to reqStartUntilResponseEnd,
            "responseTime" to responseTime,
            "secureConnection" to secureConnection,
            "startUntilResponseEnd" to startUntilResponseEnd,
            "tcpHandshake" to tcpHandshake,
            "totalTime" to totalTime,
        )
    }
}
