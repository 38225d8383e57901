/*
 * Defines the one request the category screen can send: fetch its categories.
 */
package com.bratera.app.feature.categories.peresention.intent

import ir.bratera.app.common.base.mvi.UiIntent

sealed class CategoryIntent : UiIntent {
    object GetCategory : CategoryIntent()
}
