/*
 * Maps each badge type to the string matched against BadgeModel.type.
 */
package com.bratera.app.api.search.v2.model.response

enum class BadgeType(val title: String) {
    REAL_DISCOUNT("real_discount")
}
