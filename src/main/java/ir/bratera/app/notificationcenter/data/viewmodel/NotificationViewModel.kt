/*
 * Turns paged feed-notification responses into a flat list of display items, and reports each load
 * or removal as a Flow of loading, then success, empty or error Resource states.
 * getFeedNotification requests ITEM_SIZE items after lastID. It inserts a timeline header whenever
 * a group's timeline changes, expands ordinary groups, collapses like groups into one item, and
 * then advances lastID. lastID and tempLastTimeLine keep paging state between calls, so
 * resetLastID must run before reloading from the first page.
 */
package ir.bratera.app.notificationcenter.data.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.notificationcenter.data.repository.NotificationRepository
import ir.bratera.app.notificationcenter.model.Activities
import ir.bratera.app.notificationcenter.model.Activity
import ir.bratera.app.notificationcenter.model.EventType
import ir.bratera.app.notificationcenter.model.ExtraContext
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor(private val notificationRepository: NotificationRepository) : ViewModel() {

    companion object {
        private const val ITEM_SIZE = 20
        private const val TEXT_SIZE = 500
        /**
         * Mention comment texts longer than this are cut, for example a 30-character text becomes
         * its first 25 characters plus " ...".
         */
        private const val TEXT_SIZE_MENTION = 25
    }

    /**
     * Paging cursor sent with each feed request; "0" asks for the first page.
     */
    var lastID = "0"
    /**
     * Timeline of the last header added; it survives across pages, so a page that continues the
     * same timeline gets no duplicate header.
     */
    private var tempLastTimeLine = ""

    /**
     * Builds a summary on the group's last activity. For a group of 3, the last item takes its own
     * user as firstUser, the second-to-last user as secondUser, isGroupEvent true and userCount 3.
     * A single-item group gets only firstUser and userCount 1.
     */
    private fun setActivityForGroup(group: Activities) {
        group.activities.get(group.activities.lastIndex)?.firstUser =
            group.activities.get(group.activities.lastIndex)?.user

        if (group.activities.size!! > 1 && group.activities.get(group.activities.lastIndex - 1) != null &&
            group.activities.get(group.activities.lastIndex - 1).user != null) {
            group.activities.get(group.activities.lastIndex)?.secondUser = group.activities.get(group.activities.lastIndex - 1)?.user
            group.activities.get(group.activities.lastIndex)?.isGroupEvent = true
        }

        group.activities.get(group.activities.lastIndex)?.userCount = group.activities.size
    }

    /**
     * Returns txt unchanged when it fits; otherwise keeps the first length characters and appends
     * " ...".
     */
    private fun setTextLength(txt : String , length : Int) : String {
        var text = txt
        if (text.length > length)
            text = text.substring(0, length) + " ..."
        return text
    }

    suspend fun getFeedNotification(userID : Int) = flow {
        emit(Resource.loading(null))
        var list: ArrayList<Activity> = arrayListOf()
        try {
            val notification = notificationRepository.getFeedNotification(userID, lastID, ITEM_SIZE)

            // An empty or missing page emits empty and returns before lastID changes.
            if (notification?.activities.isNullOrEmpty()) {
                emit(Resource.empty(null))
                return@flow
            }

            notification?.activities?.forEach {
                if (!it?.activities.isNullOrEmpty()) {
                    // Timeline header item, added only when the timeline changes
                    val activity = Activity(null, ExtraContext(null, null, null, null), null, null, null, null, 0, false, null)
                    // The header's timeline comes from the time of the group's last activity.
                    activity.timeLine = DateUtils.elevateEventTimeLine(DateUtils.getTimeInMillis(it.activities.get(it.activities.lastIndex)?.time))
                    if (tempLastTimeLine != activity?.timeLine) {
                        activity?.extraContext?.verb = EventType.TIME_LINE
                        tempLastTimeLine = activity?.timeLine!!
                        list.add(activity)
                    }
                    // Groups other than likes and comment likes are expanded: every activity is
                    // added in reversed order.
                    if (it.activities.get(it.activities.lastIndex)?.extraContext?.verb != EventType.LIKE &&
                            it.activities.get(it.activities.lastIndex)?.extraContext?.verb != EventType.COMMENT_LIKE) {
                        it.activities.reversed()?.forEach {
                            if (it?.comment != null && it?.comment?.text != null) it?.comment?.text = setTextLength(it?.comment?.text.toString() , TEXT_SIZE_MENTION)
                            list.add(it)
                        }
                    } else {
                        // Like and comment-like groups collapse into their last activity, carrying
                        // the first and second users and the count.
                        setActivityForGroup(it)
                        list.add(it.activities.get(it.activities.lastIndex))
                    }
                }
            }
            emit(Resource.success(list))
            // The cursor advances only after success has been emitted, so a failed request leaves
            // lastID unchanged for a retry.
            lastID = notification?.meta?.lastId.toString()
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    suspend fun removeNotification(userID : String , activityId : String) = flow {
        emit(Resource.loading(null))
        try {
            val notification = notificationRepository.removeNotification(userID , activityId)
            // Only a result equal to "success" counts as removed; any other result emits an error.
            if(notification?.result.equals("success")) {
                emit(Resource.success(true))
            } else {
                emit(Resource.error(null, "Error Occurred!"))
            }
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }
    /**
     * Clears both the cursor and the timeline marker, so the next load starts from the first page
     * and shows its header again.
     */
    fun resetLastID(){
        lastID = "0"
        tempLastTimeLine = ""
    }
}
