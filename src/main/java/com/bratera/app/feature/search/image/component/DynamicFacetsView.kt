/*
 * Renders a horizontal row of filter tags for image-search facets and skips facets of type None.
 * Each tag shows its title, a selected or unselected state and optional left and right icons.
 * Tapping the tag reports the facet id to the click listener. The right icon is clickable only
 * while the facet is selected, and it routes by facet type to either the click or the close
 * listener.
 */
package com.bratera.app.feature.search.image.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.uikit.compose.component.core.tag.filter.BSFilterTag
import com.bratera.app.uikit.compose.component.core.tag.filter.BSFilterTagState
import com.bratera.app.uikit.compose.component.core.tag.filter.BSIconFilterTag
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun DynamicFacetsView(
    modifier: Modifier = Modifier,
    dynamicFacets: List<ImageSearchState.SearchData.DynamicFacet>,
    onDynamicFacetClickListener: (facetId: Int) -> Unit,
    onDynamicFacetCloseClickListener: (facetId: Int) -> Unit
) {
    // Runs on every recomposition and always builds a new list, even when the input is unchanged.
    val filterItems = dynamicFacets.filter { it.type != ImageSearchState.SearchData.DynamicFacet.Type.None }
    // The remember key is compared with equals, which compares lists by content, so the state is
    // rebuilt only when the filtered facets actually differ. derivedStateOf reads no snapshot
    // state here, so it holds whichever list the key last captured.
    val items by remember(
        filterItems
    ) {
        derivedStateOf {
            filterItems
        }
    }
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
    ) {
        // Keys must be unique within the row, because LazyRow throws on duplicate keys, so two
        // facets must never share an id.
        items(items = items, key = { it.id }) { facet ->
            BSFilterTag(
                title = facet.title,
                state = when (facet.isSelected) {
                    true -> BSFilterTagState.Selected
                    false -> BSFilterTagState.UnSelected
                },
                leftIcon = facet.leftIconRes?.let { leftIconRes ->
                    BSIconFilterTag(iconRes = leftIconRes)
                },
                rightIcon = facet.rightIconRes?.let { rightIconRes ->
                    val onFacetAction = remember(facet, onDynamicFacetClickListener, onDynamicFacetCloseClickListener) {
                        // Remembered with the facet and both listeners as keys, so the handler is
                        // rebuilt only when one of them changes.
                        fun () {
                            // Switch and SameCity repeat the tag's own click. Sort, Rate, Cities
                            // and Price go to the close listener. None is already filtered out
                            // above, but the when must still cover it to be exhaustive.
                            when (facet.type) {
                                is ImageSearchState.SearchData.DynamicFacet.Type.Switch,
                                is ImageSearchState.SearchData.DynamicFacet.Type.SameCity,
                                -> {
                                    onDynamicFacetClickListener(facet.id)
                                }

                                is ImageSearchState.SearchData.DynamicFacet.Type.Sort,
                                is ImageSearchState.SearchData.DynamicFacet.Type.Rate,
                                is ImageSearchState.SearchData.DynamicFacet.Type.Cities,
                                is ImageSearchState.SearchData.DynamicFacet.Type.Price,
                                -> {
                                    onDynamicFacetCloseClickListener(facet.id)
                                }

                                ImageSearchState.SearchData.DynamicFacet.Type.None -> {
                                    // nothing
                                }
                            }
                        }
                    }
                    // When the facet is unselected, the listener is null, so the icon is shown
                    // without a click action.
                    BSIconFilterTag(
                        iconRes = rightIconRes,
                        onClickListener = when (facet.isSelected) {
                            true -> onFacetAction
                            else -> null
                        }
                    )
                }, onClick = remember(onDynamicFacetClickListener, facet) {
                    // Remembered like the icon handler, so the same function instance is kept
                    // until the listener or the facet changes.
                    fun () {
                        onDynamicFacetClickListener(facet.id)
                    }
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCropperView(
    modifier: Modifier = Modifier
) {
    BrateraTheme {
        // With an empty list, the preview draws an empty row.
        DynamicFacetsView(
            modifier = modifier,
            dynamicFacets = emptyList(),
            onDynamicFacetClickListener = {},
            onDynamicFacetCloseClickListener = {},
        )
    }
}
