/*
 * Turns each upstream page of highlights into an AddStoryToHighlightState and tracks paging
 * through the view model's selectHighlightListRank. A rank of 0 marks the first page and causes a
 * placeholder with id -1 to be inserted into the upstream list itself. The rank then becomes the
 * last item's rank, or null after an empty page.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.highlight.domain.entity.SelectHighlightUiModel
import com.bratera.app.feature_story.highlight.presentation.add_to_highlight.state.AddStoryToHighlightState
import kotlinx.coroutines.flow.FlowCollector

class GetHighlightsFlowCollector(
    private val collector: FlowCollector<AddStoryToHighlightState>,
    private val viewModel: HighlightStoryViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(
            when (val wrapper = value as UIDataWrapper<ArrayList<SelectHighlightUiModel>>) {
                is UIDataWrapper.Success -> {
                    if (wrapper.data.isNotEmpty()) {
                        // The first page starts with a placeholder entry
                        if (viewModel.selectHighlightListRank == 0) {
                            wrapper.data.add(
                                0,
                                SelectHighlightUiModel(-1L, "", "")
                            )
                        }
                        // A non-empty page is emitted as a fresh ArrayList, but an empty page
                        // emits wrapper.data itself.
                        val newList = arrayListOf<SelectHighlightUiModel>()
                        newList.addAll(wrapper.data)
                        // The placeholder goes in at index 0, so the last element is still the
                        // page's own last item; a first page ranked 5, 9 becomes placeholder, 5, 9
                        // and stores 9.
                        viewModel.selectHighlightListRank = wrapper.data[wrapper.data.lastIndex].rank
                        AddStoryToHighlightState.Highlights(newList)
                    } else {
                        // An empty first page still shows the placeholder on its own.
                        if (viewModel.selectHighlightListRank == 0) {
                            wrapper.data.add(
                                0,
                                SelectHighlightUiModel(-1L, "", "")
                            )
                        }
                        // Null is not 0, so later pages skip the placeholder unless the rank is
                        // set back to 0.
                        viewModel.selectHighlightListRank = null
                        AddStoryToHighlightState.Highlights(wrapper.data)
                    }
                }
                is UIDataWrapper.Failure -> AddStoryToHighlightState.Error(
                    viewModel.createErrorMessage(wrapper.error)
                )
            }
        )
    }
}
