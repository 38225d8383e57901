/*
 * Models a chat participant as a sealed hierarchy of account kinds. All seven fields live in the
 * base class, and each subclass only forwards its constructor arguments unchanged, so the kind of
 * account is carried by the subclass type alone. Callers can branch on that kind with an
 * exhaustive when, and the compiler flags any branch left out after a new subclass is added.
 */
package com.bratera.chat.domain.model

import java.util.Date

/**
 * Only isBlockedByCurrentUser is a var, so it can change on an existing instance while every other
 * field stays fixed once built.
 */
sealed class User(
    val id: Int,
    val hashId :String,
    val name: String,
    val profilePictureUrl:String?,
    val lastActivity: Date?,
    var isBlockedByCurrentUser : Boolean,
    val vendor :Vendor?
) {


    /**
     * No subclass adds fields or behaviour, and none is a data class, so equality is by reference
     * even when all fields match.
     */
    class Default(
        id: Int,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date?,
        isBlockedByCurrentUser: Boolean,
        vendor: Vendor?,

    ) : User(
        id,hashId, name, profilePictureUrl, lastActivity,isBlockedByCurrentUser, vendor
    )


    class OfficialAccount(
        id: Int,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date?,
        isBlockedByCurrentUser: Boolean,
        vendor: Vendor?) : User(id, hashId, name, profilePictureUrl, lastActivity,isBlockedByCurrentUser, vendor)


    class BrateraTeam(
        id: Int,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date?,
        isBlockedByCurrentUser: Boolean,
        vendor: Vendor?
    ) : User(id,hashId, name, profilePictureUrl, lastActivity,isBlockedByCurrentUser, vendor)

    class BrateraSupport(
        id: Int,
        hashId : String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date?,
        isBlockedByCurrentUser: Boolean,
        vendor: Vendor?
    ) : User(id,hashId, name, profilePictureUrl, lastActivity,isBlockedByCurrentUser, vendor)


    class BrateraYar(
        id: Int,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date?,
        isBlockedByCurrentUser: Boolean,
        vendor: Vendor?
    ) : User(id,hashId, name, profilePictureUrl, lastActivity,isBlockedByCurrentUser, vendor)

}
