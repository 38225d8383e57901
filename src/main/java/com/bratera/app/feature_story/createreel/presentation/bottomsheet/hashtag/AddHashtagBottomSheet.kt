/*
 * Shows a modal bottom sheet where the user types a hashtag or picks one from suggestions supplied
 * by AddHashtagViewModel. The typed text lives in local Compose state, and each change recomputes
 * an error message. That message disables the confirm button and also decides whether a debounced
 * suggestion request reaches the view model. The view model's uiState then chooses between the
 * suggestion list and a loading indicator. Both a typed hashtag and a tapped suggestion leave
 * through onSubmitHashtag, while closing the sheet is left to onDismissRequest and navigateBack.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet.hashtag

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature_story.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.delay

/**
 * addedHashtags is checked against typed text and against every suggestion, so the caller must
 * pass the current list for the error text, disabled button and grayed rows to be right.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddHashtagBottomSheet(
    state: SheetState = rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit,
    viewModel: AddHashtagViewModel,
    addedHashtags: List<String>,
    onSubmitHashtag: (hashtag: String) -> Unit,
    navigateBack: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    // Plain remember with no key keeps the text across recompositions only, starting from an empty
    // field.
    val inputHashtagTextState = remember { mutableStateOf(TextFieldValue("")) }
    // Matches a single ASCII letter, and containsMatchIn below rejects input with even one, so
    // "ab1" fails while digits, underscores and other scripts pass.
    val regex = "[A-Za-z]".toRegex()
    // Cases are checked in order, so a duplicate shows the duplicate message even if it also has
    // Latin letters. The duplicate check compares the exact untrimmed text.
    val inputHashtagErrorMsg =
        when {
            addedHashtags.contains(inputHashtagTextState.value.text) -> stringResource(R.string.msg_error_duplicate_hashtag)
            regex.containsMatchIn(inputHashtagTextState.value.text) -> stringResource(R.string.msg_error_persian_char_allowed)
            else -> null
        }

    // Keyed on the text, so each keystroke cancels the running effect during its delay. Only text
    // left unchanged for 200 ms reaches the view model.
    LaunchedEffect(key1 = inputHashtagTextState.value.text) {
        val hashtag = inputHashtagTextState.value.text.trim()
        // The trimmed text needs at least three characters, so "ab" sends nothing. Shorter or
        // invalid input does not clear suggestions already in uiState.
        if (hashtag.length > 2 && inputHashtagErrorMsg == null) {
            delay(200)
            viewModel.getSuggestedHashtags(hashtag)
        }
    }

    // The sheet's own surface is transparent and it has no drag handle, and its content is inset
    // by the system bars.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state,
        containerColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = { WindowInsets.systemBars }
    ) {
        BSBottomSheet(
            title = stringResource(R.string.add_hashtag),
            onBack = {
                navigateBack()
            },
            confirmButton = BottomSheetButton(
                stringResource(R.string.add_hashtag),
                isDisable = inputHashtagErrorMsg != null || inputHashtagTextState.value.text.trim().isEmpty()
            ),
            onConfirmClick = {
                onSubmitHashtag(inputHashtagTextState.value.text)
            }
        ) {
            Column(modifier = Modifier.imePadding()) {
                BSNormalTextField(
                    value = inputHashtagTextState,
                    placeholder = stringResource(R.string.hashtag_placeholder),
                    isError = inputHashtagErrorMsg != null,
                    onValueChange = {
                        val newValue = it.replace(" ", "_")
                        if (newValue != inputHashtagTextState.value.text)
                            inputHashtagTextState.value = inputHashtagTextState.value.copy(
                                text = newValue,
                                selection = TextRange(newValue.length)
                            )
                    },
                )
                // The error text sits right under the field and disappears as soon as the input is
                // valid again.
                if (inputHashtagErrorMsg != null) {
                    Text(
                        text = inputHashtagErrorMsg,
                        color = BrateraColor.red,
                        style = BrateraTextStyle.subtitle_Small_Medium
                    )
                }

                Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding_24))
                // Suggestions are hidden while a fetch is running, so the list and the loading row
                // never show together.
                if (uiState.suggestedHashtags.isNotEmpty() && !uiState.isFetchingHashtags) {
                    LazyColumn {
                        items(uiState.suggestedHashtags) { hashtag ->
                            val isHashtagAdded = addedHashtags.contains(hashtag)
                            // A suggestion already in addedHashtags cannot be clicked and is drawn
                            // in the lighter gray; the others submit directly.
                            Column(modifier = Modifier.clickable(!isHashtagAdded) {
                                onSubmitHashtag(hashtag)
                            }) {
                                Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding_12))
                                Row {
                                    BrateraIcon(
                                        modifier = Modifier
                                            .padding(0.dp, 0.dp, MediaComponentAdapter.defaultPadding8(BrateraTheme))
                                            .size(BrateraTheme.dimens.defaultDimens.padding_20),
                                        painter = painterResource(com.bratera.app.uikit.R.drawable.icon_hashtag_24dp),
                                        tint = if (isHashtagAdded) BrateraColor.gray_100 else BrateraColor.gray_700
                                    )
                                    Text(
                                        text = hashtag,
                                        color = if (isHashtagAdded) BrateraColor.gray_100 else BrateraColor.gray_700,
                                        style = BrateraTextStyle.heading3_Medium
                                    )
                                }
                                Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding_12))
                                // A thin full-width line closes each suggestion row as its
                                // divider.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(BrateraTheme.dimens.defaultDimens.width_1)
                                        .background(BrateraColor.gray_100)
                                )
                            }
                        }
                    }
                }

                // Shows the loader centered in the space where the suggestions would be.
                if (uiState.isFetchingHashtags) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        BSLoading()
                    }
                }
            }
        }
    }
}
