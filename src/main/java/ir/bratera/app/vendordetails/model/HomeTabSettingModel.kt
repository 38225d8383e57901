/*
 * Gson model for one home tab's name, order, active flag and free-form extra data.
 */
package ir.bratera.app.vendordetails.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and missing JSON keys keep
 * these defaults; isActive starts as false.
 */
data class HomeTabSettingModel(@SerializedName("name")
                          val name: String? = null,

                          @SerializedName("order")
                          val order: Int? = null,

                          @SerializedName("is_active")
                          val isActive: Boolean? = false,

                          @SerializedName("extra_data")
                          val extraData: Map<String, Any>? = null) : Serializable
