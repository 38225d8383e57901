/*
 * Shows a modal sheet where the user types a link title and an address, checks both as they are
 * edited, and passes a ReelLinkModel built from the current text to the caller when the confirm
 * button is pressed. The field text lives in two remembered TextFieldValue states handed whole to
 * BSNormalTextField. The error messages live in two nullable strings that are set only from each
 * field's onValueChange callback. The confirm button's disabled flag is recomputed from those four
 * states on each recomposition. Closing the sheet is left to the caller through onDismissRequest.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.createreel.domain.model.ReelLinkModel
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A bottom sheet for adding a link by entering a title and address with validation.
 *
 * @param state The state of the bottom sheet, defaults to `rememberModalBottomSheetState(false)`.
 * @param onAddLink Callback triggered when the "Add Link" button is clicked, passing the [ReelLinkModel].
 * @param onDismissRequest Callback triggered when the bottom sheet is dismissed.
 */
@Composable
fun AddLinkBottomSheet(
    state: SheetState = rememberModalBottomSheetState(false),
    onAddLink: (ReelLinkModel) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The MutableState holders themselves, not their values, are handed to the text fields, and
    // remember keeps them across recompositions.
    val inputTitleTextState = remember { mutableStateOf(TextFieldValue()) }
    val inputAddressTextState = remember { mutableStateOf(TextFieldValue()) }
    // Null means no message is shown, so an untouched field shows no error. The empty-text checks
    // in isButtonDisabled are what keep the button off at first.
    var titleErrorMsg:String? by remember { mutableStateOf(null) }
    var addressErrorMsg:String? by remember { mutableStateOf(null) }

    // These strings are resolved here because stringResource is composable and cannot be called
    // inside the onValueChange lambdas that pick them.
    val emptyTitleErrorText = stringResource(R.string.empty_title_error)
    val emptyAddressErrorText = stringResource(R.string.empty_address_error)
    val invalidAddressErrorText = stringResource(R.string.invalid_bratera_address)
    // Example: title "Sale" with no error and an empty address gives true through the last term.
    // Once the address has the required prefix and its error is null, all four terms are false and
    // the button is enabled.
    val isButtonDisabled = titleErrorMsg != null || addressErrorMsg != null ||
            inputTitleTextState.value.text.isEmpty() || inputAddressTextState.value.text.isEmpty()

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state,
        containerColor = Color.Transparent,
    ) {
        // onConfirmClick reads the state values at click time, so it sends whatever text is
        // current. It neither clears the fields nor closes the sheet.
        BSBottomSheet(
            title = stringResource(R.string.link),
            onClose = onDismissRequest,
            confirmButton = BottomSheetButton(
                title = stringResource(R.string.add_link),
                isDisable = isButtonDisabled
            ),
            onConfirmClick = { onAddLink(ReelLinkModel(inputTitleTextState.value.text, inputAddressTextState.value.text)) }
        ) {
            // imePadding keeps the fields clear of the on-screen keyboard while it is open.
            Column(
                modifier = Modifier.imePadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only emptiness is checked for the title, so any text that is not empty clears
                // its error.
                BSNormalTextField(
                    value = inputTitleTextState,
                    placeholder = stringResource(R.string.link_text_field_placeholder),
                    label = TextFieldTitle(stringResource(R.string.title_link)),
                    onValueChange = { value ->
                        titleErrorMsg = if (value.isEmpty()) emptyTitleErrorText else null
                    }
                )
                // The !! below is reached only when this same read found a non-null message.
                if (titleErrorMsg != null) {
                    Text(
                        text = titleErrorMsg!!,
                        style = BrateraTextStyle.subtitle_Small_Medium,
                        color = BrateraColor.red
                    )
                }

                Spacer(Modifier.height(BrateraTheme.dimens.defaultDimens.padding_16))
                // The address field is fixed left-to-right and left-aligned, so a URL keeps its
                // order whatever the layout direction.
                BSNormalTextField(
                    value = inputAddressTextState,
                    placeholder = stringResource(R.string.link_address_placeholder),
                    label = TextFieldTitle(stringResource(R.string.address_link)),
                    textDirection = TextDirection.Ltr,
                    align = TextAlign.Left,
                    onValueChange = { value ->
                        addressErrorMsg = if (value.isEmpty()) {
                            // Emptiness is checked first, so an emptied field shows the empty
                            // message rather than the invalid-address one.
                            emptyAddressErrorText
                        } else if(!value.startsWith("https://shop.example")){
                            invalidAddressErrorText
                        } else {
                            // Clearing the error is what lets isButtonDisabled turn false once the
                            // title is also filled in without an error.
                            null
                        }
                    }
                )

                if (addressErrorMsg != null) {
                    Text(
                        text = addressErrorMsg!!,
                        style = BrateraTextStyle.subtitle_Small_Medium,
                        color = BrateraColor.red
                    )
                }
            }
        }
    }
}
