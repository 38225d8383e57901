/*
 * Gives each story entity kind a fixed numeric id from private constants.
 */
package com.bratera.app.feature_story.create.domain.enum_

enum class EntityType(val id:Long) {
    PRODUCT(PRODUCT_ID),
    LINK(LINK_ID)
}

private const val LINK_ID= 4048L
private const val PRODUCT_ID= 2971L
