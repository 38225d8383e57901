/*
 * Draws a second-level category screen: a header with a "show all" link and a title, then a lazy
 * list of the selected category's children. ShowCategorySecondLevel passes the state into
 * HeaderCategorySecondLevel and one CategorySecondLevelItem per child. A row with children expands
 * in place to show ShowCategoryThirdLevel. A row without children reports the click upward.
 * Expansion is held in remembered state and also written back to the Category's isOpen flag, which
 * seeds that state each time the item is composed anew.
 */
package ir.bratera.app.category.compose.data.uikit

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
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
import androidx.compose.runtime.State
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

import ir.bratera.app.R
import ir.bratera.app.category.compose.peresention.state.CategoryStates
import ir.bratera.app.common.utils.other.model.Category

@Composable
fun CategorySecondLevelItem(category: Category, onCategoryClicked: (Category) -> Unit, onShowAllClick: (Category) -> Unit) {
    // True only when childes is non-null and non-empty. It decides both the row layout and whether
    // a click expands the row or navigates.
    val hasChildren: Boolean = !category.childes.isNullOrEmpty()
    // Plain remember is lost when LazyColumn disposes an off-screen item. On return, the value is
    // re-seeded from category.isOpen, which is why the click also flips that flag.
    val show = remember {
        mutableStateOf(category.isOpen)
    }
    // Seeded from category.isOpen like show, so the arrow matches the expanded state.
    val rotationState = remember {
        mutableStateOf(category.isOpen)
    }
    // Animates between 0 and 180 degrees over 350 ms, so each toggle flips the arrow once.
    val rotation: State<Float> = animateFloatAsState(
        if (rotationState.value) 180f else 0f, tween(
            350, easing = FastOutLinearInEasing
        )
    )
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (hasChildren) Arrangement.SpaceBetween else Arrangement.End,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The three toggles must stay in step. Dropping one would let the arrow, the
                // visible children and the stored isOpen flag disagree.
                if (hasChildren){
                    show.value = !show.value
                    category.isOpen=!category.isOpen
                    rotationState.value = !rotationState.value
                }else{
                    // Leaf categories navigate instead of expanding.
                    onCategoryClicked(category)
                }
            }
            .padding(16.dp)

    ) {
        // Same test as hasChildren. Leaf rows get no arrow, and with Arrangement.End their title
        // sits at the end.
        if (!category.childes.isNullOrEmpty()) {

            Image(
                painter = painterResource(id = R.drawable.ic_arrows_down_category),
                contentDescription = "",
                modifier = Modifier.rotate(rotation.value)
            )

        }
        Text(
            text = category.title,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )

    }
    // The third-level list is drawn inside the same lazy item, below the row. Its "show all"
    // reports this second-level category, not one of its children.
    if (hasChildren&& show.value)
        ShowCategoryThirdLevel(category.childes, onCategoryClicked){
            onShowAllClick(category)
        }
}

@Composable
fun HeaderCategorySecondLevel(title: String, onShowAllCategoryClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Only this text is clickable, not the whole header row.
        Text(
            text = stringResource(id = R.string.show_all2),
            modifier = Modifier
                .clickable {
                    onShowAllCategoryClick()
                },
            color = colorResource(id = R.color.link_blue),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = title,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun ShowCategorySecondLevel(
    state: CategoryStates.CategoriesSecondLevel,
    onShowAllCategoryClick: (category: Category) -> Unit,
    onCategoryClicked: (Category) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // "Show all" in the header reports the parent category whose children are listed below.
        HeaderCategorySecondLevel(state.title) {
            onShowAllCategoryClick(state.selectedCategory)
        }
        LazyColumn {
            items(state.selectedCategory.childes) { category ->
                CategorySecondLevelItem(category, onCategoryClicked , onShowAllCategoryClick)
                // Each child, including the last, is followed by a divider.
                Divider(color = colorResource(id = R.color.snow_white))
            }
        }
    }
}
