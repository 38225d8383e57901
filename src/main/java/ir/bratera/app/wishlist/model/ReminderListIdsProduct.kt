/*
 * Gson target for the integer id list under the JSON key data.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

class ReminderListIdsProduct {
    @SerializedName("data")
    var reminderListIdsProduct: List<Int> = listOf()
}
