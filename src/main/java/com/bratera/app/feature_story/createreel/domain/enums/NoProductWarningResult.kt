package com.bratera.app.feature_story.createreel.domain.enums

/**
 * Only two choices come out of the no-product warning.
 */
enum class NoProductWarningResult {
    CONFIRM_VIDEO,  // User wants to continue with video only
    ADD_PRODUCT     // User wants to add a product
}
