package ir.bratera.sdui.core.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.ui.ActionHandler

// The mappers call these readers with the map as the first argument.
fun getAttrColor(attrs: SnapshotStateMap<String, String>, componentName: String, attrName: String, defValue: Color): Color =
    attrs.getAttrColor(componentName, attrName, defValue)

fun getAttrColorNullable(attrs: SnapshotStateMap<String, String>, componentName: String, attrName: String, defValue: Color?): Color? =
    attrs.getAttrColorNullable(componentName, attrName, defValue)

fun getModifier(attrs: SnapshotStateMap<String, String>, name: String, actions: List<ViewActionEntity?>?, listener: ActionHandler): Modifier =
    attrs.getModifier(name, actions?.filterNotNull(), listener)

fun getAttrString(attrs: SnapshotStateMap<String, String>, componentName: String, attrName: String, defValue: String): String =
    attrs.getAttrString(componentName, attrName, defValue)

fun getAttrStringNullable(attrs: SnapshotStateMap<String, String>, componentName: String, attrName: String, defValue: String?): String? =
    attrs.getAttrStringNullable(componentName, attrName, defValue)

fun getAttrBoolean(attrs: SnapshotStateMap<String, String>, componentName: String, attrName: String, defValue: Boolean): Boolean =
    attrs.getAttrBoolean(componentName, attrName, defValue)

fun getAttrFloat(attrs: SnapshotStateMap<String, String>, componentName: String, attrName: String, defValue: Float): Float =
    attrs.getAttrFloat(componentName, attrName, defValue)

fun getAttrInt(attrs: SnapshotStateMap<String, String>, componentName: String, attrName: String, defValue: Int): Int =
    attrs.getAttrInt(componentName, attrName, defValue)

fun getAttrIntNullable(attrs: SnapshotStateMap<String, String>, componentName: String, attrName: String, defValue: Int?): Int? =
    attrs.getAttrIntNullable(componentName, attrName, defValue)

// The list and column mappers call the layout readers with the attribute value as the first argument.
fun getHorizontalAlignment(value: String?, defaultAlignment: Alignment.Horizontal): Alignment.Horizontal =
    value.getHorizontalAlignment(defaultAlignment)

fun getHorizontalArrangement(value: String?, defaultAlignment: Arrangement.Horizontal): Arrangement.Horizontal =
    value.getHorizontalArrangement(defaultAlignment)

fun getVerticalAlignment(value: String?, defaultAlignment: Alignment.Vertical): Alignment.Vertical =
    value.getVerticalAlignment(defaultAlignment)

fun getVerticalArrangement(value: String?, defaultAlignment: Arrangement.Vertical): Arrangement.Vertical =
    value.getVerticalArrangement(defaultAlignment)
