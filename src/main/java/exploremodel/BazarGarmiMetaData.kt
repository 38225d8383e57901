package exploremodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** When a bazar garmi event runs, and what its help sheet says. */
class BazarGarmiMetaData(
    @SerializedName("start_date")
    val startDate: String = "",
    @SerializedName("end_date")
    val endDate: String = "",
    @SerializedName("intro_text")
    val introText: String = "",
    @SerializedName("description_text")
    val descriptionText: String = "",
    @SerializedName("seller_text")
    val sellerText: String = "",
    @SerializedName("seller_logo")
    val sellerLogo: String = "",
    @SerializedName("document_address")
    val documentAddress: String = "",
) : Serializable
