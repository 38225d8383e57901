/*
 * Gson model for a response whose top-level "data" key holds a Data object.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

class DataWishList {
    @SerializedName("data")
    val data = Data()
}
