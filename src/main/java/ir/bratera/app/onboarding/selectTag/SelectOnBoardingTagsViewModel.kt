/*
 * Checks the number of picked tags and signals the result through two shared flows: fewer than
 * three emits true on fewTagsObservable, otherwise manyTagsObservable gets true and each picked
 * tag is reported to the tracker.
 */
package ir.bratera.app.onboarding.selectTag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.bratera.app.onboarding.data.remote.dto.TagModel
import ir.bratera.app.tracker.TrackerEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SelectOnBoardingTagsViewModel:ViewModel() {
    /**
     * With no replay, an emission made while nothing collects is dropped, so collectors should
     * subscribe before setFavoriteTags runs.
     */
    private val _fewTags = MutableSharedFlow<Boolean>()
    val fewTagsObservable = _fewTags.asSharedFlow()
    private val _manyTags = MutableSharedFlow<Boolean>()
    val manyTagsObservable = _manyTags.asSharedFlow()

    fun setFavoriteTags(selectedTags: List<TagModel>) {
        viewModelScope.launch {
            if (selectedTags.size < 3)
                _fewTags.emit(true)
            else {
                _manyTags.emit(true)
                trackTags(selectedTags)
            }
        }
    }

    private fun trackTags(selectedTags: List<TagModel>) {
        // For example, two tags from one category and one from another report counts 2, 2 and 1.
        selectedTags.forEach {
            // Last argument is the number of selected tags sharing this tag's category
            TrackerEvent.getInstance()
                .onTagsSelected(
                    it.categoryTitle,
                    it.title,
                    it.id,
                    selectedTags.filter { tag -> tag.categoryTitle == it.categoryTitle }.size
                )
        }
    }
}
