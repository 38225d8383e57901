/*
 * Holds reusable composable lambdas: a loading indicator, no-internet and server-error empty
 * states, and placeholder page content. lambda5 wires three of them into PagingDataStateHandler
 * over a flow holding one empty PagingData.
 */
package com.bratera.app.common.features.uistate

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.states.BSEmptyState
import com.bratera.app.uikit.compose.states.EmptyStateDefaults
import kotlinx.coroutines.flow.flowOf

object `ComposableSingletons$PagingDataStateHandlerKt` {

    internal val lambda1: @Composable () -> Unit = {
        BSLoading()
    }

    /**
     * The empty trailing lambda gives the state a callback that does nothing when invoked.
     */
    internal val lambda2: @Composable () -> Unit = {
        BSEmptyState(state = EmptyStateDefaults.noInternetError {})
    }

    internal val lambda3: @Composable () -> Unit = {
        BSEmptyState(state = EmptyStateDefaults.serverError {})
    }

    /**
     * The LazyPagingItems argument is ignored, so the same fixed text appears whatever the items
     * hold.
     */
    internal val lambda4: @Composable (LazyPagingItems<Unit>) -> Unit = {
        Text("Content of page")
    }

    // Sample handler fed with an empty paging flow
    internal val lambda5: @Composable () -> Unit = {
        PagingDataStateHandler(
            modifier = Modifier.fillMaxSize(),
            pagingItems = flowOf(PagingData.empty<Unit>()).collectAsLazyPagingItems(),
            noInternetContent = lambda2,
            serverErrorContent = lambda3,
            content = lambda4
        )
    }
}
