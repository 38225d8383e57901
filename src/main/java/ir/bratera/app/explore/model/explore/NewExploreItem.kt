/*
 * One explore section: text fields, type and UI enums, raw JSON entries, size metadata, and a
 * mutable content list starting null.
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.JsonObject

data class NewExploreItem(
    val name: String?,
    val title: String?,
    val desc: String?,
    val tabName: String?,
    val type: NewItemType?,
    val ui: NewItemUI?,
    val contentJson: List<JsonObject>,
    val metaData: NewMetaData?,
    val moreLink: String?,
    var content: List<Any?>? = null
)
