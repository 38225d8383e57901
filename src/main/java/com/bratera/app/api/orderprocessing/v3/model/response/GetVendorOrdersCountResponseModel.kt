/*
 * Holds a vendor orders count that Gson reads from the JSON "result" field.
 */
package com.bratera.app.api.orderprocessing.v3.model.response

import com.google.gson.annotations.SerializedName

data class GetVendorOrdersCountResponseModel(
    @SerializedName("result")
    val result: Int? = null,
)
