/*
 * Renders the second level of a category tree: a header with a show-all link and a title, then a
 * lazy list of the selected category's children. A child row with no children passes taps to
 * onCategoryClicked. A child row with children toggles an inline third-level list and rotates its
 * arrow instead. That expanded state is kept in a remembered flag and in the saveable rotation
 * flag, and is also written back to category.isOpen, so all three start and flip together.
 */
package com.bratera.app.feature.categories.uikit

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratera.app.feature.categories.R
import com.bratera.app.feature.categories.domain.Category
import com.bratera.app.feature.categories.peresention.state.CategoryStates

@Composable
fun CategorySecondLevelItem(
    category: Category,
    onCategoryClicked: (Category) -> Unit,
    onShowAllClick:(Category)->Unit
) {
    // A null or empty childes list both count as a leaf, so such a row never expands and its taps
    // go to onCategoryClicked.
    val isParentCategory = !category.childes.isNullOrEmpty()
    // Plain remember, so recreation resets it to category.isOpen; the click handler flips isOpen
    // too, so it restarts from the last toggled value.
    val isShowCategoryThirdLevel = remember {
        mutableStateOf(category.isOpen)
    }
    // The arrow flips to 180 degrees while this is true; it is saveable and starts from
    // category.isOpen.
    val isRotated = rememberSaveable {
        mutableStateOf(category.isOpen)
    }
    // Each toggle animates the arrow between 0 and 180 degrees over 350 ms, for example closed at
    // 0 moving to open at 180.
    val rotation by animateFloatAsState(
        targetValue = if (isRotated.value) 180f else 0f,
        animationSpec = tween(
            durationMillis = 350,
            easing = FastOutLinearInEasing
        )
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // All three flags flip in the same tap; leaving one out would let the arrow, the
                // inline list and the model's isOpen disagree.
                if (isParentCategory) {
                    isShowCategoryThirdLevel.value = !isShowCategoryThirdLevel.value
                    category.isOpen = !category.isOpen
                    isRotated.value = !isRotated.value
                } else {
                    onCategoryClicked(category)
                }
            }
            .padding(16.dp),
        horizontalArrangement = if (isParentCategory) Arrangement.SpaceBetween else Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same test as isParentCategory, so the arrow appears exactly on rows that can
        // expand.
        if (!category.childes.isNullOrEmpty()) {
            Image(
                modifier = Modifier.rotate(rotation),
                painter = painterResource(id = R.drawable.ic_arrows_down_category),
                contentDescription = ""
            )
        }
        // The title is force-unwrapped, so a category with a null title throws here.
        Text(
            text = category.title!!,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
    }
    // The third-level list is composed only when the row is a parent and currently expanded;
    // collapsing removes it from composition.
    if (isParentCategory) if (isShowCategoryThirdLevel.value) {
        // Show-all from the nested list is reported with this second-level category, not a
        // third-level one.
        ShowCategoryThirdLevel(
            categories = category.childes ?: arrayListOf(),
            onCategoryClicked,
            onShowAllClick={
                onShowAllClick(category)
            }
        )
    }
}

/**
 * SpaceBetween puts the show-all link and the title at opposite ends of the row, in that order.
 */
@Composable
fun HeaderCategorySecondLevel(title: String,onShowAllCategoryClick:()->Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(id = R.string.show_all2),
            modifier = Modifier.clickable(
                onClick = onShowAllCategoryClick
            ),
            color = colorResource(id = R.color.link_blue),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = title,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Clicks from the header and from every row's third level all go to onShowAllCategoryClick, each
 * with its own category.
 */
@Composable
fun ShowCategorySecondLevel(
    state: CategoryStates.CategoriesSecondLevel,
    onShowAllCategoryClick: (Category) -> Unit,
    onCategoryClicked: (Category) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderCategorySecondLevel(
            title = state.title,
            onShowAllCategoryClick = {
                onShowAllCategoryClick(state.selectedCategory)
            }
        )
        LazyColumn {
            // With null children, orEmpty yields an empty list, so only the header is shown.
            items(state.selectedCategory.childes.orEmpty()) { category ->
                CategorySecondLevelItem(category, onCategoryClicked, onShowAllCategoryClick)
                // A divider follows every item, including the last one.
                Divider(color = colorResource(id = R.color.snow_white))
            }
        }
    }
}
