/*
 * Parcelable data classes for one variation: its price and stock, plus property/value pairs nested
 * inside it so the whole tree can be parcelled together.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only id and price must be given; otherwise the variation has no properties and zero stock.
 */
@Parcelize
data class VariationUIModel(
    val id: Long,
    val order: Int? = null,
    val price: Long,
    val primaryPrice: Long? = null,
    val properties: List<PropertyValue> = emptyList(),
    val stock: Int = 0
) : Parcelable {
    @Parcelize
    data class PropertyValue(
        val property: Property,
        val value: Value
    ) : Parcelable {
        @Parcelize
        data class Property(
            val id: Long,
            val title: String
        ) : Parcelable

        /**
         * A value is unselected and existing unless the caller sets these flags.
         */
        @Parcelize
        data class Value(
            val id: Long,
            val title: String,
            val isSelected: Boolean = false,
            val isExist: Boolean = true
        ) : Parcelable
    }
}
