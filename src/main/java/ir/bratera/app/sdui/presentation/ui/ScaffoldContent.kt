/*
 * Composable callable that lays out a Scaffold from the fragment's observed view state and renders
 * the loaded items as its content.
 */
package ir.bratera.app.sdui.presentation.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import viewstate.ViewState

internal class ScaffoldContent(
    private val state: State<ViewState>,
    private val fragment: ServerDrivenUiFragment
) {
    @Composable
    operator fun invoke() {
        // The background falls back to the theme background when the state is not Loaded or the
        // toolbar has no color.
        Scaffold(
            topBar = `ComposableSingletons$ServerDrivenUiFragmentKt`.topBarLambda,
            bottomBar = `ComposableSingletons$ServerDrivenUiFragmentKt`.contentLambda,
            backgroundColor = parseColorOrDefault(
                (state.value as? ViewState.Loaded)?.toolbar()?.color(),
                MaterialTheme.colors.background
            ),
            content = {
                val uiState = state.value
                if (uiState is ViewState.Loaded) {
                    // This runs on each recomposition of the content and sets stateValues to the
                    // loaded product data before the items are rendered.
                    fragment.stateValues = uiState.productData()
                    fragment.renderUiList(uiState.items())
                }
                })
    }
}
