/*
 * Reports whether the current user has a usable city: a null user, city or id, an id of 0, or a
 * null title gives false.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.currentuser.CurrentUserManager

private class UserHasCityLambda(private val currentUserManager: CurrentUserManager) : Function0<Boolean> {

	override operator fun invoke(): Boolean {
		return when {
			currentUserManager.currentUser?.city?.id == null -> false
			currentUserManager.currentUser?.city?.id == 0L -> false
			currentUserManager.currentUser?.city?.title == null -> false
			else -> true
		}
	}
}
