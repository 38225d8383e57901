package ir.bratera.app.realstory.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of the stories request: the vendors whose stories are asked for, and how many.
 */
data class RealStoryBody(
    @SerializedName("vendors")
    val vendors: ArrayList<Int> = ArrayList(),
    @SerializedName("count")
    val count: Int = 10,
)
