/*
 * Gson-mapped tag with a private id that defaults to 0 and a private title.
 */
package ir.bratera.app.feed.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BrateraTag(
    @SerializedName("id")
    private var id: Int = 0,
    @SerializedName("title")
    private var title: String
) : Serializable
