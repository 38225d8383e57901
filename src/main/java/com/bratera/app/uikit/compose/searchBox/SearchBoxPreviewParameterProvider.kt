package com.bratera.app.uikit.compose.searchBox

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** The search box in every size, with each type and each sample input, for its previews. */
class SearchBoxPreviewParameterProvider : PreviewParameterProvider<SearchBoxPreviewParameterProvider.SearchBoxPreviewModel> {

    data class SearchBoxPreviewModel(
        val searchBoxType: BSSearchBoxType,
        val searchBoxSize: BSSearchBoxSize,
        val inputText: String,
    )

    override val values: Sequence<SearchBoxPreviewModel> = sequence {
        for (size in BSSearchBoxSize.entries) for (type in searchBoxTypes) for (input in inputs)
            yield(SearchBoxPreviewModel(type, size, input))
    }

    companion object {
        val inputs = listOf("", "Search", "Search text longer than the box")

        /** A Default, then an AutoComplete. */
        val searchBoxTypes: List<BSSearchBoxType> = listOf(
            BSSearchBoxType.Default(onSearchByImageClicked = {}),
            BSSearchBoxType.AutoComplete(currentCategory = "Category", onSelectCategoryClicked = {}, onClearTextClicked = {}),
        )
    }
}

/** The placeholder of [searchBoxType] at [searchBoxSize], shown while the box is empty. */
@Composable
internal fun SearchBoxContentPlaceholder(searchBoxType: BSSearchBoxType, searchBoxSize: BSSearchBoxSize) {
    searchBoxType.PlaceholderView(searchBoxSize)
}
