/*
 * Converts user records between API, database and domain forms. Both API-to-entity paths set
 * syncTime to the current date at the time of mapping. getUserApiToDb copies UserApiModel values
 * as they are, while newGetUserApiToDb asserts required chat-API fields and fills defaults. When
 * reading back, the stored user type decides which User subclass is built. All five subclasses
 * receive the same fields, and a linked vendor row, when present, is converted through
 * VendorMapper and attached.
 */
package com.bratera.chat.data.mapper

import com.bratera.chat.data.api.model.UserApiModel
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.model.UserDbModel
import com.bratera.chat.data.model.UserType
import com.bratera.chat.domain.model.User
import com.bratera.chat.presentation.util.DateTimeUtils

class UserMapper(private val vendorMapper: VendorMapper) {
    /**
     * Keeps only the avatar's URL, so a missing avatar leaves profilePicture null.
     */
    fun getUserApiToDb(userApiModel: UserApiModel): UserEntity {
        return UserEntity(
            id = userApiModel.id,
            hashId = userApiModel.hashId,
            name = userApiModel.name,
            profilePicture = userApiModel.avatar?.url,
            type = userApiModel.userType,
            lastActivity = userApiModel.lastActivity,
            isBlockedByCurrentUser = userApiModel.isBlockedByCurrentUser,
            syncTime = DateTimeUtils.getCurrentDate(),
        )
    }

    /**
     * The when expression has no else, so every UserType constant needs a branch here, and a new
     * constant will not compile until it is mapped. For example, BRATERA_SALAM_YAR builds
     * User.BrateraYar and BRATERA_COLLEAGUES builds User.BrateraTeam.
     */
    fun getUserDbToDomain(userDbModel: UserDbModel): User {
        return when (userDbModel.user.type) {
            UserType.DEFAULT -> User.Default(
                id = userDbModel.user.id,
                hashId = userDbModel.user.hashId,
                name = userDbModel.user.name,
                profilePictureUrl = userDbModel.user.profilePicture,
                lastActivity = userDbModel.user.lastActivity,
                isBlockedByCurrentUser = userDbModel.user.isBlockedByCurrentUser,
                vendor = userDbModel.vendor?.let { vendorMapper.getVendorDbToDomain(it) }
            )

            UserType.BRATERA_SALAM_YAR -> User.BrateraYar(
                id = userDbModel.user.id,
                hashId = userDbModel.user.hashId,
                name = userDbModel.user.name,
                profilePictureUrl = userDbModel.user.profilePicture,
                lastActivity = userDbModel.user.lastActivity,
                isBlockedByCurrentUser = userDbModel.user.isBlockedByCurrentUser,
                vendor = userDbModel.vendor?.let { vendorMapper.getVendorDbToDomain(it) }
            )

            UserType.BRATERA_OFFICIAL_ACCOUNT -> User.OfficialAccount(
                id = userDbModel.user.id,
                hashId = userDbModel.user.hashId,
                name = userDbModel.user.name,
                profilePictureUrl = userDbModel.user.profilePicture,
                lastActivity = userDbModel.user.lastActivity,
                isBlockedByCurrentUser = userDbModel.user.isBlockedByCurrentUser,
                vendor = userDbModel.vendor?.let { vendorMapper.getVendorDbToDomain(it) }
            )

            UserType.BRATERA_SUPPORT -> User.BrateraSupport(
                id = userDbModel.user.id,
                hashId = userDbModel.user.hashId,
                name = userDbModel.user.name,
                profilePictureUrl = userDbModel.user.profilePicture,
                lastActivity = userDbModel.user.lastActivity,
                isBlockedByCurrentUser = userDbModel.user.isBlockedByCurrentUser,
                vendor = userDbModel.vendor?.let { vendorMapper.getVendorDbToDomain(it) }
            )

            UserType.BRATERA_COLLEAGUES -> User.BrateraTeam(
                id = userDbModel.user.id,
                hashId = userDbModel.user.hashId,
                name = userDbModel.user.name,
                profilePictureUrl = userDbModel.user.profilePicture,
                lastActivity = userDbModel.user.lastActivity,
                isBlockedByCurrentUser = userDbModel.user.isBlockedByCurrentUser,
                vendor = userDbModel.vendor?.let { vendorMapper.getVendorDbToDomain(it) }
            )
        }
    }
    /**
     * user, its id, name and userType must be non-null, otherwise NullPointerException is thrown.
     * A missing hashId or avatar URL becomes an empty string rather than null, lastActivity passes
     * through unchanged, and isBlockedByCurrentUser is always stored as false.
     */
    fun newGetUserApiToDb(user: com.bratera.chat.data.api.model.chat.User?) =
        UserEntity(
            id = user!!.id!!,
            hashId = user.hashId ?: "",
            name = user.name!!,
            profilePicture = user.avatar?.url ?: "",
            type = user.userType!!,
            lastActivity = user.lastActivity,
            syncTime = DateTimeUtils.getCurrentDate(),
            isBlockedByCurrentUser = false,
        )
}
