/*
 * Gson response holding an IP and a status, either of which is null when the JSON omits it.
 */
package ir.bratera.app.datacenter.domain.model

import com.google.gson.annotations.SerializedName

data class GetIpResponseModel(
    @SerializedName("ip") val ip: String? = null,
    @SerializedName("status") val status: String? = null
)
