/*
 * Supplies the system bar insets as the window insets for the cities sheet. They are read during
 * composition.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable

private object CitiesSheetWindowInsets {
    @Composable
    operator fun invoke(): WindowInsets = WindowInsets.systemBars
}
