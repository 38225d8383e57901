package ir.bratera.sdui.data.local.model

import androidx.room.Entity

/**
 * A key is unique within its component: the primary key is `componentName` with `key`.
 */
@Entity(tableName = "ui_components_attr", primaryKeys = ["componentName", "key"])
data class UIComponentsAttrEntity(
    val componentName: String,

    val key: String,

    val value: String
)
