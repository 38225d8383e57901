/*
 * Builds the activity center view model with a fixed user id and announcements repository, so
 * ViewModelProvider can create it even though its constructor takes arguments.
 */
package ir.bratera.app.chat_notification_screen.data

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ir.bratera.app.announcements.domain.repo.AnnouncementsRepo

@StabilityInferred(parameters = 0)
class ActivityCenterViewModelFactory(private var userId: Int, private val announcementsRepo: AnnouncementsRepo) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ActivityCenterViewModel(userId, announcementsRepo) as T
    }
}
