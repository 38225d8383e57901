/*
 * Models the two search box variants as a sealed hierarchy in which each variant draws the
 * placeholder, leading and trailing slots of a search box from its own settings and callbacks. The
 * caller passes the box size, which supplies the placeholder text style, and the current input
 * text, which decides what the leading and trailing slots show. Default shows a hint with an
 * optional logo, a search icon while the input is empty, and a search-by-image button.
 * AutoComplete shows a placeholder only when one is given, nothing leading, and a category
 * selector.
 */
package com.bratera.app.uikit.compose.searchBox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Marks every subclass as immutable to Compose, so a value with equal fields can let calls that
 * take it be skipped. Data class equality compares the callback fields by reference.
 */
@Immutable
sealed class BSSearchBoxType {
    @Composable
    abstract fun PlaceholderView(searchBoxSize: BSSearchBoxSize)

    @Composable
    abstract fun LeadingView(inputText: String)

    @Composable
    abstract fun TrailingView(searchBoxSize: BSSearchBoxSize, inputText: String)


    /**
     * use Default when you want no autocomplete functionalities.
     * This has search by image button, wrapped in a clearable trailing area when [onClearTextClicked] is set.
     */
    data class Default(
        val logo: String? = null,
        val onSearchByImageClicked: () -> Unit,
        val enableSearchByImage: Boolean = true,
        val placeholderText: String? = null,
        val onClearTextClicked: (() -> Unit)? = null,
    ) : BSSearchBoxType() {
        @Composable
        override fun PlaceholderView(searchBoxSize: BSSearchBoxSize) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_4)
            ) {
                // Falls back to the shared hint string resource when placeholderText is null. The
                // text is kept to one ellipsized line.
                Text(
                    text = placeholderText ?: stringResource(R.string.search_box_hint_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = searchBoxSize.placeholderTextStyle
                )

                if (logo != null) {
                    // Coil loads the logo model, and the same app icon drawable is shown while it
                    // loads and if loading fails.
                    AsyncImage(
                        model = logo,
                        contentDescription = "",
                        placeholder = painterResource(id = R.drawable.icon_bratera),
                        error = painterResource(id = R.drawable.icon_bratera)
                    )
                }
            }
        }

        @Composable
        override fun LeadingView(inputText: String) {
            // The search icon shows only while the input is empty, so typing a single character
            // removes it.
            if (inputText.isEmpty()) SearchIcon()
        }

        @Composable
        override fun TrailingView(searchBoxSize: BSSearchBoxSize, inputText: String) {
            // With no clear callback, the search-by-image button is shown alone. Otherwise
            // TrailingArea receives the button as its content, together with the clear callback.
            if (onClearTextClicked == null) {
                SearchByImage(
                    enable = enableSearchByImage,
                    onClick = onSearchByImageClicked
                )
            } else {
                // isNotBlank treats whitespace-only input as empty, so for input "  " isVisible is
                // false.
                TrailingArea(isVisible = inputText.isNotBlank(), onClearTextClicked = onClearTextClicked) {
                    SearchByImage(
                        enable = enableSearchByImage,
                        onClick = onSearchByImageClicked
                    )
                }
            }

        }
    }

    /**
     * use AutoComplete when you want autocomplete functionalities.
     */
    data class AutoComplete(
        val currentCategory: String,
        val onSelectCategoryClicked: () -> Unit,
        val onClearTextClicked: () -> Unit,
        val placeholderText: String? = null,
    ) : BSSearchBoxType() {

        @Composable
        override fun PlaceholderView(searchBoxSize: BSSearchBoxSize) {
            Text(
                text = placeholderText ?: return,
                modifier = Modifier.fillMaxWidth(),
                color = BrateraTheme.colorScheme.textFieldPlaceHolder,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = searchBoxSize.placeholderTextStyle
            )
        }

        @Composable
        override fun LeadingView(inputText: String) {
            // No leading view for the auto-complete box.
        }

        @Composable
        override fun TrailingView(searchBoxSize: BSSearchBoxSize, inputText: String) {
            // This uses the same visibility rule as Default: isVisible is true only for non-blank
            // input. The category selector shows the currentCategory text and reports taps through
            // onSelectCategoryClicked.
            TrailingArea(isVisible = inputText.isNotBlank(), onClearTextClicked = onClearTextClicked) {
                CategorySelector(
                    modifier = Modifier,
                    searchBoxSize = searchBoxSize,
                    text = currentCategory,
                    onSelectCategoryClicked = onSelectCategoryClicked
                )
            }
        }
    }
}
