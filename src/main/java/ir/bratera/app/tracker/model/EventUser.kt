/*
 * Maps a UserProfile onto Gson-serializable user attributes with snake_case keys, all filled in
 * the init block. The id and the follower and following counts are copied through toInt() only
 * when the profile value is non-null; otherwise they stay 0. The vendor fields are null when the
 * profile has no vendor. order_count and type_of_user stay empty strings unless set afterwards.
 */
package ir.bratera.app.tracker.model

import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.google.gson.annotations.SerializedName

class EventUser(profile: UserProfile) {
    @SerializedName("user_id")
    var user_id = 0

    @SerializedName("follower_count")
    var follower_count = 0

    @SerializedName("following_count")
    var following_count = 0

    @SerializedName("is_following")
    var is_following: Boolean? = null

    @SerializedName("has_profile_pic")
    var has_profile_pic: Boolean? = null

    @SerializedName("vendor_id")
    var vendor_id: Int? = null

    @SerializedName("vendor_name")
    var vendor_name: String? = null

    @SerializedName("vendor_status")
    var vendor_status: Int? = null

    @SerializedName("comes_from")
    var comes_from: String

    @SerializedName("order_count")
    var order_count: String = ""

    @SerializedName("type_of_user")
    var type_of_user: String = ""

    /**
     * comes_from has no initializer, so it must be assigned here; the vendor_id, vendor_name and
     * has_profile_pic values set here are overwritten below.
     */
    init {
        comes_from = ""
        vendor_id = 0
        vendor_name = ""
        has_profile_pic = false
        profile.id?.toInt()?.let {
            this@EventUser.user_id = it
        }
        profile.userFollowerCount?.toInt()?.let {
            this@EventUser.follower_count = it
        }
        profile.userFollowingCount?.toInt()?.let {
            this@EventUser.following_count = it
        }

        // This is true only when the small avatar exists and is non-empty; a null avatar or an
        // empty string gives false.
        this@EventUser.has_profile_pic = !profile.avatar?.small.isNullOrEmpty()
        // A missing vendor sets this to null, replacing the 0 assigned above.
        this@EventUser.vendor_id=profile.vendor?.id
        // A null or empty vendor title is stored as null rather than as an empty string.
        this@EventUser.vendor_name=if(profile.vendor?.title.isNullOrEmpty().not() && profile.vendor!=null)profile.vendor?.title else null
        // Vendor status codes: 2987 when active, 2988 otherwise
        this@EventUser.vendor_status=profile.vendor?.let {
            // With no vendor, let is skipped and vendor_status stays null.
            if (it.isActive){
                2987
            }else{
                2988
            }
        }
    }
}
