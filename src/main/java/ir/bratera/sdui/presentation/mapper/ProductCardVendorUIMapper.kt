/*
 * Produces a ProductCardVendorUI by parsing the node's "value" attribute as JSON through a newly
 * created Gson instance.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.google.gson.Gson
import ir.bratera.sdui.core.extension.getAttrString
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.ProductCardVendorUI
import ir.bratera.sdui.presentation.ui.ActionHandler

fun mapToProductCardVendorUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): ProductCardVendorUI {

    // The "{}" default means that when value is absent, no field is filled from JSON. Invalid JSON
    // raises an exception from Gson.
    return Gson().fromJson(
        getAttrString(attrs, name, "value", "{}"),
        ProductCardVendorUI::class.java
    )
}
