/*
 * Builds UserProfile objects for the profile screens from three sources: an existing UserProfile,
 * the response for a lookup by hash id, and the response for a lookup by username. Each overload
 * rebuilds the nested gender, marked type, city with its province, avatar and vendor. It maps each
 * one only when the source holds it and leaves it null otherwise. The two response overloads have
 * identical bodies. A profile built from either of them has null mobile, national code, birthday,
 * email, credit-card and sheba fields. Every path sets the province slug to an empty string and
 * never reads it from the source.
 */
package ir.bratera.app.profile.presentation.ui.mapper

import com.bratera.app.api.core.v1.model.response.GetUserByHashIDResponseModel
import com.bratera.app.api.core.v1.model.response.GetUserByUserNameResponseModel
import com.bratera.app.api_registration.v1.model.response.Avatar
import com.bratera.app.api_registration.v1.model.response.City
import com.bratera.app.api_registration.v1.model.response.Gender
import com.bratera.app.api_registration.v1.model.response.MarkedType
import com.bratera.app.api_registration.v1.model.response.Province
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.api_registration.v1.model.response.Vendor
import javax.inject.Inject

/**
 * The mapper holds no state and takes no dependencies. The Inject constructor lets the injector
 * create it wherever it is needed, and its overloads can be called in any order and any number of
 * times.
 */
class UserResponseToUIMapper @Inject constructor() {

    /**
     * This overload maps field by field from one UserProfile into a new one, with new Gender,
     * MarkedType, City, Province, Avatar and Vendor instances. Everything is carried over
     * unchanged, including the private fields: mobile, national code, birthday, credit card, email
     * and sheba. The vendor flags also pass through without conversion, because source and target
     * are the same type. The one value that changes is the province slug. For example, a city
     * whose parent province has a non-empty slug comes back with the same id, title and
     * description but an empty slug. A null city, or a city with a null parent, stays null at that
     * level.
     */
    fun map(from: UserProfile): UserProfile =
        UserProfile(
            id = from.id,
            name = from.name,
            createdAt = from.createdAt,
            username = from.username,
            mobile = from.mobile,
            nationalCode = from.nationalCode,
            birthday = from.birthday,
            bio = from.bio,
            gender = from.gender?.let { gender ->
                Gender(
                    id = gender.id,
                    title = gender.title,
                    parentId = gender.parentId,
                    description = gender.description
                )
            },
            userFollowerCount = from.userFollowerCount,
            userFollowingCount = from.userFollowingCount,
            markedType = from.markedType?.let { markType ->
                MarkedType(
                    id = markType.id,
                    title = markType.title,
                    parentId = markType.parentId,
                    order = markType.order,
                    createdBy = markType.createdBy,
                    info = markType.info,
                    description = markType.description
                )
            },
            city = from.city?.let { city ->
                City(
                    id = city.id,
                    title = city.title,
                    parentId = city.parentId,
                    parent = city.parent?.let { parent ->
                        Province(
                            id = parent.id,
                            title = parent.title,
                            parentId = parent.parentId,
                            description = parent.description,
                            slug = ""
                        )
                    }
                )
            },
            hashId = from.hashId,
            avatar = from.avatar?.let { avatar ->
                Avatar(
                    id = avatar.id,
                    extraSmall = avatar.extraSmall,
                    small = avatar.small,
                    medium = avatar.medium,
                    large = avatar.large
                )
            },
            vendor = from.vendor?.let { vendor ->
                Vendor(
                    id = vendor.id,
                    title = vendor.title,
                    description = vendor.description,
                    createdAt = vendor.createdAt,
                    worthBuy = vendor.worthBuy,
                    freeShippingToSameCity = vendor.freeShippingToSameCity,
                    freeShippingToIran = vendor.freeShippingToIran,
                    activatedAt = vendor.activatedAt,
                    orderCount = vendor.orderCount,
                    isActive = vendor.isActive,
                    identifier = vendor.identifier
                )
            },
            creditCardOwner = from.creditCardOwner,
            creditCardNumber = from.creditCardNumber,
            lastActivity = from.lastActivity,
            email = from.email,
            shebaNumber = from.shebaNumber,
            shebaOwner = from.shebaOwner,
        )

