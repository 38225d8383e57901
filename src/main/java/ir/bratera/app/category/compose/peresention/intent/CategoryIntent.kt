/*
 * MVI intents for the category screen; GetCategory carries no payload.
 */
package ir.bratera.app.category.compose.peresention.intent

import ir.bratera.app.common.base.mvi.UiIntent

sealed class CategoryIntent : UiIntent {
    object GetCategory: CategoryIntent()
}
