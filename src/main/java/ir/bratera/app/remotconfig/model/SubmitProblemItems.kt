/*
 * Gson-mapped problem options under customer, plus a not_arrived entry.
 */
package ir.bratera.app.remotconfig.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson's no-arg construction keeps these empty defaults when keys are absent.
 */
class SubmitProblemItems {
    @SerializedName("customer")
    val customer : ArrayList<SubmitProblemItem> = arrayListOf()
    @SerializedName("not_arrived")
    val notArrived : NotArrived = NotArrived(false, "")
}
