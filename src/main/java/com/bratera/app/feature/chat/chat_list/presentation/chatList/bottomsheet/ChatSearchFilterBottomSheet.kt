/*
 * Shows a modal bottom sheet that lists every ChatListSearchCategory as a radio-style row and
 * marks the row whose id matches the current category. Tapping a row reports the choice through
 * onOptionSelected, then runs the shared close path: animate the sheet away, clear
 * showBottomSheet, and finally call onClose. Closing the sheet itself goes through that same path.
 * SearchFilterItem only draws a row; its click handling comes from the modifier passed in.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.domain.model.getLocalizedName
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSModalBottomSheet
import com.bratera.app.uikit.compose.radioButton.BSRadioButton
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

/**
 * Wraps nothing inside BrateraTheme, so this preview renders no sheet content.
 */
@Preview
@Composable
private fun ChatItemLongPressBottomSheetPreview() {
    BrateraTheme {

    }
}


@Composable
fun ChatSearchFilterBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    sheetState: SheetState = rememberModalBottomSheetState(),
    currentSearchCategory: ChatListSearchCategory?,
    onOptionSelected: (ChatListSearchCategory) -> Unit,
    onClose:()->Unit
) {
    // SheetState.hide() suspends, so closing needs a scope tied to this composable's lifetime.
    val coroutineScope = rememberCoroutineScope()

    // Hides the sheet, then drops it from composition once it is no longer visible.
    val closeBottomSheetAction: (() -> Unit) -> Unit = { done ->
        coroutineScope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            // If the hide was cancelled and the sheet is still visible, showBottomSheet stays
            // true, but done() still runs below.
            if (!sheetState.isVisible) {
                showBottomSheet.value = false
            }
            done()
        }
    }
    // Handed to BSModalBottomSheet so its own dismissal clears state and notifies the caller like
    // a row tap does.
    val onCloseAction = {
        closeBottomSheetAction {
            onClose()
        }
    }
    BSModalBottomSheet(
        showBottomSheet = showBottomSheet,
        sheetState = sheetState,
        title = stringResource(R.string.search_by),
        onClose = onCloseAction,
        content = {
            LazyColumn {
                // Rows appear in the enum's declaration order, and each row gets a test id built
                // from the constant's name.
                items(ChatListSearchCategory.entries) { option ->
                    SearchFilterItem(
                        modifier = Modifier
                            .testResourceId("CHATLIST_FILTER_ITEM_${option.name}")
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = {
                                    onOptionSelected(option)
                                    closeBottomSheetAction {
                                        onClose()
                                    }
                                }
                            ),
                        title = option.getLocalizedName(),
                        isSelected = currentSearchCategory != null && option.id == currentSearchCategory.id
                    )
                }
            }
        },
    )
}

@Composable
private fun SearchFilterItem(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean
) {
    Row(
        modifier = modifier.padding(
            vertical = BrateraTheme.dimens.defaultDimens.padding_12
        ),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
        verticalAlignment = Alignment.Top
    ) {
        // Passing onClick as null leaves tap handling to the row's clickable modifier, so a tap is
        // handled only once.
        BSRadioButton(isSelected = isSelected, onClick = null)
        Text(
            text = title,
            color = BrateraTheme.colorScheme.titleText1,
            style = BrateraTextStyle.heading4_Medium
        )
    }
}
