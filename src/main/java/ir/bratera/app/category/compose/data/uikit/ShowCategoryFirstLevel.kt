/*
 * Renders the top level of a category list as a lazy column of clickable rows, each followed by a
 * divider. ShowCategoryFirstLevel takes the loaded categories from CategoryStates.Categories and
 * emits one CategoryFirstLevelItem per entry. A tap on a row is reported back through
 * onCategoryClicked with that row's Category. Each row is a ConstraintLayout with a fixed arrow
 * image at the start, a remotely loaded SVG icon at the end, and the title placed just before the
 * icon.
 */
package ir.bratera.app.category.compose.data.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import ir.bratera.app.R
import ir.bratera.app.category.compose.peresention.state.CategoryStates
import ir.bratera.app.common.utils.other.model.Category

@Composable
fun CategoryFirstLevelItem(category: Category, onClick: () -> Unit) {

    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .clickable { onClick.invoke() }
        .padding(16.dp)) {


        // The refs are bound by position to icon, text and arrow, so swapping their order would
        // swap which constraints each element gets.
        val (icon, text, arrow) = createRefs()


        Image(
            painter = painterResource(id = R.drawable.ic_arrows_category),
            contentDescription = "",
            modifier = Modifier.constrainAs(arrow) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            }
        )


        // The icon is loaded asynchronously from category.icon, and the gray logo is shown both
        // while it loads and when the request fails.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(category.icon)
                    .placeholder(R.drawable.ic_logo_gray_scale_1)
                    .error(R.drawable.ic_logo_gray_scale_1)
                    // Category icons are served as SVG
                    .decoderFactory { result, options, _ -> SvgDecoder(result.source, options) }
                    .build()
            ),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .size(24.dp)
        )


        Text(
            text = category.title,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .constrainAs(text) {
                    top.linkTo(icon.top)
                    bottom.linkTo(icon.bottom)
                    end.linkTo(icon.start)
                },
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )

    }

}

@Composable
fun ShowCategoryFirstLevel(state: CategoryStates.Categories, onCategoryClicked: (Category) -> Unit) {

    // An empty categories list renders an empty column.
    LazyColumn {

        items(state.categories) {
            // The row callback captures this item's Category, so each row reports its own
            // category.
            CategoryFirstLevelItem(it) {
                onCategoryClicked.invoke(it)
            }
            // A divider follows every item, the last one included.
            Divider(color = colorResource(id = R.color.snow_white))
        }

    }
}
