package com.bratera.app.currentuser.mapper

import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.currentuser.vendor_old_user.UserSession
import javax.inject.Inject

class CurrentUserMapper @Inject constructor() {

    /** The server's profile of the signed-in user as the stored user. */
    fun mapTo(profile: UserProfile): CurrentUser = CurrentUser(
        currentUserId = profile.id?.toLong() ?: 0L,
        name = profile.name.orEmpty(),
        username = profile.username.orEmpty(),
        hashId = profile.hashId,
        avatar = profile.avatar?.let {
            CurrentUser.Avatar(
                id = it.id?.toLong(),
                extraSmall = it.extraSmall.orEmpty(),
                small = it.small.orEmpty(),
                medium = it.medium.orEmpty(),
                large = it.large.orEmpty()
            )
        },
        mobile = profile.mobile.orEmpty(),
        email = profile.email.orEmpty(),
        nationalCode = profile.nationalCode.orEmpty(),
        bio = profile.bio.orEmpty(),
        birthday = profile.birthday.orEmpty(),
        createdAt = profile.createdAt.orEmpty(),
        gender = profile.gender?.let {
            CurrentUser.Gender(
                id = it.id?.toLong(),
                title = it.title.orEmpty(),
                parentId = it.parentId?.toLong(),
                description = it.description.orEmpty()
            )
        },
        city = profile.city?.let { city ->
            CurrentUser.City(
                id = city.id?.toLong(),
                title = city.title.orEmpty(),
                parentId = city.parentId?.toLong(),
                parent = city.parent?.let {
                    CurrentUser.Province(
                        id = it.id?.toLong(),
                        title = it.title.orEmpty(),
                        parentId = it.parentId?.toLong(),
                        description = it.description.orEmpty()
                    )
                }
            )
        },
        lastActivity = profile.lastActivity.orEmpty(),
        markedType = profile.markedType?.let {
            CurrentUser.MarkedType(
                id = it.id?.toLong(),
                title = it.title.orEmpty(),
                parentId = it.parentId?.toLong(),
                order = it.order.orEmpty(),
                createdBy = it.createdBy?.toLong(),
                info = it.info.orEmpty(),
                description = it.description.orEmpty()
            )
        },
        vendor = profile.vendor?.let {
            CurrentUser.Vendor(
                id = it.id?.toLong(),
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                createdAt = it.createdAt.orEmpty(),
                worthBuy = it.worthBuy.orEmpty(),
                freeShippingToSameCity = it.freeShippingToSameCity.orEmpty(),
                freeShippingToIran = it.freeShippingToIran.orEmpty(),
                activatedAt = it.activatedAt.orEmpty(),
                orderCount = it.orderCount?.toLong() ?: 0L,
                isActive = it.isActive,
                identifier = it.identifier
            )
        },
        userFollowerCount = profile.userFollowerCount?.toLong() ?: 0L,
        userFollowingCount = profile.userFollowingCount?.toLong() ?: 0L,
        financial = CurrentUser.Financial(
            creditCardOwner = profile.creditCardOwner,
            creditCardNumber = profile.creditCardNumber,
            shebaNumber = profile.shebaNumber,
            shebaOwner = profile.shebaOwner
        ),
        isSocialBanned = profile.isSocialBanned ?: false,
        isBusinessBanned = profile.isBusinessBanned ?: false
    )

    /** A user kept by the older session, carried over to the stored user. */
    fun mapOldUserSessionToCurrentUser(userSession: UserSession): CurrentUser = CurrentUser(
        currentUserId = userSession.userId,
        name = userSession.name.orEmpty(),
        username = userSession.username.orEmpty(),
        hashId = userSession.hashId,
        avatar = userSession.avatar?.let { CurrentUser.Avatar(small = it) },
        mobile = userSession.mobile.orEmpty(),
        city = userSession.cityId?.let { CurrentUser.City(id = it, title = userSession.cityTitle.orEmpty()) },
        vendor = userSession.vendorId?.let { CurrentUser.Vendor(id = it) },
        financial = CurrentUser.Financial(
            creditAmount = userSession.credit,
            creditCardOwner = userSession.creditCardOwner,
            creditCardNumber = userSession.creditCardNumber
        ),
        orderCount = userSession.orderCount
    )
}
