/*
 * Builds the server-driven page screen by feeding the fragment's request body and page name to its
 * view model, recording the screen size in ScreenSize, and then rendering whatever page state the
 * view model emits. The state flow is wrapped so it is collected only while the lifecycle is at
 * least STARTED, and it starts from Idle. Idle with no items triggers the first Load. Success
 * draws a right-to-left scaffold with a lazy list of items, a paging footer and an optional bottom
 * bar. Error offers a retry that leaves the screen, and Loading and Empty show placeholders.
 */
package ir.bratera.app.sdui.presentation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.google.gson.Gson
import com.google.gson.JsonObject

import event.PageEvent

import ir.bratera.app.common.compose.uikit.ErrorView

import screen.ScreenSize

import state.PageState

/**
 * Screen content of [fragment]: hands the request body and page name to the view model,
 * stores the screen size and renders the collected page state.
 */
internal class ServerDrivenUiFragmentContent(private val fragment: ServerDrivenUiFragment) {
    /**
     * Renders the page for the current state; viewModel must be non-null by the time
     * collectedState is unwrapped, or the non-null assertion throws.
     */
    @Composable
    operator fun invoke() {
        // These setters run on every recomposition, so the body is parsed again and the same body
        // and page name are handed to the view model each time the screen redraws.
        val gson = Gson()
        fragment.viewModel?.setBodyJson(gson.fromJson(fragment.body, JsonObject::class.java))
        fragment.viewModel?.setPageName(fragment.pageName ?: "")

        // Screen height and width are read in dp from the current configuration and stored
        // globally on each recomposition, so a rotation updates ScreenSize.
        val configuration = LocalConfiguration.current
        val screenHeight = configuration.screenHeightDp.dp
        val screenWidth = configuration.screenWidthDp.dp
        ScreenSize.setScreenHeight(screenHeight)
        ScreenSize.setScreenWidth(screenWidth)

        val lifecycleOwner = LocalLifecycleOwner.current
        val frag = fragment
        // Keying remember on lifecycleOwner builds the lifecycle-aware flow once per owner;
        // without it every recomposition would wrap the flow again and restart collection. Below
        // STARTED the upstream collection is cancelled, and it resumes when the screen is started
        // again.
        val flow = androidx.compose.runtime.remember(lifecycleOwner) {
            frag.viewModel?.uiState?.flowWithLifecycle(
                lifecycle = lifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            )
        }

        // The initial value is Idle, so the first frame always takes the Idle branch, which is
        // where the first Load is dispatched.
        val collectedState = flow?.collectAsState(initial = PageState.Idle)

        val stateValues by collectedState!!

        when (stateValues) {
            is PageState.Success -> {
                if (stateValues is PageState.Success) {
                    androidx.compose.runtime.CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Rtl
                    ) {
                        BrateraScaffold(
                            topBar = {
                                fragment.UiState(stateValues)
                            },
                            content = {
                                androidx.compose.material3.Scaffold { it ->
                                    val items = (fragment.viewModel?.items ?: arrayListOf())
                                    val listState = rememberLazyListState()

                                    // The bottom content padding sums to 20 + 48 + 12 + 56 =
                                    // 136dp, which lets the last rows scroll clear of the area
                                    // covered by the bottom bar.
                                    androidx.compose.foundation.lazy.LazyColumn(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .padding(top = it.calculateTopPadding()),
                                        state = listState,
                                        contentPadding = PaddingValues(
                                            top = 8.dp,
                                            bottom = 20.dp + 48.dp + 12.dp + 56.dp
                                        ),
                                    ) {

                                        // mapIndexed is used only for its side effect: each server
                                        // item becomes its own lazy entry. CreateItem receives the
                                        // item's position and the whole list, with 8dp padding on
                                        // every side.
                                        items.mapIndexed { index, item ->
                                            item {
                                                val modifierItem = Modifier.padding(
                                                    top = 8.dp,
                                                    bottom = 8.dp,
                                                    start = 8.dp,
                                                    end = 8.dp
                                                )
                                                CreateItem(
                                                    item = item,
                                                    parentIndex = index,
                                                    modifierItem = modifierItem,
                                                    items = items
                                                )
                                            }
                                        }

                                        item {
                                            Spacer(Modifier.fillMaxWidth())
                                        }

                                        item {
                                            // While the view model reports more pages, the footer
                                            // shows a 40dp loading view. Its retry sets the page
                                            // number to the view model's current page, or to 1
                                            // when that is null.
                                            if (fragment.viewModel?.has_more == true) {
                                                ErrorView(
                                                    modifier = Modifier.height(40.dp),
                                                    onRetryClickListener = {
                                                        fragment.viewModel?.setPageNumber(
                                                            fragment.viewModel?.page ?: 1
                                                        )
                                                    },
                                                    waitingType = ErrorView.WaitingView.LOADING,
                                                    bg = Color.Transparent,
                                                    progressSize = 35.dp
                                                )
                                            } else {
                                                Spacer(Modifier.fillMaxWidth())
                                            }
                                        }
                                    }
                                }
                            },
                            floatingActionButton = {
                                if (fragment.viewModel?.bottom_bar_items?.isNotEmpty() == true) {
                                    // The bar is drawn only for a non-empty bottom_bar_items list.
                                    // Each entry becomes a text with its own size, and a
                                    // fontFamily key missing from fontsMap yields a null family,
                                    // so the default font is used.
                                    BottomAppBar(
                                        containerColor = Color(0xfff7f7f9),
                                        modifier = Modifier.fillMaxWidth(),
                                    ) {
                                        fragment.viewModel?.bottom_bar_items?.let {
                                            it.forEach { bbi ->
                                                androidx.compose.material3.Text(
                                                    style = TextStyle(
                                                        fontSize = bbi.fontSize.sp,
                                                        fontFamily = fontsMap[bbi.fontFamily]
                                                    ),
                                                    text = bbi.title
                                                )
                                            }
                                        }
                                    }
                                }
                            },
                            backgroundColor = Color(0xfff7f7f9),
                        )
                    }
                }
            }
            is PageState.Error -> {
                // On error, the retry action navigates back instead of reloading the page.
                ErrorView(onRetryClickListener = { fragment.goBack() })
            }
            is PageState.Idle -> {
                // Nothing loaded yet: reset the kept values and request the page
                if (fragment.viewModel?.items?.isEmpty() == true) {
                    // The Load request goes out only when the item list is empty. An Idle state
                    // with items already loaded, or with a null view model, renders nothing and
                    // dispatches nothing.
                    fragment.stateValues.clear()
                    fragment.viewModel?.dispatch(PageEvent.Load)
                }
            }
            is PageState.Loading -> {
                // fillMaxWidth with a centred box puts the spinner in the horizontal middle at the
                // top of the screen, not in the vertical centre.
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = Color.Black,
                    )
                }
            }
            // Empty draws a zero-height spacer, so the screen stays blank.
            PageState.Empty -> {
                Spacer(Modifier.fillMaxWidth())
            }
            else -> Unit
        }
    }
}
