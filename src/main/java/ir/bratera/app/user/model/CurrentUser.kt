/*
 * Holds the signed-in user's profile in a flat form that Gson writes and reads by the serialized
 * names. It can also be built from an API UserProfile. That constructor copies only non-null
 * source values, so anything missing keeps the defaults below: empty strings, zeros, false, null
 * card data and MarkTypeEnum.NONE. The nested city and its parent supply the city and province
 * fields, the vendor object supplies vendorId and vendorStatus, and getMarkTypeEnum maps the
 * marked type id to the enum.
 */
package ir.bratera.app.user.model

import com.google.gson.annotations.SerializedName

import com.bratera.app.api_registration.v1.model.response.UserProfile

class CurrentUser {
    @SerializedName("ordersCount")
    var ordersCount = 0

    @SerializedName("markedtype")
    var markedtype = MarkTypeEnum.NONE

    @SerializedName("mobile")
    var mobile = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("hashId")
    var hashId = ""

    @SerializedName("username")
    var username = ""

    @SerializedName("userlastactivity")
    var userlastactivity = ""

    @SerializedName("avatar")
    var avatar = ""

    @SerializedName("cityTitle")
    var cityTitle = ""

    @SerializedName("provinceTitle")
    var provinceTitle = ""

    @SerializedName("id")
    var id = 0

    @SerializedName("cityId")
    var cityId = 0

    @SerializedName("provinceId")
    var provinceId = 0

    @SerializedName("vendorId")
    var vendorId = 0

    @SerializedName("vendorStatus")
    var vendorStatus = false

    var creditCardNumber: String? = null

    var creditCardOwner: String? = null

    var shebaNumber: String? = null

    var shebaOwner: String? = null

    /**
     * A vendorId of zero, which is the default when the profile had no vendor id, counts as not a
     * vendor.
     */
    fun isVendor(): Boolean {
        return vendorId != 0
    }

    /**
     * The serialized names make Gson store each mark type as its numeric code, the same codes that
     * getMarkTypeEnum matches. NONE has no name, so it is written as NONE.
     */
    enum class MarkTypeEnum {
        @SerializedName("3363")
        BRATERA_COLLEAGUES,
        @SerializedName("3706")
        BRATERA_OFFICIAL_ACCOUNT,
        @SerializedName("3768")
        BRATERA_SUPPORT,
        @SerializedName("3926")
        BRATERA_SALAM_YAR,
        NONE
    }

    /**
     * Builds an empty profile with all defaults; getUser in CurrentUserPreferences returns this
     * when nothing is stored.
     */
    constructor()

    constructor(user: UserProfile) {
        user.id?.let { this.id = (it).toInt() }
        // For example, a markedType id that converts to 3768 sets BRATERA_SUPPORT, and any id not
        // listed gives NONE.
        user.markedType?.let { user.markedType?.id?.let { this.markedtype = getMarkTypeEnum(it.toInt()) } }
        user.mobile?.let { this.mobile = it }
        user.name?.let { this.name = it }
        user.hashId?.let { this.hashId = it }
        user.username?.let { this.username = it }
        user.lastActivity?.let { this.userlastactivity = it }
        user.avatar?.let { user.avatar?.medium?.let { this.avatar = it } }
        user.city?.let { user.city?.id?.let { this.cityId = (it).toInt() } }
        user.city?.let { user.city?.title?.let { this.cityTitle = it } }
        // Province id and title come from the city's parent, so a city without a parent leaves
        // them at 0 and empty.
        user.city?.let { user.city?.parent?.let { it.id?.let { id -> this.provinceId = id.toInt() } } }
        user.city?.let { user.city?.parent?.let { it.title?.let { title -> this.provinceTitle = title } } }
        user.vendor?.let { user.vendor?.id?.let { this.vendorId = (it).toInt() } }
        user.vendor?.let { user.vendor?.isActive?.let { this.vendorStatus = it } }
        user.creditCardNumber?.let { this.creditCardNumber = it }
        user.creditCardOwner?.let { this.creditCardOwner = it }
        user.shebaNumber?.let { this.shebaNumber = it }
        user.shebaOwner?.let { this.shebaOwner = it }
    }

    private fun getMarkTypeEnum(markType: Int): MarkTypeEnum {
        return when (markType) {
            3363 -> MarkTypeEnum.BRATERA_COLLEAGUES
            3706 -> MarkTypeEnum.BRATERA_OFFICIAL_ACCOUNT
            3768 -> MarkTypeEnum.BRATERA_SUPPORT
            3926 -> MarkTypeEnum.BRATERA_SALAM_YAR
            else -> MarkTypeEnum.NONE
        }
    }
}
