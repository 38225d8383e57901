/*
 * Turns the repository's subjects-and-tags flow into screen states. A LoadSubjects intent starts a
 * coroutine that collects getSubjectsAndTags and maps each Resource to Error, Loading or Success.
 * On success it also clears each subject's isActive flag and adds one false entry per subject to
 * subjectSelections, so the UI can track picks by index next to the loaded state.
 */
package ir.bratera.app.onboarding.selectSubject

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.mvi.BaseViewModel
import ir.bratera.app.onboarding.data.repository.OnBoardingRepository
import kotlinx.coroutines.launch

class SelectOnBoardingSubjectViewModel(private val onBoardingRepository: OnBoardingRepository) :
    BaseViewModel<BaseDataSource, SelectOnBoardingSubjectState>() {

    override fun createInitialState(): SelectOnBoardingSubjectState =
        SelectOnBoardingSubjectState.Initial

    /**
     * Compose can observe this list; its entries line up by index with subjectsInterests of the
     * loaded data.
     */
    val subjectSelections = SnapshotStateList<Boolean>()

    override fun handleIntent(intent: BaseDataSource) {
        when (intent) {
            is BaseDataSource.LoadSubjects -> {
                loadSubjectsAndTags()
            }
        }
    }

    fun loadSubjectsAndTags() {
        viewModelScope.launch {
            onBoardingRepository.getSubjectsAndTags().collect { resource ->
                val newState = when (resource) {
                    is Resource.Error -> {
                        SelectOnBoardingSubjectState.Error
                    }
                    is Resource.Loading -> {
                        SelectOnBoardingSubjectState.Loading
                    }
                    is Resource.Success -> {
                        // Every subject starts out unselected
                        resource.value.subjectsInterests.forEach { it.isActive = false }
                        subjectSelections.addAll(resource.value.subjectsInterests.map { false })
                        SelectOnBoardingSubjectState.Success(resource.value)
                    }
                }
                // Runs once per emitted resource, so the state follows the flow's emissions in
                // order.
                setState { newState }
            }
        }
    }


}
