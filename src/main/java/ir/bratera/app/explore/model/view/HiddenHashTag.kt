/*
 * Gson-mapped hashtag entry: absent JSON keys leave id at 0 and metadata null.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HiddenHashTag : Serializable {
    @SerializedName("id")
    val id: Int? = 0

    @SerializedName("metadata")
    var metaData: HashTagMeta? = null
        private set
}
