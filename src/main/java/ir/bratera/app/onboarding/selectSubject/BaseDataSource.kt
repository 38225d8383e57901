package ir.bratera.app.onboarding.selectSubject

import ir.bratera.app.common.base.mvi.UiIntent

/** What the onboarding subjects screen asks of its view model. */
sealed class BaseDataSource : UiIntent {
    object LoadSubjects : BaseDataSource()
}
