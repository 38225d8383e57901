package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * Individual trust feature item for shopping cart
 */
data class TrustConfigCartItem(
    @SerializedName("icon")
    val icon: String = "",
    
    @SerializedName("title")
    val title: String = "",
    
    @SerializedName("description")
    val description: String = ""
)
