package bazargarmimodel

import com.google.gson.annotations.SerializedName

/** The live event's item counts: all its items, and those of the main tab. */
class BazarGarmiMetaResponse(
    @SerializedName("count_info")
    val countInfo: CountInfo? = null,
) {
    class CountInfo(
        @SerializedName("total")
        val total: Int? = null,
        @SerializedName("count")
        val count: Int? = null,
    )
}
