/*
 * Gson-mapped configuration holding two endpoint strings, a list of named host URLs, an IP-lookup
 * API address and a log percentage, each bound to the JSON key named in its SerializedName
 * annotation.
 */
package ir.bratera.app.datacenter.domain.model

import com.google.gson.annotations.SerializedName

data class DataCenterConfigModel(
    @SerializedName("endPoint") val endPoint: EndPoint,
    @SerializedName("hosts") val hosts: List<Host>,
    @SerializedName("ipAddressApi") val ipAddressApi: String,
    @SerializedName("logPercentage") val logPercentage: Int
) {
    data class EndPoint(
        @SerializedName("clog") val clog: String,
        @SerializedName("hamravesh") val hamravesh: String
    )

    data class Host(
        @SerializedName("name") val name: String,
        @SerializedName("url") val url: String
    )
}
