/*
 * Maps variation type strings to view types.
 */
package com.bratera.app.feature.review.variation.presenter.model

enum class VariationViewType(val typeId: String) {
    COLOR("color"),
    TEXT("text");

    companion object {
        /**
         * Matches typeId exactly and case-sensitively: "color" gives COLOR, while "Color" or an
         * unknown string gives null.
         */
        fun fromString(type: String): VariationViewType? {
            return values().find { it.typeId == type }
        }
    }
}
