/*
 * Holds three composable lambdas: a loading indicator, a no-internet empty state and an
 * error-state content slot.
 */
package com.bratera.app.common.features.uistate

import androidx.compose.runtime.Composable
import com.bratera.app.common.features.ViewError
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.states.BSEmptyState
import com.bratera.app.uikit.compose.states.EmptyStateDefaults

object `ComposableSingletons$UIStateHandlerKt` {

    internal val lambda1: @Composable () -> Unit = {
        BSLoading()
    }

    internal val lambda2: @Composable () -> Unit = {
        BSEmptyState(state = EmptyStateDefaults.noInternetError {})
    }

    /**
     * The ViewError argument is never read, so every error shows the same server-error state.
     */
    internal val lambda3: @Composable (ViewError) -> Unit = {
        BSEmptyState(state = EmptyStateDefaults.serverError {})
    }
}
