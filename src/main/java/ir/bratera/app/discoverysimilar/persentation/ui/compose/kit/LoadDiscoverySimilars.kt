/*
 * Shows a two-column lazy grid of products similar to a main discovery item. The main item spans
 * both columns at the top, followed by a full-width spacer, then one cell per product, and a
 * full-width spinner while the loading flag is true. A derived boolean watches the grid layout for
 * the last item coming into view, and an effect keyed on that boolean calls the caller's load-more
 * callback. The caller owns the product list and the loading flag, and recomposition picks up
 * their changes.
 */
package ir.bratera.app.discoverysimilar.persentation.ui.compose.kit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.discovery.data.entity.Discovery

@Composable
fun LoadDiscoverySimilar(
    mainProduct: Discovery.DiscoveryItems,
    productsMutableList: MutableList<Product>,
    loadingMutableBoolean: MutableState<Boolean>,
    offsetPagination: MutableState<Int>,
    onSmallProductClick: (product: Product) -> Unit,
    onButtonProductClick: (product: Product) -> Unit,
    onWishListClick: (product: Product, isWishList: MutableState<Boolean>) -> Unit,
    onMoreClick: (product: Product) -> Unit,
    onLoadMore: () -> Unit,
) {
    val listState = rememberLazyGridState()

    // Check if the user has reached the end of the list

    val endOfListReached by remember {
        derivedStateOf {
            // layoutInfo changes on every scroll frame, but derivedStateOf only notifies readers
            // when the resulting boolean actually flips.
            isEndOfListReached(listState = listState)
        }
    }

    // Trigger loading more data whenever the end-of-list state changes
    LaunchedEffect(endOfListReached) {
        // The effect runs on first composition and again on every change of its key, in either
        // direction, so onLoadMore is called both when the end comes into view and when it leaves
        // it.
        onLoadMore()
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = listState,
        modifier = Modifier
            .background(color = colorResource(id = R.color.product_window_background)),
        contentPadding = PaddingValues(
            top = 0.dp,
            bottom = 6.dp,
            start = 0.dp,
            end = 0.dp
        ),
    ) {
        item(span = { GridItemSpan(2) }) {
            SimilarBigView(
                mainProduct,
                { isStateWishList, product -> onWishListClick(product, isStateWishList) },
                { onMoreClick(it) },
                { onButtonProductClick(it) }
            )
        }
        item(span = { GridItemSpan(2) }) {
            Spacer(modifier = Modifier.fillMaxWidth())
        }
        // Keys join id and index, so a product with id 7 at index 3 becomes "7_3". This keeps keys
        // distinct even when the same id appears twice.
        itemsIndexed(
            items = productsMutableList,
            key = { index, product -> "${product.id}_$index" }
        ) { index, product ->
            SimilarSmallView(
                Modifier
                    .padding(start = 1.dp, top = 1.dp, end = 1.dp, bottom = 1.dp)
                    .clickable { onSmallProductClick(product) },
                product
            )
        }
        // The spinner counts toward totalItemsCount. With 10 products and loading on, the total is
        // 13 (header, spacer, 10 cells, spinner), so the end is reached at index 12.
        if (loadingMutableBoolean.value) {
            item(span = { GridItemSpan(2) }) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

private fun isEndOfListReached(listState: LazyGridState): Boolean {
    // Check if the user has reached the end of the visible items
    return listState.isLastVisibleItem()
}

private fun LazyGridState.isLastVisibleItem(): Boolean {
    // Check if the last visible item is the last item in the list
    val layoutInfo = this.layoutInfo
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
    // If nothing is laid out yet, lastOrNull gives null and the result is false.
    return lastVisibleItem != null && lastVisibleItem.index == layoutInfo.totalItemsCount - 1
}
