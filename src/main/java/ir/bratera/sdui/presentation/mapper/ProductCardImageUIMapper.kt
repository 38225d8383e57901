/*
 * Decodes the node's "value" attribute, a JSON object, into a ProductCardImageUI using a new Gson
 * instance.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.google.gson.Gson
import ir.bratera.sdui.core.extension.getAttrString
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.ProductCardImageUI
import ir.bratera.sdui.presentation.ui.ActionHandler

fun mapToProductCardImageUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): ProductCardImageUI {

    // Without a value attribute, the "{}" default yields an object with no fields set from JSON.
    // Malformed JSON makes Gson throw.
    return Gson().fromJson(
        getAttrString(attrs, name, "value", "{}"),
        ProductCardImageUI::class.java
    )
}
