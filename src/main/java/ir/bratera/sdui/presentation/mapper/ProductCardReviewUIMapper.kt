/*
 * Decodes the review card's data from the JSON string in the node's "value" attribute into a
 * ProductCardReviewUI with Gson.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.google.gson.Gson
import ir.bratera.sdui.core.extension.getAttrString
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.ProductCardReviewUI
import ir.bratera.sdui.presentation.ui.ActionHandler

fun mapToProductCardReviewUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): ProductCardReviewUI {
    // Without a value attribute, fromJson reads "{}" and sets no fields from JSON. Malformed JSON
    // makes this call throw.
    return Gson().fromJson(
        getAttrString(attrs, name, "value", "{}"),
        ProductCardReviewUI::class.java
    )
}
