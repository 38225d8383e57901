/*
 * Maps Room attribute rows to the domain UIComponentAttr, holding attributes in an observable
 * Compose SnapshotStateMap, and maps domain insert requests back to rows.
 */
package ir.bratera.sdui.data.mapper

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import ir.bratera.app.sdui.domain.enitity.UIComponentAttr
import ir.bratera.sdui.data.local.model.UIComponentsAttrEntity
import ir.bratera.sdui.domain.enitity.UIComponentAttrInsert

fun UIComponentsAttrEntity.mapToUIComponentAttr(): UIComponentAttr {
    return UIComponentAttr(
        componentName = this.componentName,
        attr = mutableStateMapOf<String, String>().apply {
            put(this@mapToUIComponentAttr.key, this@mapToUIComponentAttr.value)
        }
    )
}

/**
 * Rows (btn, color, red) and (btn, size, 12) give name btn with {color=red, size=12}; the name
 * comes from the last row, and a repeated key keeps its last value.
 */
fun List<UIComponentsAttrEntity>.mapToUIComponentAttr(): UIComponentAttr {
    // An empty list keeps this initial name.
    var name = ""
    val map: SnapshotStateMap<String, String> = mutableStateMapOf()
    forEach {
        name = it.componentName
        map[it.key] = it.value
    }
    return UIComponentAttr(name, map)
}

fun UIComponentAttrInsert.mapToUIComponentAttrEntity(): UIComponentsAttrEntity {
    return UIComponentsAttrEntity(
        componentName = this.componentName,
        key = this.key,
        value = this.value
    )
}
