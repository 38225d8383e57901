/*
 * Gson maps each field from the JSON key in its annotation, and every field defaults to an empty
 * string. The repository reads only id and title.
 */
package ir.bratera.app.feature.report.domain.model

import com.google.gson.annotations.SerializedName

class ReasonPostReport {
    
    @SerializedName("id")
    val id: String = ""
    
    @SerializedName("title")
    val title: String = ""
    
    @SerializedName("parent_id")
    val parent_id: String = ""
    
    @SerializedName("order")
    val order: String = ""
    
    @SerializedName("description")
    val description: String = ""
}
