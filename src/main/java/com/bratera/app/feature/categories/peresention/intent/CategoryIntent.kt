package com.bratera.app.feature.categories.peresention.intent

import com.bratera.app.common.features.old.mvi.UiIntent

/**
 * GetCategory is the only intent this screen can send.
 */
sealed class CategoryIntent : UiIntent {
    object GetCategory : CategoryIntent()
}
