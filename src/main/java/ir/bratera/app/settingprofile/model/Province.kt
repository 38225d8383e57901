/*
 * Holds a region that Gson decodes, with sub-regions nested in children; parentTitle and isChecked
 * have no SerializedName, so Gson matches them by property name, and isChecked drives the
 * CityMapper filter.
 */
package ir.bratera.app.settingprofile.model

import com.google.gson.annotations.SerializedName

data class Province(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("parent_id")
    var parentId: Int? = null,
    @SerializedName("order")
    var order: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("children")
    var children: List<Province> = ArrayList(),
    var parentTitle: String? = null,
    var isChecked: Boolean = false
)
