package exploremodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** When a bazar garmi event ends. */
class BazarGarmiMetaData(
    @SerializedName("end_date")
    val endDate: String = "",
) : Serializable
