/*
 * Pairs a component name with its attribute map, kept as Compose snapshot state so composables
 * that read it recompose on change.
 */
package ir.bratera.app.sdui.domain.enitity

import androidx.compose.runtime.snapshots.SnapshotStateMap

data class UIComponentAttr(
    val componentName: String,
    val attr: SnapshotStateMap<String, String>
)
