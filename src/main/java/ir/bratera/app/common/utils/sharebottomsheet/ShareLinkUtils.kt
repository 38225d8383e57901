package ir.bratera.app.common.utils.sharebottomsheet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.user.data.UserViewModel

/**
 * برای ساخت لینک های share که دارای utm هستند استفاده می شود
 * اگر کاربر شما آیدی نداشته باشد مقدار "" برای userhash و user ssient در نظر گرفته می شود
 *
 */

@StabilityInferred(parameters = 0)
class ShareLinkUtils {

    private val BRATERA_LINK: String?

    private lateinit var userViewModel: UserViewModel

    /**
     * This is read once, on first use, and cached for the life of the instance. A missing value
     * becomes "", so the sh tag reads like "telegram-" with nothing after the dash.
     */
    private val userId: String? by lazy {
        if (userViewModel.readData("userID") != null) userViewModel.readData("userID") else ""
    }

    private val userHashId: String? by lazy {
        if (userViewModel.readData("userHashId") != null) userViewModel.readData("userHashId") else ""
    }

    private var shareUserHashId: String? = ""
    private var shareUserName: String? = ""


    enum class Action {
        POST,
        PRODUCT,
        REVIEW,
        VENDOR,
        PROFILE,
        WISH_LIST,
        GROUP_BUY,
        INVITE_FRIEND
    }

    private var postId: String? = null
    private var vendorIdentifier: String? = ""
    private var reviewHashId: String? = ""
    private var product: Product? = null
    private var listingId: String = ""
    private var groupHashID: String = ""
    private var groupPercent: String = ""

    /** The kind of link this instance builds: the action its factory set just before building it. */
    private val action: Action? = Companion.action

    enum class Application {
        TELEGRAM,
        WHATSAPP,
        MESSAGE,
        COPY,
        OTHER,
        CONVERSATION,
        POST
    }

    companion object {

        /**
         * سازنده کلاس را برای محصول تنظیم می کند
         *
         * @return فراخوانی کننده کلاس
         */
        @JvmStatic
        fun getProduct(baseFragment: Fragment): ShareLinkUtils {
            // The action must be set before the instance is built. Every factory follows this
            // order, and the private constructor allows no other way in.
            setAction(Action.PRODUCT)
            return ShareLinkUtils(baseFragment)
        }

        /**
         * سازنده کلاس را برای محصول گروهی تنظیم می کند
         *
         * @return فراخوانی کننده کلاس
         */
        @JvmStatic
        fun getProductGroupBuy(baseFragment: Fragment): ShareLinkUtils {
            setAction(Action.GROUP_BUY)
            return ShareLinkUtils(baseFragment)
        }

        /**
         * سازنده کلاس را برای ثبت امتیاز تنظیم می کند
         *
         * @return فراخوانی کننده کلاس
         */
        @JvmStatic
        fun getReview(baseFragment: Fragment): ShareLinkUtils {
            setAction(Action.REVIEW)
            return ShareLinkUtils(baseFragment)
        }

        /**
         * سازنده کلاس را برای ذخیره در مورد لیست علاقه مندی ها تنظیم می کند
         *
         * @return فراخوانی کننده کلاس
         */
        @JvmStatic
        fun getWishList(baseFragment: Fragment): ShareLinkUtils {
            setAction(Action.WISH_LIST)
            return ShareLinkUtils(baseFragment)
        }

        /**
         * سازنده کلاس را برای لینک دعوت از دوستان تنظیم می کند
         *
         * @return فراخوانی کننده کلاس
         */
        @JvmStatic
        fun getInviteFriend(baseFragment: Fragment): ShareLinkUtils {
            setAction(Action.INVITE_FRIEND)
            return ShareLinkUtils(baseFragment)
        }

        /**
         * سازنده کلاس را برای وندور تنظیم می کند
         *
         * @return فراخوانی کننده کلاس
         */
        @JvmStatic
        fun getVendor(baseFragment: Fragment): ShareLinkUtils {
            setAction(Action.VENDOR)
            return ShareLinkUtils(baseFragment)
        }

        /**
         * سازنده کلاس را برای پروفایل تنظیم می کند
         *
         * @return فراخوانی کننده کلاس
         */
        @JvmStatic
        fun getProfile(baseFragment: Fragment): ShareLinkUtils {
            setAction(Action.PROFILE)
            return ShareLinkUtils(baseFragment)
        }

        @JvmStatic
        fun getPost(baseFragment: Fragment): ShareLinkUtils {
            setAction(Action.POST)
            return ShareLinkUtils(baseFragment)
        }

        /**
         * Set by each factory just before it builds an instance, which keeps its own copy in
         * [ShareLinkUtils.action]; a later factory call leaves the instances already built alone.
         */
        private var action: Action? = null
            private set


        private fun setAction(action: Action) {
            this.action = action
        }
    }


