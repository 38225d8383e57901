/*
 * Wraps a list of follower ID strings as the single value UserFollowerScreen is built with.
 */
package com.bratera.app.navigation.screen

data class UserFollowerInitialModel (
    val followerIds: List<String>
)
