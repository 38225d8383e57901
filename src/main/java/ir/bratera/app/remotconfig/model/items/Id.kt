package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * An experiment's bucket rule: a user whose id modulo [mod] is listed in [in] takes part.
 */
data class Id(
        @SerializedName("in")
        var `in`: List<Int> = arrayListOf(),

        @SerializedName("mod")
        var mod: Int = 1,
)
