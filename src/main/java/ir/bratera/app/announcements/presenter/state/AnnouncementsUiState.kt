/*
 * Defines the closed set of announcement screen states: some carry nothing, some an announcement
 * list, some a single announcement, and some an error.
 */
package ir.bratera.app.announcements.presenter.state

import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.UiState

import ir.bratera.app.announcements.domain.model.Announcement
import ir.bratera.app.announcements.domain.model.AnnouncementList
import ir.bratera.app.announcements.uikit.UiText

/**
 * Because the class is sealed, a when over these states can be exhaustive without an else branch,
 * so adding a subtype makes each such when handle it.
 */
sealed class AnnouncementsUiState : UiState {
    data class Data(
        val data: AnnouncementList,
    ) : AnnouncementsUiState()

    /**
     * Holds the same list type as Data but is a separate class, so observers can tell the two
     * apart.
     */
    data class MoreData(
        val data: AnnouncementList,
    ) : AnnouncementsUiState()
    /**
     * Carries a UiText message, whereas ApiError and ReadAllItemsError carry a ViewError.
     */
    data class LocalError(
        val message: UiText,
    ) : AnnouncementsUiState()

    data object Idle : AnnouncementsUiState()

    data class ApiError(val error: ViewError) : AnnouncementsUiState()

    data class ItemRead(val announcement: Announcement) : AnnouncementsUiState()
    data class ReadAllItemsError(val error: ViewError) : AnnouncementsUiState()

    data object AllItemsRead : AnnouncementsUiState()
    data object SetUpTabs : AnnouncementsUiState()
    data object AllDataLoaded : AnnouncementsUiState()

    data object Initial : AnnouncementsUiState()
    data object Loading : AnnouncementsUiState()
    data object Empty : AnnouncementsUiState()

    data object AdapterLoading : AnnouncementsUiState()
    data class LoadingItem(val announcement: Announcement) : AnnouncementsUiState()
}
