/*
 * Shows the announcement (notification) settings list and passes user taps to the view model. On
 * view creation it sets up the toolbar, attaches the list adapter after layout, and starts
 * collecting UI state. An Initial state triggers a load request plus a tracking event, a Data
 * state hands the loaded list to the adapter, and ApiError shows a toast. Item taps send a
 * tracking event and an intent carrying the view model's current data. The binding and the adapter
 * are both created once and reused for later views of this fragment.
 */
package ir.bratera.app.announcementssettings.presenter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsItem
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.app.announcementssettings.presenter.intent.AnnouncementsSettingsUiIntent
import ir.bratera.app.announcementssettings.presenter.listener.AnnouncementsSettingsItemListener
import ir.bratera.app.announcementssettings.presenter.state.AnnouncementsSettingsUiState
import ir.bratera.app.announcementssettings.presenter.vm.AnnouncementsSettingsViewModel
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentSettingnotifcationBinding
import ir.bratera.app.tracker.TrackerEvent
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnnouncementsSettingsFragment :
    Hilt_AnnouncementsSettingsFragment<AnnouncementsSettingsViewModel>(),
    AnnouncementsSettingsItemListener {
    /**
     * Assigned only in onCreateView and never reset here. Every view access goes through ?. so
     * calls made before inflation do nothing.
     */
    private var binding: FragmentSettingnotifcationBinding? = null
    override val viewModel: AnnouncementsSettingsViewModel by viewModels<AnnouncementsSettingsViewModel>()
    override fun showBottomNavigation(): Boolean = false
    override fun showToolbar(): Boolean = true
    override val shouldHandleNetworkConnectionError: Boolean = true

    /**
     * Lazy, so one adapter exists for the fragment's lifetime and its items outlive a recreated
     * view.
     */
    private val announcementsSettingsAdapter: AnnouncementsSettingsAdapter by lazy {
        AnnouncementsSettingsAdapter(
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // An existing binding is reused, so a repeated onCreateView returns the same root instead
        // of inflating a new layout.
        if (binding == null) {
            binding = FragmentSettingnotifcationBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding?.root
    }

    /**
     * Taps are ignored while viewModel.data is null. The intent carries the view model's data
     * object, while the tapped item only feeds the tracking event.
     */
    override fun onItemClick(announcementsSettingsItem: AnnouncementsSettingsItem) {
        viewModel.data?.let {
            sendEventNotificationSettingItemClick(announcementsSettingsItem)
            viewModel.sendIntent(AnnouncementsSettingsUiIntent.SetAnnouncementsSettingsItem(it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarNavigator.apply {
            setToolbarVisibility(true)
            setToolbarTitle("تنظیمات اعلان‌ها")
            setBackVisibility(true)
            setSearchVisibility(false, "")
        }
        // Posted so it runs after layout. The adapter is attached only when it holds no items and
        // the fragment still has an activity, so a view that already shows items keeps its current
        // setup.
        view.post {
            if (announcementsSettingsAdapter.items.size == 0 && activity != null) {
                setRecyclerView()
            }
        }
        renderState()
    }

    private fun renderState() {
        // Idle, SetDone and SetError render nothing here.
        safeCollectLatestLifecycleFlow(viewModel.uiState) { state ->
            when (state) {
                is AnnouncementsSettingsUiState.Loading -> {
                    showLoading()
                }

                is AnnouncementsSettingsUiState.Data -> {
                    hideLoading()
                    showData(state.data)
                }

                is AnnouncementsSettingsUiState.ApiError -> {
                    hideLoading()
                    showError()
                }

                is AnnouncementsSettingsUiState.Initial -> {
                    // Initial is the only state that requests loading, so each Initial state
                    // collected fires one fetch and one screen tracking event.
                    sendEventNotificationSettingClick()
                    viewModel.sendIntent(AnnouncementsSettingsUiIntent.GetAnnouncementsSettings)
                }

                is AnnouncementsSettingsUiState.Idle -> Unit

                is AnnouncementsSettingsUiState.SetDone -> Unit

                is AnnouncementsSettingsUiState.SetError -> Unit
            }
        }
    }

    private fun hideLoading() {
        binding?.loadingLayout?.apply {
            fragmentProductLoadingContentloadingprogressbar.gone()
        }
    }

    private fun setRecyclerView() {
        binding?.fragmentSettingnotificationRecyclerview?.apply {
            verticalLinearLayoutManager(context)
            adapter = announcementsSettingsAdapter
        }
    }

    /**
     * Null data or a null inner list leaves the adapter unchanged.
     */
    private fun showData(data: AnnouncementsSettingsList?) {
        data?.let { data ->
            data.announcementsSettingsList?.let {
                announcementsSettingsAdapter.addItems(it)
            }
        }
    }

    private fun showError() {
        context?.toast(R.string.no_internet_problem)
    }

    private fun showLoading() {
        binding?.loadingLayout?.apply {
            fragmentProductLoadingContentloadingprogressbar.visible()
        }
    }

    // region tracker
    private fun sendEventNotificationSettingClick() {
        lifecycleScope.launch {
            val orderCount = viewModel.getCurrentUserOrderCount()
            val map = HashMap<String, Any?>().apply {
                // Falls back to 0 when there is no current user. The order count is read once and
                // used for both the count and the user type.
                put("user_id", viewModel.getCurrentUser()?.currentUserId ?: 0)
                put("order_count", orderCount)
                put("type_of_user", viewModel.getUserType(orderCount))
            }
            // The event is sent from a second coroutine launched after the map is built.
            lifecycleScope.launch {
                TrackerEvent.getInstance().sendEvent("notification_setting_click", map)
            }
        }
    }

    private fun sendEventNotificationSettingItemClick(announcementsSettingsItem: AnnouncementsSettingsItem) {
        lifecycleScope.launch {
            val orderCount = viewModel.getCurrentUserOrderCount()
            val map = HashMap<String, Any?>().apply {
                put("user_id", viewModel.getCurrentUser()?.currentUserId ?: 0)
                put("order_count", orderCount)
                put("type_of_user", viewModel.getUserType(orderCount))
                put("topic", announcementsSettingsItem.title)
                put("value", announcementsSettingsItem.isCheck)
            }

            // Sent in the same coroutine, with the title and isCheck the item had at tap time.
            TrackerEvent.getInstance().sendEvent("notification_reachability", map)
        }
    }

    // endregion tracker
}
