/*
 * A Gson-bound description of an explore entry, read from the JSON fields ui, name, active and
 * type.
 */
package ir.bratera.app.credit.presentation.entity

import com.google.gson.annotations.SerializedName
import ir.bratera.app.explore.model.Ui

data class Metadata(
    @SerializedName("ui")
    val ui: Ui,
    @SerializedName("name")
    val name: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("type")
    val type: Int
)
