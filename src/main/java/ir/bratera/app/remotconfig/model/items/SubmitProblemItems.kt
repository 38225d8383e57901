/*
 * Groups customer problem entries and a not-arrived setting, which default to an empty list and a
 * false action flag.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

class SubmitProblemItems {
    @SerializedName("customer")
    val customer = arrayListOf<SubmitProblemItem>()
    @SerializedName("not_arrived")
    val notArrived = NotArrived(false,"")
}
