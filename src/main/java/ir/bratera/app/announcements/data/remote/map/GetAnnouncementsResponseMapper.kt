/*
 * Converts a notifications API response into the domain AnnouncementList, one Announcement per
 * notification. mapFrom drives the conversion and calls the private helpers for each field: read
 * state from readAt, expiry and relative time through DateUtils with the injected application
 * context, icon type, links, labels, actor and attached object. A missing notifications list gives
 * an empty list, not null. The mapper keeps no mutable state between calls.
 */
package ir.bratera.app.announcements.data.remote.map

import android.content.Context
import com.bratera.app.common.DateUtils
import com.bratera.com.api.notification.v1.model.GetAnnouncementsResponseModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.app.announcements.domain.model.Announcement
import ir.bratera.app.announcements.domain.model.AnnouncementActor
import ir.bratera.app.announcements.domain.model.AnnouncementIconType
import ir.bratera.app.announcements.domain.model.AnnouncementList
import ir.bratera.app.announcements.domain.model.AnnouncementObject
import ir.bratera.app.announcements.uikit.tag.Label
import com.bratera.app.common.BaseMapper
import javax.inject.Inject

class GetAnnouncementsResponseMapper @Inject constructor(
    @ApplicationContext
    private val context: Context
) : BaseMapper<GetAnnouncementsResponseModel, AnnouncementList> {
    /**
     * An announcement counts as read as soon as the server has set any readAt value.
     */
    private fun isAnnouncementRead(notification: GetAnnouncementsResponseModel.Notification): Boolean {
        return notification.readAt != null
    }

    /**
     * Only the "actor" source gives an avatar; "default", null and unknown sources all fall back
     * to the plain icon.
     */
    private fun getIconType(notification: GetAnnouncementsResponseModel.Notification): AnnouncementIconType {
        return when (notification.metaData?.icon?.source) {
            "actor" -> {
                AnnouncementIconType.AVATAR
            }

            "default" -> {
                AnnouncementIconType.ICON
            }

            else -> AnnouncementIconType.ICON
        }
    }

    private fun isAnnouncementExpired(notification: GetAnnouncementsResponseModel.Notification): Boolean {
        return DateUtils.isReached(notification.expiredAt)
    }

    /**
     * For verb id 9 with both user ids and a deep link, the ids are appended as a comma-separated
     * follower_ids query, so ids [4, 7] and deep link x give "x?follower_ids=4,7". Otherwise, and
     * for every other verb, the deep link is used, then the web link.
     */
    private fun getWebLinkOrDeeplink(notification: GetAnnouncementsResponseModel.Notification): String? {
        return if (notification.verb?.verbData?.id == 9) {
            notification.metaData?.aggregationData?.userIds?.let { ids ->
                notification.metaData?.deepLink?.let { "$it?follower_ids=${ids.joinToString(",")}" }
            } ?: (notification.metaData?.deepLink ?: notification.metaData?.link)
        } else (notification.metaData?.deepLink ?: notification.metaData?.link)
    }

    /**
     * Only verb id 9 carries an aggregate count, taken from flwCount; every other verb gives null.
     */
    private fun getAggregateCount(notification: GetAnnouncementsResponseModel.Notification): Int? {
        return if (notification.verb?.verbData?.id == 9) {
            notification.metaData?.messageParams?.flwCount
        } else null
    }

    /**
     * DANGER maps to Error, SUCCESS to Enable, and DEFAULT or any other color to Disable. A null
     * content becomes an empty tag, and a null list stays null.
     */
    private fun getLabels(labels: List<GetAnnouncementsResponseModel.Notification.MetaData.Label>?): List<Label>? {
        return labels?.map {
            when (it.color) {
                "DANGER" -> Label.Error(tag = it.content ?: "")
                "SUCCESS" -> Label.Enable(tag = it.content ?: "")
                "DEFAULT" -> Label.Disable(tag = it.content ?: "")
                else -> Label.Disable(tag = it.content ?: "")
            }
        }
    }

    /**
     * Returns null when there is no object; otherwise it wraps the object's code and type.
     */
    private fun getObject(obj: GetAnnouncementsResponseModel.Notification.Object?): AnnouncementObject? {
        return if (obj != null) {
            AnnouncementObject(
                code = obj.objectData?.code,
                type = obj.type
            )
        } else null
    }

    /**
     * Vendor actors are identified by their owner's hash id and users by their own; other actor
     * types give null.
     */
    private fun getActorHashId(actor:GetAnnouncementsResponseModel.Notification.Actor):String?{
        return when(actor.type){
            "vendor" -> actor.actorData?.owner?.hashId
            "user" -> actor.actorData?.hashId
            else -> null
        }
    }
    /**
     * With the default of 5, a gap of 4 minutes since lastActivity counts as online and a gap of 5
     * does not. A null difference from DateUtils counts as offline.
     */
    private fun isActorOnline(lastActivity: String, onlineMin : Int = 5):Boolean{
        return DateUtils.getDiffrenceTimeFromNow(lastActivity,DateUtils.TimeType.Minute)?.let {
            it < onlineMin
        } ?: false
    }
    override fun mapFrom(from: GetAnnouncementsResponseModel): AnnouncementList {
        val announcements = from.notifications?.map { notification ->
            val announcementActor = if (notification.metaData?.actorLastActivity != null) {
                // actorLastActivity in metaData takes precedence over the actor object, and in
                // that case no hash id is set.
                AnnouncementActor(
                    isOnline = notification.metaData?.actorLastActivity?.let { isActorOnline(it) },
                    hashId = null
                )
            } else if (notification.actor != null) {

                // Falls back to the actor's own lastActivity and its type-dependent hash id; both
                // may still be null.
                AnnouncementActor(
                    isOnline = notification.actor?.actorData?.lastActivity?.let { isActorOnline(it) },
                    hashId = notification.actor?.let { getActorHashId(it) }
                )
            } else null
            // The displayed time is createdAt converted to millis and formatted by
            // DateUtils.elevate with the application context. The icon link prefers iconDeepLink
            // over iconLink.
            Announcement(
                actor = announcementActor,
                time = DateUtils.elevate(context, DateUtils.getTimeInMillis(notification.createdAt)),
                id = notification.id,
                message = notification.message,
                iconUrl = notification.metaData?.icon?.url,
                iconType = getIconType(notification),
                iconWebLinkOrDeepLink = notification.metaData?.iconDeepLink ?: notification.metaData?.iconLink,
                rowWebLinkOrDeepLink = getWebLinkOrDeeplink(notification),
                aggregateCount = getAggregateCount(notification),
                labels = getLabels(notification.metaData?.labels),
                status = notification.metaData?.status,
                isRead = isAnnouncementRead(notification),
                title = notification.title,
                userId = notification.userId,
                announcementObject = when {
                    // A coupon code in metaData wins over notifObject and is reported with the
                    // type "coupon".
                    notification.metaData?.couponCode != null -> {
                        AnnouncementObject(
                            code = notification.metaData?.couponCode,
                            type = "coupon"
                        )
                    }

                    notification.notifObject != null -> {
                        getObject(notification.notifObject)
                    }

                    else -> null
                },
                expired = isAnnouncementExpired(notification)
            )
        } ?: listOf()
        return AnnouncementList(announcements = announcements)
    }
}
