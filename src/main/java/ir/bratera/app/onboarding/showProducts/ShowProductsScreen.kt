package ir.bratera.app.onboarding.showProducts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * Screen content set from onCreateView.
 * It collects the view model's UI state, handles list pagination and renders the products.
 */
@Composable
internal fun renderScreen(fragment: ShowProductsInOnBoardingFragment) {
    // Each new state from the view model recomposes this screen.
    val uiState by fragment.getViewModel().uiState.collectAsState()
    // Pagination is handled before the content is drawn with the same state.
    val result = fragment.callHandleListPagination(uiState)
    fragment.callProductsContent(uiState, result)
}
