/*
 * Marks OTP login as normal or redirect, each with an integer category.
 */
package com.bratera.app.feature.registration.data

enum class OTPLoginEnum(var category: Int = 0) {
    NORMAL(category = 0),
    REDIRECT(category = 1),
}