    /**
     * If the fragment has no context, BRATERA_LINK stays null. StringBuilder.append then writes
     * the text "null" at the start of every link.
     */
    private constructor(baseFragment: Fragment) {
        BRATERA_LINK = baseFragment.context?.resources?.getString(R.string.bratera_link_pattern)
        userViewModel = ViewModelProvider(baseFragment)[UserViewModel::class.java]

    }


    private var isReferral: Boolean = false


    /**
     * لینک محل اشتراک را بر می گرداند
     *
     * @param application محل اشتراک
     * @return لینک اصلی با utm
     */
    fun getShareLink(application: Application): String {
        var shareLink: String = ""
        when (action) {
            Action.POST -> shareLink = getPost(application)
            Action.PRODUCT -> shareLink = getProduct(application)
            Action.GROUP_BUY -> shareLink = getProductGroupBuy(application)
            Action.REVIEW -> shareLink = getReview(application)
            Action.VENDOR -> shareLink = getVendor(application)
            Action.PROFILE -> shareLink = getProfile(application)
            Action.WISH_LIST -> shareLink = getWishList(application)
            Action.INVITE_FRIEND -> shareLink = getInviteFriend(application)
            // With no action set, the result is an empty string rather than a partial link.
            null -> shareLink = ""
        }
        return shareLink
    }

    private fun getInviteFriend(application: Application): String {
        val actionForLink = getActionForLink(application)
        val sb = StringBuilder()
        // The invite path uses the current user's own hash, not the share-target hash. With no
        // stored hash it becomes "/user//invite/app".
        sb.append(BRATERA_LINK).append("/user/")
            .append(userHashId).append("/invite/app").append(actionForLink)

        return sb.toString()
    }

    private fun getPost(application: Application): String {
        val actionForLink = getActionForLink(application)
        val sb = StringBuilder()

        // The "/@username" path is used whenever a username is set. Otherwise the link falls back
        // to "/user/<hash>". If both are empty, the path is "/user//posts/...".
        if (getShareUserName().length > 0) {
            sb.append(BRATERA_LINK).append("/@").append(getShareUserName()).append("/posts/")
                .append(getPostId()).append(actionForLink)
        } else {
            sb.append(BRATERA_LINK).append("/user/").append(getShareUserHashId()).append("/posts/")
                .append(getPostId()).append(actionForLink)
        }
        return sb.toString()
    }


    /**
     * This builds the query string, which always starts with "?". Callers can therefore add
     * further parameters with "&". For example, with user id 42, PRODUCT and TELEGRAM, this gives
     * "?sh=telegram-42-product-app".
     */
    private fun getActionForLink(application: Application): String {

        // When isReferral is true, ref carries the user's hash id and comes before sh, as in
        // "?ref=abc&sh=copy-42-post-app".
        var actionForLink: String =
            if (isReferral) "?ref=" + userHashId + "&" else "?"

        when (application) {
            Application.OTHER -> actionForLink += "sh=other-$userId" + getActionString()
            Application.COPY -> actionForLink += "sh=copy-$userId" + getActionString()
            Application.TELEGRAM -> actionForLink += "sh=telegram-$userId" + getActionString()
            Application.WHATSAPP -> actionForLink += "sh=whatsapp-$userId" + getActionString()
            Application.MESSAGE -> actionForLink += "sh=message-$userId" + getActionString()
            Application.POST -> actionForLink += "sh=post-$userId" + getActionString()
            Application.CONVERSATION -> actionForLink += "sh=conversation-$userId" + getActionString()
        }

        return actionForLink
    }

