/*
 * Turns announcement intents into UI states, paging through announcements for the selected tab and
 * marking items read through the repository. handleIntent sends each intent to a private loader.
 * Each loader wraps a repository call in fetchData, maps Success or Failure wrappers to a state in
 * onEach, and collects in viewModelScope. pageNumber and tabIdentifier are shared mutable state:
 * getAnnouncements resets to page 1, each non-empty page advances it, and an empty follow-up page
 * sets it to 0 to mark the end. Tabs are built from feature-flag JSON, and selecting one sets
 * tabIdentifier before reloading from page 1.
 */
package ir.bratera.app.announcements.presenter.vm

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.mvi.BaseViewModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sdk.growthbook.model.GBFeatureResult
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.announcements.domain.model.Announcement
import ir.bratera.app.announcements.domain.repo.AnnouncementsRepo
import ir.bratera.app.announcements.presenter.intent.AnnouncementsUiIntent
import ir.bratera.app.announcements.presenter.listener.AnnouncementEventListener
import ir.bratera.app.announcements.presenter.state.AnnouncementsUiState
import ir.bratera.app.remotconfig.model.items.AnnouncementsConfigs
import ir.bratera.app.uikit.HorizontalSelectableTabsView
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AnnouncementsViewModel @Inject constructor(
    val repository: AnnouncementsRepo,
    val featureFlagHelper: FeatureFlagHelper
) : BaseViewModel<AnnouncementsUiIntent, AnnouncementsUiState>() {
    /**
     * Holds the next page to request, not the last one loaded: 1 before the first load, 2 after a
     * non-empty first page, and 0 once the list has ended, as read by isLastPageLoaded.
     */
    var pageNumber: Int = 1
    /**
     * Set only by a tab's select listener; each request passes whatever value it holds when the
     * request is built.
     */
    var tabIdentifier: String = ""

    override fun createInitialState(): AnnouncementsUiState.Initial {
        return AnnouncementsUiState.Initial
    }

    override fun handleIntent(intent: AnnouncementsUiIntent) {
        when (intent) {
            AnnouncementsUiIntent.SetupTabs -> {
                setState {
                    AnnouncementsUiState.SetUpTabs
                }
            }
            AnnouncementsUiIntent.GetAnnouncements -> {
                getAnnouncements()
            }
            AnnouncementsUiIntent.MoreAnnouncements -> {
                getMoreAnnouncements()
            }
            is AnnouncementsUiIntent.ReadAnnouncement -> {
                readAnnouncement(intent.announcement)
            }
            AnnouncementsUiIntent.ReadAllAnnouncements -> {
                readAllAnnouncements()
            }
            else -> {

            }
        }
    }

    private fun getAnnouncements() {
        setState {
            AnnouncementsUiState.Loading
        }
        // The reset must come before fetchData so the request asks for page 1; otherwise a tab
        // switch would continue from the old tab's page.
        resetPagination()
        fetchData {
            repository.getAnnouncements(
                tabIdentifier,
                pageNumber,
                PAGE_SIZE
            )
        }.onEach {
            // Only Success and Failure change state; any other wrapper value is ignored, so
            // Loading stays until one of them arrives.
            if (it is UIDataWrapper.Success) {
                if (it.data.announcements.isNotEmpty()) {
                    // save the data for state object
                    setState {
                        AnnouncementsUiState.Data(
                            it.data
                        )
                    }
                    // Advanced only after a non-empty page, e.g. the first load asks for page 1
                    // and leaves pageNumber at 2 for getMoreAnnouncements.
                    pageNumber++
                } else {
                    // An empty first page yields Empty rather than AllDataLoaded, and pageNumber
                    // stays 1, so isFirstPage remains true.
                    setState { AnnouncementsUiState.Empty }
                }
            } else if (it is UIDataWrapper.Failure) {
                setState {
                    AnnouncementsUiState.ApiError(it.error)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun getMoreAnnouncements() {
        setState {
            AnnouncementsUiState.AdapterLoading
        }
        // Uses pageNumber as left by the previous load, without a reset, so the page sequence
        // continues from getAnnouncements.
        fetchData {
            repository.getAnnouncements(
                tabIdentifier,
                pageNumber,
                PAGE_SIZE
            )
        }.onEach {
            if (it is UIDataWrapper.Success) {
                if (it.data.announcements.isNotEmpty()) {
                    // save the data for state object
                    setState {
                        // MoreData carries only this page's result; joining it to earlier pages is
                        // left to whoever observes the state.
                        AnnouncementsUiState.MoreData(it.data)
                    }
                    pageNumber++
                } else {
                    setState { AnnouncementsUiState.AllDataLoaded }
                    // 0 is the end marker checked by isLastPageLoaded; the next getAnnouncements
                    // sets it back to 1.
                    pageNumber = 0
                }
            } else if (it is UIDataWrapper.Failure) {
                setState { AnnouncementsUiState.ApiError(it.error) }
            }
        }.launchIn(viewModelScope)
    }

    private fun readAllAnnouncements() {
        fetchData {
            repository.readAllAnnouncements()
        }.onEach {
            when (it) {
                is UIDataWrapper.Success -> {
                    setState { AnnouncementsUiState.AllItemsRead }
                }
                is UIDataWrapper.Failure -> {
                    // Failures here get their own ReadAllItemsError state, while the other loaders
                    // report ApiError.
                    setState { AnnouncementsUiState.ReadAllItemsError(it.error) }
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    private fun readAnnouncement(announcement: Announcement) {
        // Already-read items skip the repository call and go straight to ItemRead with the same
        // object, so the UI sees one outcome either way.
        if (!announcement.isRead) {
            setState { AnnouncementsUiState.LoadingItem(announcement) }
            fetchData {
                repository.readAnnouncement(announcement)
            }.onEach {
                when (it) {
                    is UIDataWrapper.Success -> {
                        // ItemRead gets the announcement returned by the repository, not the one
                        // passed in.
                        setState { AnnouncementsUiState.ItemRead(it.data) }
                    }
                    is UIDataWrapper.Failure -> {
                        setState { AnnouncementsUiState.ApiError(it.error) }
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        } else {
            setState { AnnouncementsUiState.ItemRead(announcement) }
        }
    }

    /**
     * Falls back to the default config when the feature is missing, its value is null, or its text
     * fails to parse; only JsonSyntaxException is caught.
     */
    fun getAnnouncementsConfigs(): AnnouncementsConfigs {
        var announcementsConfigs: AnnouncementsConfigs? = null
        val result: GBFeatureResult? =
            featureFlagHelper.growthBookSDK
                .getFeature("notifications_notification_tabs")
        if (result != null) {
            if (result.value != null) {
                // The feature value is turned into text and parsed as JSON, and the TypeToken
                // gives Gson the concrete target type.
                val jsonText = result.value.toString()
                try {
                    val type: Type =
                        object : TypeToken<AnnouncementsConfigs>() {}.type
                    announcementsConfigs = featureFlagHelper
                        .gson
                        .fromJson<AnnouncementsConfigs>(
                            jsonText,
                            type
                        )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        }
        return announcementsConfigs ?: AnnouncementsConfigs.defaultConfig()
    }

    fun idealUIState() {
        setState {
            AnnouncementsUiState.Idle
        }
    }

    private fun resetPagination() {
        pageNumber = 1
    }

    /**
     * True only while no non-empty page has loaded since the last reset, because a successful
     * first page moves pageNumber to 2.
     */
    fun isFirstPage(): Boolean {
        return pageNumber == 1
    }

    fun isLastPageLoaded(): Boolean {
        return pageNumber == 0
    }

    fun setupTabs(
        userHasVendor: Boolean,
        announcementsConfigs: AnnouncementsConfigs?,
        eventListener: AnnouncementEventListener
    ): List<HorizontalSelectableTabsView.Tab> {
        val tabs: MutableList<HorizontalSelectableTabsView.Tab> = ArrayList()
        if (announcementsConfigs != null) {
            if (announcementsConfigs.tabs != null) {
                // Keeps tabs with visibility "all", plus "vendor" tabs only when userHasVendor is
                // true; any other value is dropped, and config order is kept.
                for (configTab in announcementsConfigs.tabs.filter {
                    it.visibility == "all"
                            || (userHasVendor
                            && it.visibility == "vendor")
                }.toTypedArray()) {
                    tabs.add(
                        HorizontalSelectableTabsView.Tab(
                            title = configTab.title ?: "",
                            identifier = configTab.identifier ?: "",
                            listener = object : HorizontalSelectableTabsView.OnSelectTabListener {
                                override fun onSelectTab(tab: HorizontalSelectableTabsView.Tab) {
                                    eventListener.sendEventNotificationCategoryView(tab)
                                    // Set before getAnnouncements so the reload requests the
                                    // chosen tab from page 1; the value comes from the captured
                                    // configTab, not from the tab argument.
                                    tabIdentifier = configTab.identifier ?: ""
                                    getAnnouncements()
                                }
                            }
                        )
                    )
                }
            }
        }
        // Empty when the config or its tabs list is null.
        return tabs.toList()
    }

    /**
     * Pushes any state the caller supplies, without going through the loaders.
     */
    fun updateState(state: AnnouncementsUiState) {
        setState {
            state
        }
    }

    companion object {
        /**
         * Sent with every request; the end of the list is found only by an empty page, not by a
         * page shorter than this.
         */
        private const val PAGE_SIZE = 30
    }
}
