package ir.bratera.sdui.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only `key` is the primary key, so a key is unique across all components, not just within one.
 */
@Entity(tableName = "ui_components_attr")
data class UIComponentsAttrEntity(
    val componentName: String,

    @PrimaryKey
    val key: String,

    val value: String
)
