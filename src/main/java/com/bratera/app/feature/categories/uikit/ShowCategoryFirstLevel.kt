package com.bratera.app.feature.categories.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.bratera.app.feature.categories.R
import com.bratera.app.feature.categories.domain.Category
import com.bratera.app.feature.categories.peresention.state.CategoryStates

/** The first-level categories, one row each with its icon; a tap opens that category's level. */
@Composable
fun ShowCategoryFirstLevel(
    state: CategoryStates.Categories,
    onItemClick: (Category) -> Unit,
) {
    LazyColumn {
        items(state.categories) { category ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(category) }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = category.title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                category.icon?.let {
                    Image(
                        modifier = Modifier.size(32.dp),
                        painter = rememberAsyncImagePainter(it),
                        contentDescription = category.title
                    )
                }
            }
            Divider(color = colorResource(id = R.color.snow_white))
        }
    }
}
