/*
 * Event carrying a user id and whether that user is now followed.
 */
package com.bratera.app.common.eventbus.event

data class FollowEvent(val userId: Int, val isFollow: Boolean) : Event
