/*
 * Shows a modal bottom sheet that lists the sort options of an image search facet as a radio group
 * and reports the chosen option's id to the caller. The Material ModalBottomSheet is transparent
 * and has no drag handle, so the BSBottomSheet inside it supplies the visible frame, the title and
 * the close action. The close action animates the sheet away before calling onDismissRequest,
 * while picking a row reports its id and asks for dismissal at once. Selection is not held here:
 * each row's isSelected comes from the passed sort data, so the checked item changes only when the
 * caller supplies new state.
 */
package com.bratera.app.feature.search.image.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.radioButton.BSRadioButton
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

@Composable
fun SortBottomSheet(
    modifier: Modifier = Modifier,
    sort: ImageSearchState.SearchData.DynamicFacet.Type.Sort,
    onSortItemClickListener: (itemId: String) -> Unit,
    onDismissRequest: () -> Unit
) {
    // This scope is tied to the composition, so the hide animation launched from the close
    // callback is cancelled if the sheet leaves composition.
    val scope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState()
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = bottomSheetState,
        containerColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = { WindowInsets.systemBars }
    ) {
        BSBottomSheet(
            title = stringResource(R.string.bottom_sheet_sort_title),
            onClose = remember(scope, bottomSheetState, onDismissRequest) {
                {
                    // Hide the sheet first, then notify dismissal once it is no longer visible
                    scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                        // The visibility check stops onDismissRequest from firing if the hide job
                        // ends while the sheet is still showing, for example when the job is
                        // cancelled before the animation finishes.
                        if (bottomSheetState.isVisible.not())
                            onDismissRequest()
                    }
                }
            },
        ) {
            // selectableGroup marks the rows as one group for accessibility services, so the radio
            // buttons are announced as a set of choices.
            Column(
                modifier = modifier
                    .selectableGroup(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                sort.sorts.forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_12),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BSRadioButton(
                            isSelected = item.isSelected,
                            onClick = remember(onSortItemClickListener, item, onDismissRequest) {
                                {
                                    // The id is reported before dismissal. Unlike the close
                                    // button, this path calls onDismissRequest directly, without
                                    // running the hide animation first.
                                    onSortItemClickListener.invoke(item.id)
                                    onDismissRequest.invoke()
                                }
                            }
                        )
                        // Only the radio button handles clicks. The title text has no click
                        // modifier, so tapping the label does not change the sort.
                        Text(
                            text = item.title,
                            modifier = Modifier.padding(start = BrateraTheme.dimens.defaultDimens.padding_4),
                            color = BrateraTheme.colorScheme.titleText2,
                            style = BrateraTextStyle.heading4_Medium
                        )
                    }
                }
            }
        }
    }
}