    private fun getProduct(application: Application): String {
        val actionForLink = getActionForLink(application)
        val sb = StringBuilder()
        // The invitedBy and groupId parameters are added only when both a group id and a logged-in
        // user hash are present. Otherwise this is a plain product link. The vendor segment is
        // left out when the product has no vendor identifier, giving "<base>/product/7?sh=...".
        if (groupHashID.isEmpty() || userHashId.isNullOrEmpty()) {
            if (product?.vendorIdentifier.isNullOrEmpty()) {
                sb.append(BRATERA_LINK).append("/product/").append(product?.id)
                    .append(actionForLink)
            } else {
                sb.append(BRATERA_LINK).append("/").append(product?.vendorIdentifier)
                    .append("/product/").append(product?.id).append(actionForLink)
            }
        } else {
            //تشویق به گروه خرید
            sb.append(BRATERA_LINK).append("/").append(product?.vendorIdentifier)
                .append("/product/").append(product?.id).append(actionForLink)
                .append("&invitedBy=").append(userHashId).append("&groupId=").append(groupHashID)
        }
        return sb.toString()
    }


    private fun getProductGroupBuy(application: Application): String {
        val actionForLink = getActionForLink(application)
        val sb = StringBuilder()
        // An empty user hash means no one is logged in. The link still carries groupId but no
        // invitedBy. Unlike getProduct, the vendor segment is always written here, even if it is
        // null or empty.
        if (userHashId != null && userHashId?.length == 0) {
            //کاربر لاگین نیست
            sb.append(BRATERA_LINK).append("/").append(product?.vendorIdentifier)
                .append("/product/").append(product?.id).append(actionForLink).append("&groupId=")
                .append(groupHashID)
        } else {
            //تشویق به گروه خرید
            sb.append(BRATERA_LINK).append("/").append(product?.vendorIdentifier)
                .append("/product/").append(product?.id).append(actionForLink)
                .append("&invitedBy=").append(userHashId).append("&groupId=").append(groupHashID)
        }
        return sb.toString()
    }

    private fun getProfile(application: Application): String {
        val actionForLink = getActionForLink(application)
        val sb = StringBuilder()
        // This follows the same username-first rule as posts, but the profile link has no sub-path
        // after the user part.
        if (getShareUserName().length > 0) {
            sb.append(BRATERA_LINK).append("/@").append(getShareUserName()).append(
                actionForLink
            )
        } else {
            sb.append(BRATERA_LINK).append("/user/").append(getShareUserHashId()).append(
                actionForLink
            )
        }
        return sb.toString()
    }

    private fun getReview(application: Application): String {
        val actionForLink = getActionForLink(application)
        val sb = StringBuilder()
        sb.append(BRATERA_LINK).append("/review/").append(getReviewHashId()).append(
            actionForLink
        )
        return sb.toString()
    }

    private fun getVendor(application: Application): String {
        val actionForLink = getActionForLink(application)
        val sb = StringBuilder()
        sb.append(BRATERA_LINK).append("/").append(getVendorIdentifier()).append(
            actionForLink
        )
        return sb.toString()
    }

    private fun getWishList(application: Application): String {
        val actionForLink = getActionForLink(application)
        var sb = StringBuilder()
        // This follows the same username-first rule. listingId is never null, but it is appended
        // even when it is empty.
        if (getShareUserName().length > 0) {
            sb.append(BRATERA_LINK).append("/@").append(getShareUserName())
                .append("/bookmarks/").append(listingId).append(actionForLink)
        } else {
            sb.append(BRATERA_LINK).append("/user/").append(getShareUserHashId())
                .append("/bookmarks/").append(listingId)
                .append(actionForLink)
        }
        return sb.toString()
    }

