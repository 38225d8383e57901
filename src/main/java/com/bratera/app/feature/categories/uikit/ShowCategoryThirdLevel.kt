/*
 * Shows a list of categories as a tappable grid: a "show all" link, then rows of cells with an
 * image and a title, three cells per row. ShowCategoryThirdLevel passes its categories to
 * GridItems. GridItems splits the flat list into rows and calls a per-cell lambda, which casts
 * each entry back to Category. Taps are not handled here; they go to the onCategoryClicked and
 * onShowAllClick callbacks that the caller supplies.
 */
package com.bratera.app.feature.categories.uikit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bratera.app.feature.categories.R
import com.bratera.app.feature.categories.domain.Category

/**
 * Lays a flat list out as rows of nColumns cells without lazy loading, so every item is composed
 * at once. The caller's modifier is applied to each row, not to one outer container.
 */
@Composable
fun GridItems(
    items: List<Any>,
    nColumns: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.End,
    key: ((Any) -> Any)? = null,
    itemContent: @Composable BoxScope.(Any) -> Unit
) {
    // Ceiling division: 7 items in 3 columns gives (7-1)/3+1 = 3 rows, and the last row holds one
    // item; an empty list gives no rows.
    val nRows = if (items.isEmpty()) 0 else (items.size - 1) / nColumns + 1
    for (i in 0 until nRows) {
        Row(
            modifier = modifier.fillMaxSize(),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.Top
        ) {
            for (j in 0 until nColumns) {
                // Row-major index: with 3 columns, row 2 and column 1 map to item 7.
                val index = i * nColumns + j
                if (index < items.size) {
                    val item = items[index]
                    // Keys each cell by the caller's function, so the cell's composition state
                    // follows the item rather than its position.
                    key(key?.invoke(item)) {
                        Box(
                            modifier = Modifier.weight(1f, fill = false),
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = true
                        ) {
                            itemContent.invoke(this, item)
                        }
                    }
                } else {
                    // Empty trailing slots still take a weighted share, so the cells in a short
                    // last row line up with the columns above.
                    Spacer(Modifier.weight(1f, fill = false))
                }
            }
        }
    }
}

@Composable
fun ShowCategoryThirdLevel(
    categories: ArrayList<Category>,
    onCategoryClicked: (category: Category) -> Unit,
    onShowAllClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.show_all2),
            modifier = Modifier
                .padding(10.dp)
                .clickable {
                    onShowAllClick()
                },
            color = colorResource(id = R.color.link_blue),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )

        GridItems(
            items = categories,
            nColumns = 3,
            modifier = Modifier.padding(16.dp)
        ) { item ->
            item as Category
            // Each entry is cast back from Any, which holds because only Category values are
            // passed to the grid here.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // This click handler comes before the 8 dp padding, so the tap area
                        // includes that padding.
                        onCategoryClicked(item)
                    }
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The same gray logo is both the placeholder and the error image, so a loading
                // cell looks like a failed one. aspectRatio(1f) keeps each picture square whatever
                // its source size.
                AsyncImage(
                    ImageRequest.Builder(LocalContext.current)
                        .data(item.filePath)
                        .crossfade(false)
                        .build(),
                    "",
                    placeholder = painterResource(id = R.drawable.ic_logo_gray_scale_1),
                    modifier = Modifier.aspectRatio(1f),
                    error = painterResource(id = R.drawable.ic_logo_gray_scale_1)
                )

                // The `!!` requires every shown category to have a title; a null title throws when
                // the cell is composed.
                Text(
                    text = item.title!!,
                    modifier = Modifier.padding(top = 12.dp),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
