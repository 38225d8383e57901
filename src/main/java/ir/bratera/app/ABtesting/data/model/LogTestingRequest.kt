package ir.bratera.app.ABtesting.data.model

import com.google.gson.annotations.SerializedName

data class LogTestingRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("experiment_id") val experimentId: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("variation_id") val variationId: Int
)
