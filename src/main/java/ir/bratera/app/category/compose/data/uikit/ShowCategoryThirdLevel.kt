/*
 * Shows categories as a grid of clickable image-and-title cells, three per row, under a clickable
 * "show all" link. GridItems splits a flat list into rows of nColumns cells and fills a short last
 * row with spacers. ShowCategoryThirdLevel passes it the categories and casts each item back to
 * Category inside the cell content. Clicks leave through the two callbacks, and no state is kept
 * here.
 */
package ir.bratera.app.category.compose.data.uikit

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

import ir.bratera.app.R
import ir.bratera.app.common.utils.other.model.Category

@Composable
fun GridItems(
    items: List<Any>,
    nColumns: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.End,
    key: ((Any) -> Any?)? = null,
    itemContent: @Composable BoxScope.(item: Any) -> Unit
) {
    // Ceiling division that counts the rows: 7 items in 3 columns gives 1 + 6/3 = 3 rows. The
    // empty check matters because (0 - 1) / 3 is 0 in Kotlin, which would yield one row of
    // spacers. nColumns must be positive, since zero divides by zero.
    val rows = if (items.isEmpty()) 0 else 1 + (items.count() - 1) / nColumns
    for (i in 0 until rows) {
        Row(
            modifier = modifier.fillMaxSize(), horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.Top
        ) {
            for (j in 0 until nColumns) {
                // Row-major position, so row 2, column 0 with three columns is item 6.
                val index = i * nColumns + j
                if (index < items.size) {
                    val item = items[index]
                    // When the caller supplies a key function, each cell's composition follows its
                    // item rather than its slot. Without one, every cell is keyed by null.
                    androidx.compose.runtime.key(key?.invoke(item)) {
                        // Equal weights give each column the same width share, and fill = false
                        // lets a cell stay narrower than that share.
                        Box(modifier = Modifier.weight(1f, fill = false), propagateMinConstraints = true, content = {
                            itemContent(item)
                        })
                    }

                } else {
                    // Takes an empty slot's weight so the last row's cells line up under the
                    // columns of full rows.
                    Spacer(Modifier.weight(1f, fill = false))
                }
            }
        }
    }

}


@Composable
fun ShowCategoryThirdLevel(
    categories: ArrayList<Category>,
    onCategoryClicked: (Category) -> Unit,
    onShowAllClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.show_all2),
            modifier = Modifier
                .padding(10.dp)
                .clickable(onClick = onShowAllClick),
            color = colorResource(id = R.color.link_blue),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )

        // The list is passed as List<Any>, so the casts inside the cell content rely on every item
        // being a Category.
        GridItems(
            items = categories,
            nColumns = 3,
            modifier = Modifier.padding(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCategoryClicked((it as Category)) }
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val context = LocalContext.current
                // A separate image request is built per cell from the category's filePath. The
                // placeholder and error images below are the same grey logo.
                val imageRequest = ImageRequest.Builder(context)
                    .data((it as Category).filePath)
                    .crossfade(false)
                    .build()
                AsyncImage(
                    model = imageRequest,
                    contentDescription = "",
                    modifier = Modifier.aspectRatio(1f),
                    placeholder = painterResource(id = R.drawable.ic_logo_gray_scale_1),
                    error = painterResource(id = R.drawable.ic_logo_gray_scale_1)
                )
                Text(
                    text = (it as Category).title,
                    modifier = Modifier.padding(top = 12.dp),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