    /**
     * GROUP_BUY has no dedicated suffix and gets the generic "-app", the same as a missing action.
     */
    private fun getActionString(): String {
        return when (action) {
            Action.POST -> "-post-app"
            Action.PRODUCT -> "-product-app"
            Action.REVIEW -> "-review-app"
            Action.VENDOR -> "-vendor-app"
            Action.PROFILE -> "-profile-app"
            Action.WISH_LIST -> "-wish-list-app"
            Action.INVITE_FRIEND -> "-invite-app"
            Action.GROUP_BUY, null -> "-app"

        }
    }


    /**
     * آی دی پست که در صورت نیاز به [Action.POST] ست کنید
     *
     * @param postId
     */
    fun setPostId(postId: String?): ShareLinkUtils {
        this.postId = postId
        return this
    }

    /**
     * در صورتی که [Action.REVIEW] باشد ta می بایستی تنظیم کنید
     *
     * @param reviewHashID شناسه بازبینی
     */
    fun setReviewHashId(reviewHashID: String?): ShareLinkUtils {
        this.reviewHashId = reviewHashID
        return this
    }

    /**
     * محصول را برای [Action.PRODUCT] یا [Action.GROUP_BUY] را به کلاس ارسال کنید
     *
     * @param product محصول مد نظر
     */
    fun setProduct(product: Product): ShareLinkUtils {
        this.product = product
        return this
    }

    /**
     * در صورت نیاز به [Action.POST] یا [Action.PROFILE] در صورت تنظیم می بایستی تنظیم کنید
     *
     * @param shareUserHashId
     */
    fun setShareUserHashId(shareUserHashId: String?): ShareLinkUtils {
        this.shareUserHashId = shareUserHashId
        return this
    }

    /**
     * در صورت نیاز به [Action.POST] یا [Action.PROFILE] همچنین می توانید نام کاربری را ارسال کنید
     *
     * @param shareUserName
     */
    fun setShareUserName(shareUserName: String?): ShareLinkUtils {
        this.shareUserName = shareUserName
        return this
    }

    /**
     * در صورت نیاز به [Action.VENDOR] باید شناسه فروشگاه را ارسال کنید
     *
     * @param vendorIdentifier
     */
    fun setVendorIdentifier(vendorIdentifier: String?): ShareLinkUtils {
        this.vendorIdentifier = vendorIdentifier
        return this
    }

    /**
     * در صورت نیاز به [Action.WISH_LIST] را در صورت نیاز ارسال کنید
     *
     * @param listingId
     */
    fun setListingId(listingId: String): ShareLinkUtils {
        this.listingId = listingId
        return this
    }

    /**
     * شناسه گروه را برای [Action.PRODUCT] ارسال کنید
     *
     * @param groupHashID
     */
    fun setGroupHashID(groupHashID: String): ShareLinkUtils {
        this.groupHashID = groupHashID
        return this
    }

    /**
     * درصد فعلی گروه را برای [Action.PRODUCT] ارسال کنید
     *
     * @param groupPercent
     */
    // The group-buy share panel's names of setProduct, setGroupHashID and getShareLink.
    fun withProduct(product: Product) = setProduct(product)

    fun withGroupHash(groupHashID: String) = setGroupHashID(groupHashID)

    fun buildFor(application: Application) = getShareLink(application)

    fun setGroupPercent(groupPercent: String): ShareLinkUtils {
        this.groupPercent = groupPercent
        return this
    }


    /**
     * Each getter turns null into "", so appending it never writes the text "null" into a link.
     */
    fun getShareUserHashId(): String {
        return shareUserHashId ?: ""
    }

    fun getShareUserName(): String {
        return shareUserName ?: ""
    }

    fun getVendorIdentifier(): String {
        return vendorIdentifier ?: ""
    }

    fun getReviewHashId(): String {
        return reviewHashId ?: ""
    }

    fun getPostId(): String {
        return postId ?: ""
    }
}
