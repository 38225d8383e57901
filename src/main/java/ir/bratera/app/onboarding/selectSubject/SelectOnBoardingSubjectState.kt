package ir.bratera.app.onboarding.selectSubject

import ir.bratera.app.common.base.mvi.UiState
import ir.bratera.app.onboarding.data.remote.dto.UserInterestsMainModel

/** What the onboarding subjects screen shows. */
sealed class SelectOnBoardingSubjectState : UiState {
    object Initial : SelectOnBoardingSubjectState()
    object Loading : SelectOnBoardingSubjectState()
    object Error : SelectOnBoardingSubjectState()
    class Success(val data: UserInterestsMainModel) : SelectOnBoardingSubjectState()
}
