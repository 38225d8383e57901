package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * this class added to check
 * show discovery price or not
 * default value of "show_price" will be "true"
 * **/

data class DiscoveryConfig(
    @SerializedName("show_price")
    val show_price: Boolean = true
)
