package ir.bratera.sdui.core.extension

import androidx.compose.runtime.snapshots.SnapshotStateMap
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