    /**
     * Fills the profile from the hash-id lookup. id, name, createdAt, username, bio, the follower
     * and following counts, hashId and lastActivity are taken directly. Fields this response does
     * not carry are set to null. For the vendor, freeShippingToSameCity and freeShippingToIran
     * become their toString text only when non-null, so null stays null. isActive == true turns
     * the flag into a plain Boolean, so both null and false give false. For example, a vendor with
     * isActive null is mapped as inactive, not as unknown.
     */
    fun map(from: GetUserByHashIDResponseModel): UserProfile =
        UserProfile(
            id = from.id,
            name = from.name,
            createdAt = from.createdAt,
            username = from.username,
            mobile = null,
            nationalCode = null,
            birthday = null,
            bio = from.bio,
            gender = from.gender?.let { gender ->
                Gender(
                    id = gender.id,
                    title = gender.title,
                    parentId = gender.parentId,
                    description = gender.description
                )
            },
            userFollowerCount = from.userFollowerCount,
            userFollowingCount = from.userFollowingCount,
            markedType = from.markedType?.let { markType ->
                MarkedType(
                    id = markType.id,
                    title = markType.title,
                    parentId = markType.parentId,
                    order = markType.order,
                    createdBy = markType.createdBy,
                    info = markType.info,
                    description = markType.description
                )
            },
            city = from.city?.let { city ->
                City(
                    id = city.id,
                    title = city.title,
                    parentId = city.parentId,
                    parent = city.parent?.let { parent ->
                        Province(
                            id = parent.id,
                            title = parent.title,
                            parentId = parent.parentId,
                            description = parent.description,
                            slug = ""
                        )
                    }
                )
            },
            hashId = from.hashId,
            avatar = from.avatar?.let { avatar ->
                Avatar(
                    id = avatar.id,
                    extraSmall = avatar.extraSmall,
                    small = avatar.small,
                    medium = avatar.medium,
                    large = avatar.large
                )
            },
            vendor = from.vendor?.let { vendor ->
                Vendor(
                    id = vendor.id,
                    title = vendor.title,
                    description = vendor.description,
                    createdAt = vendor.createdAt,
                    worthBuy = vendor.worthBuy,
                    freeShippingToSameCity = vendor.freeShippingToSameCity?.toString(),
                    freeShippingToIran = vendor.freeShippingToIran?.toString(),
                    activatedAt = vendor.activatedAt,
                    orderCount = vendor.orderCount,
                    isActive = vendor.isActive == true,
                    identifier = vendor.identifier
                )
            },
            creditCardOwner = null,
            creditCardNumber = null,
            lastActivity = from.lastActivity,
            email = null,
            shebaNumber = null,
            shebaOwner = null,
        )

    /**
     * This overload has the same rules as the hash-id overload, and the body is identical; only
     * the source type differs. Any change to the field mapping has to be made in both, or a
     * profile opened by username will differ from the same profile opened by hash id. For example,
     * the private fields are null here too, isActive null still maps to false, and a missing
     * vendor, city or avatar leaves that field null in the result.
     */
    fun map(from: GetUserByUserNameResponseModel): UserProfile =
        UserProfile(
            id = from.id,
            name = from.name,
            createdAt = from.createdAt,
            username = from.username,
            mobile = null,
            nationalCode = null,
            birthday = null,
            bio = from.bio,
            gender = from.gender?.let { gender ->
                Gender(
                    id = gender.id,
                    title = gender.title,
                    parentId = gender.parentId,
                    description = gender.description
                )
            },
            userFollowerCount = from.userFollowerCount,
            userFollowingCount = from.userFollowingCount,
            markedType = from.markedType?.let { markType ->
                MarkedType(
                    id = markType.id,
                    title = markType.title,
                    parentId = markType.parentId,
                    order = markType.order,
                    createdBy = markType.createdBy,
                    info = markType.info,
                    description = markType.description
                )
            },
            city = from.city?.let { city ->
                City(
                    id = city.id,
                    title = city.title,
                    parentId = city.parentId,
                    parent = city.parent?.let { parent ->
                        Province(
                            id = parent.id,
                            title = parent.title,
                            parentId = parent.parentId,
                            description = parent.description,
                            slug = ""
                        )
                    }
                )
            },
            hashId = from.hashId,
            avatar = from.avatar?.let { avatar ->
                Avatar(
                    id = avatar.id,
                    extraSmall = avatar.extraSmall,
                    small = avatar.small,
                    medium = avatar.medium,
                    large = avatar.large
                )
            },
            vendor = from.vendor?.let { vendor ->
                Vendor(
                    id = vendor.id,
                    title = vendor.title,
                    description = vendor.description,
                    createdAt = vendor.createdAt,
                    worthBuy = vendor.worthBuy,
                    freeShippingToSameCity = vendor.freeShippingToSameCity?.toString(),
                    freeShippingToIran = vendor.freeShippingToIran?.toString(),
                    activatedAt = vendor.activatedAt,
                    orderCount = vendor.orderCount,
                    isActive = vendor.isActive == true,
                    identifier = vendor.identifier
                )
            },
            creditCardOwner = null,
            creditCardNumber = null,
            lastActivity = from.lastActivity,
            email = null,
            shebaNumber = null,
            shebaOwner = null
        )
}
