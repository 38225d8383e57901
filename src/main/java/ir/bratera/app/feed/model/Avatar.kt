/*
 * Gson-mapped avatar record holding four non-null strings, one per JSON size key: EXTRA_SMALL,
 * SMALL, MEDIUM and LARGE.
 */
package ir.bratera.app.feed.model

import com.google.gson.annotations.SerializedName

data class Avatar(
        @SerializedName("EXTRA_SMALL")
        val eXTRASMALL: String,
        @SerializedName("LARGE")
        val lARGE: String,
        @SerializedName("MEDIUM")
        val mEDIUM: String,
        @SerializedName("SMALL")
        val sMALL: String
)
