/*
 * Reads component attributes stored as strings under "componentName:attrName" keys in a Compose
 * snapshot map. The readers turn these strings into colors, numbers, booleans or strings, and use
 * the default only when the key is absent. getModifier combines these readers to build one
 * Modifier from a component's size, padding, alpha and actions.
 */
package ir.bratera.sdui.core.extension

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.ui.ActionHandler

/**
 * An absent key gives defValue. A present value goes to Android's parseColor, which accepts forms
 * like "#RRGGBB" and throws IllegalArgumentException on text it cannot parse.
 */
fun SnapshotStateMap<String, String>.getAttrColor(componentName: String, attrName: String, defValue: Color): Color =
    getAttrStringNullable(componentName, attrName, null)?.let { Color(android.graphics.Color.parseColor(it)) } ?: defValue

fun SnapshotStateMap<String, String>.getAttrColorNullable(componentName: String, attrName: String, defValue: Color?): Color? =
    getAttrStringNullable(componentName, attrName, null)?.let { Color(android.graphics.Color.parseColor(it)) } ?: defValue

fun SnapshotStateMap<String, String>.getModifier(
    name: String,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): Modifier {
    // Each padding side is read as a number of dp and defaults to 0; for example,
    // "card:padding_top" = "8" gives 8.dp.
    val paddingTop: Dp = getAttrFloat(name,"padding_top",0f).dp
    val paddingLeft: Dp = getAttrFloat(name,"padding_left",0f).dp
    val paddingBottom: Dp = getAttrFloat(name,"padding_bottom",0f).dp
    val paddingRight: Dp = getAttrFloat(name,"padding_right",0f).dp

    val heightSizeType = getSizeType(getAttrStringNullable(name, "height_type", null))
    val heightSize = getAttrFloat(name, "height_size", 0f)

    val widthSizeType = getSizeType(getAttrStringNullable(name, "width_type", null))
    val widthSize = getAttrFloat(name, "width_size", 0f)

    val alpha = getAttrFloat(name, "alpha", 1f)

    // Size is applied before padding, so the padding falls inside the given height and width
    // instead of adding to them. Alpha defaults to 1 (opaque), and the click handling built from
    // the actions is applied last.
    return Modifier
        .customHeight(heightSizeType, heightSize)
        .customWidth(widthSizeType, widthSize)
        .padding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        .alpha(alpha)
        .customClick(actions, listener)
}

@Deprecated(message = "Use getAttr<Your type>() to get each type you need", replaceWith = ReplaceWith(""))
fun <T> SnapshotStateMap<String, String>.getAttr(componentName: String, attrName: String, defValue: T): T =
    (get("$componentName:$attrName") ?: defValue) as T

fun SnapshotStateMap<String, String>.getAttrString(componentName: String, attrName: String, defValue: String): String =
    (get("$componentName:$attrName") ?: defValue) as String

fun SnapshotStateMap<String, String>.getAttrStringNullable(componentName: String, attrName: String, defValue: String?): String? =
    (get("$componentName:$attrName") ?: defValue) as String?

fun SnapshotStateMap<String, String>.getAttrBoolean(componentName: String, attrName: String, defValue: Boolean): Boolean =
    get("$componentName:$attrName")?.toBoolean() ?: defValue

/**
 * A present value that is not a valid float makes toFloat throw NumberFormatException.
 */
fun SnapshotStateMap<String, String>.getAttrFloat(componentName: String, attrName: String, defValue: Float): Float =
    get("$componentName:$attrName")?.toFloat() ?: defValue

/**
 * The default is also turned into text and parsed back, so both paths go through toInt.
 */
fun SnapshotStateMap<String, String>.getAttrInt(componentName: String, attrName: String, defValue: Int): Int =
    (get("$componentName:$attrName") ?: defValue).toString().toInt()

fun SnapshotStateMap<String, String>.getAttrIntNullable(componentName: String, attrName: String, defValue: Int?): Int? =
    get("$componentName:$attrName")?.toInt() ?: defValue

/**
 * Reads the attribute named "value", for example "price:value", and the cast to T is unchecked.
 */
fun <T> SnapshotStateMap<String, String>.getValue(componentName: String, defValue: T): T =
    (get("$componentName:value") ?: defValue) as T
