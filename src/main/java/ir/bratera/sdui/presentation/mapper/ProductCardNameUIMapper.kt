/*
 * Reads the product name card straight from the JSON held in the node's "value" attribute, parsed
 * by Gson.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.google.gson.Gson
import ir.bratera.sdui.core.extension.getAttrString
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.ProductCardNameUI
import ir.bratera.sdui.presentation.ui.ActionHandler

fun mapToProductCardNameUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): ProductCardNameUI {
    // When value is absent, "{}" is parsed, so no field is filled from JSON. Text that is not
    // valid JSON makes fromJson throw.
    return Gson().fromJson(
        getAttrString(attrs, name, "value", "{}"),
        ProductCardNameUI::class.java
    )
}
