/*
 * Holds a selectable entry whose shown title prefixes any non-empty parent title, giving "Parent -
 * Child".
 */
package com.bratera.app.common.features.old.uikit.spinner

class SpinnerItem(
    val id: Int,
    val title: String,
    val parentTitle: String = ""
) {
    fun getGeneralTitle(): String {
        val generalTitle = (if (parentTitle.length > 0) parentTitle + " - " else "") + title

        return generalTitle
    }
}
