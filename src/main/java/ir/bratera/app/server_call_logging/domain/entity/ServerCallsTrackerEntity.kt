/*
 * Holds the record of one tracked server call as a Gson-mapped data class. It carries timing
 * fields for the call's phases, latency and sum fields, memory figures, a nested user and client,
 * and a pendedRequests list of records of this same type. Each property has a SerializedName, so
 * the JSON keys stay fixed even if a Kotlin property is renamed. The class has no logic of its
 * own: callers set its mutable properties, and copy() is shallow, so a copy shares the same user
 * object and pendedRequests list.
 */
package ir.bratera.app.server_call_logging.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses. Keys missing from parsed JSON therefore keep these defaults, such as an empty
 * pendedRequests list. Under Gson's default settings, properties left null are left out when the
 * object is serialized.
 */
data class ServerCallsTrackerEntity (
    @SerializedName("user")
    var user: User? = null,

    @SerializedName("sotoonState")
    var sotoonState: String? = null,

    @SerializedName("host")
    var host: String? = null,

    @SerializedName("uri")
    var uri: String? = null,

    @SerializedName("page")
    var page: String? = null,

    @SerializedName("pageStart")
    var pageStart: Long? = null,

    @SerializedName("reqStart")
    var reqStart: Long? = null,

    @SerializedName("reqSuccess")
    var reqSuccess: Long? = null,

    @SerializedName("reqFailed")
    var reqFailed: Long? = null,

    @SerializedName("pageSuccess")
    var pageSuccess: Long? = null,

    @SerializedName("pageFailed")
    var pageFailed: Long? = null,

    @SerializedName("callStart")
    var callStart: Long? = null,

    @SerializedName("dnsStart")
    var dnsStart: Long? = null,

    @SerializedName("dnsEnd")
    var dnsEnd: Long? = null,

    @SerializedName("secureConnectStart")
    var secureConnectStart: Long? = null,

    @SerializedName("secureConnectEnd")
    var secureConnectEnd: Long? = null,

    @SerializedName("connectStart")
    var connectStart: Long? = null,

    @SerializedName("connectEnd")
    var connectEnd: Long? = null,

    @SerializedName("connectionAcquired")
    var connectionAcquired: Long? = null,

    @SerializedName("requestHeadersStart")
    var requestHeadersStart: Long? = null,

    @SerializedName("requestHeadersEnd")
    var requestHeadersEnd: Long? = null,

    @SerializedName("responseHeadersStart")
    var responseHeadersStart: Long? = null,

    @SerializedName("responseHeadersEnd")
    var responseHeadersEnd: Long? = null,

    @SerializedName("responseBodyStart")
    var responseBodyStart: Long? = null,

    @SerializedName("responseBodyEnd")
    var responseBodyEnd: Long? = null,

    @SerializedName("callEnd")
    var callEnd: Long? = null,

    @SerializedName("callFailed")
    var callFailed: Long? = null,

    @SerializedName("reqLatency")
    var reqLatency: Long? = null,

    @SerializedName("callLatency")
    var callLatency: Long? = null,

    @SerializedName("pageLatency")
    var pageLatency: Long? = null,

    @SerializedName("requestHeadersLatency")
    var requestHeadersLatency: Long? = null,

    @SerializedName("responseBodyLatency")
    var responseBodyLatency: Long? = null,

    @SerializedName("responseHeadersLatency")
    var responseHeadersLatency: Long? = null,

    @SerializedName("pendCount")
    var pendCount: Int? = null,

    @SerializedName("sumCallLatency")
    var sumCallLatency: Long? = null,

    @SerializedName("sumPageLatency")
    var sumPageLatency: Long? = null,

    @SerializedName("sumReqLatency")
    var sumReqLatency: Long? = null,

    @SerializedName("totalMemory")
    var totalMemory: Double? = null,

    @SerializedName("availableMemory")
    var availableMemory: Double? = null,

    @SerializedName("zrkCs")
    var zrkCs: String? = null,

    @SerializedName("pendedRequests")
    var pendedRequests: ArrayList<ServerCallsTrackerEntity>? = ArrayList()
) {

    // Unlike the outer class and Client, client has no default, so Kotlin code must pass a Client
    // whenever it builds a User.
    data class User (
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("ip")
        var ip: String? = null,

        @SerializedName("agent")
        var agent: String? = null,

        @SerializedName("connectionType")
        var connectionType: String? = null,

        @SerializedName("client")
        var client: Client
    ) {

        /**
         * All three parameters have defaults, so a Client built with no arguments, or parsed from
         * JSON that lacks these keys, reports the fixed name and version strings.
         */
        data class Client (
            @SerializedName("name")
            var name: String? = "android.customer",

            @SerializedName("version")
            var version: String? = "8.110.11-CB",

            @SerializedName("deviceId")
            var deviceId: String? = null
        )
    }
}
