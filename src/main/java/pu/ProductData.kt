package pu

import com.google.gson.annotations.SerializedName

/**
 * Number of the user's group buys that are not bought yet (JSON key guessed: the group buy API
 * has no source in this project).
 */
data class ProductData(
    @SerializedName("count") val count: Int? = null,
)
