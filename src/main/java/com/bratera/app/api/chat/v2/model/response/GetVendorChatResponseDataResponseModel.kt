/*
 * Gson parses a JSON object into this model and its three nested holders. Every field is nullable
 * with a null default, so any missing key stays null.
 */
package com.bratera.app.api.chat.v2.model.response

import com.google.gson.annotations.SerializedName

data class GetVendorChatResponseDataResponseModel(
    @SerializedName("a")
    val a: ResponseSummary? = null,
    @SerializedName("b")
    val b: List<String>? = null,
    @SerializedName("responseRate")
    val responseRate: ResponseRate? = null,
    @SerializedName("responseTime")
    val responseTime: ResponseTime? = null,
    @SerializedName("type")
    val type: String? = null
) {

    data class ResponseSummary(
        @SerializedName("both")
        val both: String? = null,
        @SerializedName("rate")
        val rate: String? = null,
        @SerializedName("time")
        val time: String? = null
    ) {
        /**
         * Replaces the generated toString, so output is labelled A rather than ResponseSummary.
         * The generated equals and hashCode are unchanged.
         */
        override fun toString(): String = "A(both=$both, rate=$rate, time=$time)"
    }

    data class ResponseRate(
        @SerializedName("result")
        val result: String? = null
    )

    /**
     * Like ResponseRate, this reads a "result" string. It also keeps timeFormat as a raw, unparsed
     * string.
     */
    data class ResponseTime(
        @SerializedName("result")
        val result: String? = null,
        @SerializedName("timeFormat")
        val timeFormat: String? = null
    )
}
