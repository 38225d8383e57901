package tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.bratera.app.tracker.TrackerEvent
import kotlinx.coroutines.launch

/** The bazar garmi page's analytics events. */
class BazarGarmiViewModel : ViewModel() {

    fun logTabSelected(tabTitle: String) = log("bazar_garmi_tab_selected", tabTitle)

    fun logNewItemsClick() = log("bazar_garmi_new_items_click", null)

    fun logPastClick(tabName: String) = log("bazar_garmi_past_click", tabName)

    fun logHomePageClick(tabName: String) = log("bazar_garmi_home_page_click", tabName)

    fun logUpcomingClick(tabName: String) = log("bazar_garmi_upcoming_click", tabName)

    fun logShareClick(tabName: String) = log("bazar_garmi_share_click", tabName)

    fun logHelpClick() = log("bazar_garmi_help_click", null)

    private fun log(name: String, tabName: String?) {
        viewModelScope.launch { TrackerEvent.getInstance().sendEvent(name, hashMapOf<String, Any>("tab_name" to tabName.orEmpty())) }
    }
}
