/*
 * Fills a LazyListScope with one entry per child of a Section component, each drawn through the
 * fragment's RenderUiList, then appends a trailing entry showing the component's loading view.
 * While composing the entry next to last, it asks the fragment's view model for the next page,
 * unless a page is already loading or pagination is switched off. The callback it passes appends
 * the new items to the section's own item list.
 */
package ir.bratera.app.sdui.presentation.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import ir.bratera.app.sdui.domain.enitity.UIComponent

class LazyRowContent(private val component: UIComponent, private val fragment: ServerDrivenUiFragment, private val rowIndex: Int) : Function1<LazyListScope, Unit> {


    override fun invoke(lazyListScope: LazyListScope) {

        // The cast throws ClassCastException if the component is not a Section.
        val sectionComponent = component as UIComponent.Section
        val rowList = sectionComponent.items as List<UIComponent>

        lazyListScope.itemsIndexed(rowList) { rowCompIndex, rowComp ->
            fragment.RenderUiList(listOf(rowComp))

            // Pagination stays enabled unless the section config says "false"
            val hasPagination = sectionComponent.config?.get("has_pagination")?.toString()?.replace("\"", "") != "false"

            // Request the next page once the item before the last one is composed
            val items = sectionComponent.items
            // With five items, lastIndex is 4, so this fires at rowCompIndex 3.
            if (items != null && rowCompIndex + 1 == items.lastIndex) {
                val viewModel = fragment.getViewModel()
                if (viewModel != null && !viewModel.isPaginationLoading && hasPagination) {
                    fragment.getViewModel()?.loadNextPage(
                        sectionComponent.url,
                        sectionComponent.config,
                        remember(component) { { newItems -> sectionComponent.items?.addAll(newItems) } }
                    )
                }
            }
        }

        lazyListScope.item {
            component.renderLoading()
        }
    }


}
