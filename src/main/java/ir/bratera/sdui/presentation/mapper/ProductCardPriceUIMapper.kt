/*
 * Builds a ProductCardPriceUI by letting Gson decode the JSON text stored under the node's "value"
 * attribute.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.google.gson.Gson
import ir.bratera.sdui.core.extension.getAttrString
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.ProductCardPriceUI
import ir.bratera.sdui.presentation.ui.ActionHandler

fun mapToProductCardPriceUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): ProductCardPriceUI {
    // A fresh Gson is made on each call. The "{}" fallback gives an object with no JSON-set
    // fields, and malformed input throws.
    return Gson().fromJson(
        getAttrString(attrs, name, "value", "{}"),
        ProductCardPriceUI::class.java
    )
}
