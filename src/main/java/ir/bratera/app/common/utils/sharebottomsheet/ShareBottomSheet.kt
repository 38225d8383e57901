/*
 * Shows a bottom sheet that turns one shared item into a link and hands that link to the channel
 * the user picks. The item can be a product, review, vendor, profile, wish list, group buy, post
 * or friend invitation. A companion factory writes the kind of item into a static field, and the
 * constructor copies it into the sheet, sets the title and logs the open event. The caller then
 * fills in the item's data through chained setters and calls show(), which builds the channel grid
 * and the copy row. Each channel callback asks ShareLinkUtils for the link for this action and
 * channel, puts text into the one reused ACTION_SEND intent, logs tracking events and opens the
 * system chooser. TextShare, nested at the end, shares a plain text without the sheet.
 */
package ir.bratera.app.common.utils.sharebottomsheet

import core.app.shared.data.model.ProductReview
import ir.bratera.app.common.baseold.model.other.Review2
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Telephony
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.CartViewModel
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getDrawableByResId
import ir.bratera.app.common.extension.getStringByResId
import ir.bratera.app.common.extension.verticalGridLayoutManager
import ir.bratera.app.common.utils.other.ClipboardUtils
import ir.bratera.app.common.utils.other.model.ApplicationItem
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.other.widget.SnackUtils
import ir.bratera.app.common.utils.sharebottomsheet.ShareLinkUtils.Application
import ir.bratera.app.common.utils.sharebottomsheet.applications.adapter.ApplicationsListAdapter
import ir.bratera.app.common.utils.sharebottomsheet.callback.ShareBottomSheetListener
import ir.bratera.app.common.utils.sharebottomsheet.convesationshare.ShareToConversationBottomSheet
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel

/**
 * Bottom sheet that builds a share link for its ShareAction and sends it to the channel
 * the user taps. Build it through a companion factory, chain the setters, then call show().
 */
class ShareBottomSheet(private val baseFragment: BaseFragment) : ApplicationItem.ApplicationClickListener {
    /**
     * Told only about the dialog's dismissal, through the listener that show() installs; it stays
     * null unless setListener is called, and then a dismissal goes unreported.
     */
    private var callback: ShareBottomSheetListener? = null

    /**
     * Built as soon as the sheet is constructed, from the fragment's context, so the fragment must
     * already be attached. The content view is set here so that the ButterKnife binding in init
     * finds its views inside this dialog.
     */
    private val bottomSheetDialog = BottomSheetDialog(baseFragment.context).apply {
        setContentView(R.layout.bottom_sheet_share_new_design)
    }

    /**
     * Scoped to baseFragment, so the provider returns the same ViewModel instances the fragment
     * itself gets for these classes, not new ones owned by the sheet.
     */
    private val userViewModel = ViewModelProvider(baseFragment)[UserViewModel::class.java]
    private val trackersViewModel = ViewModelProvider(baseFragment)[TrackersViewModel::class.java]
    private val cartViewModel = ViewModelProvider(baseFragment)[CartViewModel::class.java]
    private val snackUtils = SnackUtils()

    /**
     * Read from the user store the first time a tracking call needs it, then fixed for the life of
     * the sheet; a missing value becomes the empty string, which is still passed to the trackers.
     */
    private val userId: String by lazy { userViewModel.readData("userID") ?: "" }
    /**
     * Read lazily in the same way; it fills the vendor and profile messenger texts as the sharing
     * user's name.
     */
    private val userName: String by lazy { userViewModel.readData("userName") ?: "" }
    /**
     * One intent shared by every channel callback. Each callback replaces EXTRA_TEXT, but a
     * package or class name set by one channel stays on this intent for any later click on the
     * same sheet.
     */
    private val shareIntent: Intent = Intent(Intent.ACTION_SEND).setType("text/plain")

    /**
     * Passed to the product share tracker to tell product-card shares apart; set through
     * setProductcard, setShareProduct or setIsProduct.
     */
    private var isProductcard = false
    /**
     * Required by the product and group-buy link builders, which unwrap it with !!. It also
     * supplies the id for product tracking events and the product id sent to the conversation
     * sheet.
     */
    private var product: Product? = null
    /**
     * The reviewed product's id, used only as the id in review tracking events; product shares use
     * product.id instead.
     */
    private var productId: String? = null
    private var sharedProductTitle: String? = null
    private var isInFavoriteCategory = false
    /**
     * Passed as it stands to both product link builders; it is empty unless setGroupHashID or
     * setGroupHashId was called.
     */
    private var groupHashID: String = ""
    /**
     * Backing field of groupPercent, which feeds the product link and the group-buy message text.
     */
    private var _groupPercent: String = ""
    /**
     * Backing fields for the profile getters below, which turn null into the empty string.
     */
    private var _profileName: String? = null
    private var _profileUserName: String? = null
    private var _profileHashId: String? = null
    private var productPrice: String? = null
    /**
     * Sent to the conversation sheet as the vendor id, or "0" when it was never set.
     */
    private var vendorId: String? = null
    /**
     * The only input of the vendor link.
     */
    private var vendorIdentifier: String? = null
    /**
     * Passed to the wish-list link builder as its listing ids.
     */
    private var listingIds: String = ""
    /**
     * The review's hash id, the only input of the review link.
     */
    private var hashId: String? = null
    /**
     * Written by setCopyView, DynamicFeedClicked, conversationClicked and smsClicked; the
     * Telegram, WhatsApp, other and Twitter paths build their text without touching it.
     */
    private var shareLink: String = ""

    /**
     * This sheet's action: the one its factory set just before building it (setShareData may
     * change it). Declared before init, which reads it.
     */
    private var action: ShareAction = Companion.action

    /**
     * The bound views are filled by ButterKnife.bind in init; they are lateinit, so any access
     * before that call throws.
     */
    @BindView(R.id.bottom_sheet_share_Title_textview)
    lateinit var shareTitletxt: TextView

    @BindView(R.id.bottom_sheet_share_recyclerview)
    lateinit var shareRecycler: RecyclerView

    @BindView(R.id.bottom_sheet_share_copyclick_layout)
    lateinit var layoutCopyClicked: LinearLayout

    @BindView(R.id.bottom_sheet_share_copyclick_textview)
    lateinit var tvCopyClicked: TextView

    @BindView(R.id.bottom_sheet_share_copylink_textview)
    lateinit var tvCopyLink: TextView

    @BindView(R.id.bottom_sheet_share_copyclick_image)
    lateinit var ivCopyClicked: ImageView

    private var shoppingceiling = 100000

    init {
        // Must run before the when below, which writes shareTitletxt.
        ButterKnife.bind(this, bottomSheetDialog)

        // action is this sheet's own, copied from the value the factory set just before this
        // constructor ran.
        // GROUP_BUY and INVITE_FRIEND set only a title and log no open event.
        when (action) {
            // Each tracked branch sends a fixed event name to openShareIcon when the sheet is
            // built, before show() runs. For example, a sheet from getReview logs
            // "ReviewShareIconClickedEvent" even if it is never shown.
            ShareAction.PRODUCT -> {
                shareTitletxt.text = baseFragment.context?.getStringByResId(R.string.share_product)
                trackersViewModel.openShareIcon("ProductShareIconClickedEvent")
            }
            ShareAction.REVIEW -> {
                trackersViewModel.openShareIcon("ReviewShareIconClickedEvent")
                shareTitletxt.text = baseFragment.context?.getStringByResId(R.string.share_review)
            }
            ShareAction.VENDOR -> {
                trackersViewModel.openShareIcon("VendorShareIconClickedEvent")
                shareTitletxt.text = baseFragment.context?.getStringByResId(R.string.share_vendor)
            }
            ShareAction.PROFILE -> {
                trackersViewModel.openShareIcon("ProfileShareIconClickedEvent")
                shareTitletxt.text = baseFragment.context?.getStringByResId(R.string.share_profile)
            }
            ShareAction.WISH_LIST -> {
                trackersViewModel.openShareIcon("WishListShareIconClickedEvent")
                shareTitletxt.text = baseFragment.context?.getStringByResId(R.string.share_wish_list)
            }
            ShareAction.GROUP_BUY -> {
                shareTitletxt.text = baseFragment.context?.getStringByResId(R.string.share_group_buy)
            }
            // POST, like GROUP_BUY and INVITE_FRIEND, only sets the title.
            ShareAction.POST -> shareTitletxt.text = baseFragment.context?.getStringByResId(R.string.share_post)
            ShareAction.INVITE_FRIEND -> {
                shareTitletxt.text = baseFragment.context?.getStringByResId(R.string.share_invite_friend)
            }
        }
    }


    /**
     * Gets the system clipboard from the hosting activity; requireActivity throws once the
     * fragment is detached. It logs the switch state, sets the clip, then logs the copy channel,
     * both under product?.id, which may be null.
     */
    private fun copyClickedProduct(link: String) {
        val clipboard = baseFragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", link)

        trackersViewModel.productShareSwitchState(product?.id, "ProductShareOff")

        clipboard.setPrimaryClip(clip)
        trackersViewModel.productShareChannel(product?.id, "ProductShareCopy")
    }

    /**
     * Puts a fixed Persian caption line before the link, and logs under the current user's id
     * rather than the list owner's hash id.
     */
    private fun copyClickedWishList(shareLink: String) {
        ClipboardUtils.setToClipboard(
            baseFragment.activity as BaseActivity?,
            "لیست نشان شده های من\n$shareLink"
        )
        trackersViewModel.shareHandler(userId, "WishListShareToCopyClicked")
    }

    /**
     * Invite-friend and group-buy copies put the bare link on the clipboard through ClipboardUtils
     * and log nothing.
     */
    private fun copyClickedInviteFriend(shareLink: String) {
        ClipboardUtils.setToClipboard(
            baseFragment.activity as BaseActivity?,
            shareLink
        )
    }

    private fun copyClickedGroupBuy(shareLink: String) {
        ClipboardUtils.setToClipboard(
            baseFragment.activity as BaseActivity?,
            shareLink
        )
    }

    /**
     * A vendor copy sets the bare link with no tracking event.
     */
    private fun copyClickedVendor(link: String) {
        val clipboard = baseFragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", link)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Works like the product copy: a switch-state event, the clip, then a channel event, all keyed
     * by the review's productId.
     */
    private fun copyClickedReview(link: String) {
        val clipboard = baseFragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", link)
        trackersViewModel.reviewShareSwitchState(productId, "ReviewShareOff")
        clipboard.setPrimaryClip(clip)
        trackersViewModel.reviewShareChannel(productId, "ReviewShareCopy")
    }

    /**
     * The caption embeds profileName, which is empty when setProfileName got null or was never
     * called.
     */
    private fun copyClickedProfile(link: String) {
        ClipboardUtils.setToClipboard(
            baseFragment.activity as BaseActivity?,
            "پروفایل $profileName تو باسلام عالیه.\n\n$link"
        )
        trackersViewModel.shareHandler(userId, "ProfileShareToCopyClicked")
    }

    private fun copyClickedPost(link: String) {}

    /**
     * Builds the messenger text from a string resource formatted with the sharing user's name and
     * the link. It only fills shareIntent; the calling channel starts the chooser.
     */
    private fun vendorShareHandler(link: String) {
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            baseFragment.resources.getString(R.string.vendor_share_messengers_referral_off, userName, link)
        )
    }

    /**
     * The review text is the bare link, and the switch-state event is logged after the extra is
     * set.
     */
    private fun reviewShareHandler(link: String) {
        shareIntent.putExtra(Intent.EXTRA_TEXT, link)

        trackersViewModel.reviewShareSwitchState(productId, "ReviewShareOff")
    }

    /**
     * Logs the share together with the card flag, formats the referral string with product?.name
     * and the link, then logs the switch state. Like every product path, it needs product to be
     * set.
     */
    private fun productShareHandler(link: String) {
        trackersViewModel.shareProduct(product?.id, isProductcard)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            baseFragment.resources.getString(R.string.product_share_messengers_referral_off, product?.name, link)
        )
        trackersViewModel.productShareSwitchState(product?.id, "ProductShareOff")
    }

    /**
     * Formats the text with userName, the sharing user's stored name, not with profileName or
     * profileUserName.
     */
    private fun profileShareHandler(link: String) {
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            baseFragment.resources.getString(R.string.profile_share_messengers, userName, link)
        )
    }

    @SuppressLint("WrongConstant")
    private fun setShareRecylcerView() {
        shareRecycler.apply {
            // A right-to-left direction makes the two-column grid fill from the right.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            verticalGridLayoutManager(baseFragment.context, 2)
            // The item list depends on whether the user is logged in. This sheet is passed as the
            // click listener, so each tap lands in one of the *Clicked overrides below.
            adapter = ApplicationsListAdapter(
                ApplicationItem.getApplicationItem(
                    baseFragment,
                    userViewModel.isLogin(),
                    this@ShareBottomSheet
                )
            )
        }
    }

    /**
     * Computes the COPY-channel link for this action once, when show() runs, shows it and wires
     * the copy row. All setters must therefore be called before show(): otherwise the link is
     * built from default values, and the product and group-buy builders throw on a null product.
     */
    private fun setCopyView() {
        shareLink = when (action) {
            ShareAction.PRODUCT -> getProductShareLink(Application.COPY)
            ShareAction.REVIEW -> getReviewShareLink(Application.COPY)
            ShareAction.VENDOR -> getVendorShareLink(Application.COPY)
            ShareAction.PROFILE -> getProfileShareLink(Application.COPY)
            ShareAction.WISH_LIST -> getWishListShareLink(Application.COPY)
            ShareAction.GROUP_BUY -> getProductGroupBuyShareLink(Application.COPY)
            ShareAction.POST -> getPostShareLink(Application.COPY)
            ShareAction.INVITE_FRIEND -> getInviteFriendShareLink(Application.COPY)
        }

        tvCopyLink.text = shareLink

        // Reads the current shareLink, which later clicks may have replaced
        layoutCopyClicked.setOnClickListener {
            // Chooses the copy routine for the action; POST's link goes to ClipboardUtils
            // directly.
            when (action) {
                ShareAction.PRODUCT -> copyClickedProduct(shareLink)
                ShareAction.REVIEW -> copyClickedReview(shareLink)
                ShareAction.VENDOR -> copyClickedVendor(shareLink)
                ShareAction.PROFILE -> copyClickedProfile(shareLink)
                ShareAction.WISH_LIST -> copyClickedWishList(shareLink)
                ShareAction.GROUP_BUY -> copyClickedGroupBuy(shareLink)
                ShareAction.POST -> ClipboardUtils.setToClipboard(baseFragment.activity as BaseActivity?, shareLink)
                ShareAction.INVITE_FRIEND -> copyClickedInviteFriend(shareLink)
            }
            // After any copy, the row switches to its copied look, and nothing here switches it
            // back.
            tvCopyState()
        }
    }

    /**
     * Puts the copy row into its saved-to-clipboard state: a new label, a rounded background, and
     * the accent colour on both the label and the icon.
     */
    private fun tvCopyState() {
        tvCopyClicked.text = baseFragment.context.getStringByResId(R.string.save_in_clip_board)
        layoutCopyClicked.background = baseFragment.context.getDrawableByResId(R.drawable.rectangle_rounded_2dp_bratera)
        tvCopyClicked.setTextColor(baseFragment.context.getColorByResId(R.color.bratera))
        ivCopyClicked.setColorFilter(ContextCompat.getColor(baseFragment.context, R.color.bratera))
    }

    /**
     * Only replaces shareLink with the COPY link and, for the first five actions, logs a feed
     * event under userId. It starts no activity and does not dismiss the sheet, so the new link is
     * reached only through the copy row.
     */
    override fun DynamicFeedClicked() {
        shareLink = when (action) {
            ShareAction.PRODUCT -> {
                trackersViewModel.shareHandler(userId, "ProductShareToDynamicFeedClicked")
                getProductShareLink(Application.COPY)
            }
            ShareAction.REVIEW -> {
                trackersViewModel.shareHandler(userId, "ReviewShareToDynamicFeedClicked")
                getReviewShareLink(Application.COPY)
            }
            ShareAction.PROFILE -> {
                trackersViewModel.shareHandler(userId, "ProfileShareToDynamicFeedClicked")
                getProfileShareLink(Application.COPY)
            }
            ShareAction.VENDOR -> {
                trackersViewModel.shareHandler(userId, "VendorShareToDynamicFeedClicked")
                getVendorShareLink(Application.COPY)
            }
            ShareAction.WISH_LIST -> {
                trackersViewModel.shareHandler(userId, "WishListShareToDynamicFeedClicked")
                getWishListShareLink(Application.COPY)
            }
            ShareAction.GROUP_BUY -> getProductGroupBuyShareLink(Application.COPY)
            ShareAction.POST -> getPostShareLink(Application.COPY)
            ShareAction.INVITE_FRIEND -> getInviteFriendShareLink(Application.COPY)
            else -> ""
        }
    }

    /**
     * Empty: a tap on this item leaves the sheet open and changes nothing.
     */
    override fun PostClicked() {
    }


    /**
     * Builds the CONVERSATION link, passes it with the product and vendor ids to
     * ShareToConversationBottomSheet, logs the click and dismisses this sheet.
     */
    override fun conversationClicked() {
        shareLink = when (action) {
            ShareAction.PRODUCT -> {
                // The product id must be a non-null numeric string: !! throws on null and toInt
                // throws NumberFormatException otherwise. For example, "12345" is logged as 12345.
                baseFragment.trackerEvent.productShareClick(product?.id!!.toInt(), "convesation")
                getProductShareLink(Application.CONVERSATION)
            }

            ShareAction.REVIEW -> getReviewShareLink(Application.CONVERSATION)
            ShareAction.VENDOR -> getVendorShareLink(Application.CONVERSATION)
            ShareAction.PROFILE -> getProfileShareLink(Application.CONVERSATION)
            ShareAction.WISH_LIST -> getWishListShareLink(Application.CONVERSATION)
            ShareAction.GROUP_BUY -> getProductGroupBuyShareLink(Application.CONVERSATION)
            ShareAction.POST -> getPostShareLink(Application.CONVERSATION)
            ShareAction.INVITE_FRIEND -> getInviteFriendShareLink(Application.CONVERSATION)
        }


        // Missing ids go out as "0", so the conversation sheet always receives strings; a vendor
        // share with no product, for example, passes "0" as the product id. These locals shadow
        // the fields of the same names.
        val productId = product?.id ?: "0"
        val vendorId = this.vendorId ?: "0"

        // The with block calls show on the new fragment and uses that fragment's own tag as the
        // transaction tag.
        with(
            ShareToConversationBottomSheet.newInstance(baseFragment, shareLink, productId, vendorId)
        ) { show(baseFragment.requireActivity().supportFragmentManager, tag) }

        trackersViewModel.shareHandler(userId, "ShareToConversationClicked")

        // Dismissing the sheet fires the listener installed by show(), which forwards the
        // dismissal to callback.
        bottomSheetDialog.dismiss()
    }

    /**
     * Fills shareIntent with the OTHER-channel text for the action, logs per action, opens the
     * chooser and dismisses the sheet.
     */
    override fun otherClicked() {
        when (action) {
            ShareAction.PRODUCT -> {
                trackersViewModel.productShareChannel(product?.id, "ProductShareOthers")
                // Has the same non-null numeric product id requirement as conversationClicked.
                baseFragment.trackerEvent.productShareClick(product?.id!!.toInt(), "other")
                productShareHandler(getProductShareLink(Application.OTHER))
            }
            ShareAction.REVIEW -> {
                trackersViewModel.reviewShareChannel(productId, "ReviewShareOthers")
                reviewShareHandler(getReviewShareLink(Application.OTHER))
            }
            // Vendor shares log no channel event on any messenger path.
            ShareAction.VENDOR -> {
                vendorShareHandler(getVendorShareLink(Application.OTHER))
            }
            ShareAction.PROFILE -> {
                trackersViewModel.shareHandler(userId, "ProfileShareToOtherClicked")
                profileShareHandler(getProfileShareLink(Application.OTHER))
            }
            ShareAction.WISH_LIST -> {
                trackersViewModel.shareHandler(userId, "WishListShareToOtherClicked")
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "لیست نشان شده های من\n${getWishListShareLink(Application.OTHER)}"
                )
            }
            ShareAction.GROUP_BUY -> {
                // The message text puts groupPercent, as given to setGroupPercent or setDiscount,
                // in front of the group-buy link; setDiscount("20"), for example, places 20 in
                // that sentence.
                trackersViewModel.shareHandler(userId, "WishListShareToOtherClicked")
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "سلام؛\nمن یه محصول جالب توی باسلام دیدم.\nاگه این محصول رو گروهی بخریم می\u200cتونیم همه\u200cمون کد " +
                        "تخفیف $groupPercent درصد بگیریم!\nبرای خرید، از لینک زیر به گروهی که من ساختم بیا. :)\n" +
                        getProductGroupBuyShareLink(Application.OTHER)
                )
            }
            ShareAction.POST -> shareIntent.putExtra(Intent.EXTRA_TEXT, getPostShareLink(Application.OTHER))
            ShareAction.INVITE_FRIEND -> {
                shareIntent.putExtra(Intent.EXTRA_TEXT, getInviteFriendShareLink(Application.OTHER))
            }
        }

        // Starts the chooser from the fragment with the localized title; if a package is already
        // set on shareIntent, only that package's activities can appear.
        baseFragment
            .startActivity(Intent.createChooser(shareIntent, baseFragment.context.getStringByResId(R.string.share_)))
        // Dismissing the sheet reports it to callback through the dismiss listener.
        bottomSheetDialog.dismiss()
    }

    /**
     * Stores the MESSAGE link in shareLink, so the copy row copies it afterwards, and sends the
     * bare link as text. Unlike the messenger paths, it leaves the sheet open.
     */
    override fun smsClicked() {
        shareLink = when (action) {
            ShareAction.PRODUCT -> getProductShareLink(Application.MESSAGE)
            ShareAction.REVIEW -> getReviewShareLink(Application.MESSAGE)
            ShareAction.VENDOR -> getVendorShareLink(Application.MESSAGE)
            ShareAction.PROFILE -> getProfileShareLink(Application.MESSAGE)
            ShareAction.WISH_LIST -> getWishListShareLink(Application.MESSAGE)
            ShareAction.GROUP_BUY -> getProductGroupBuyShareLink(Application.MESSAGE)
            ShareAction.POST -> getPostShareLink(Application.MESSAGE)
            ShareAction.INVITE_FRIEND -> getInviteFriendShareLink(Application.MESSAGE)
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink)
        // getDefaultSmsPackage returns null when no default SMS app is set, and then the intent
        // keeps whatever package it already has.
        val defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(baseFragment.context)
        if (defaultSmsPackage != null) {
            shareIntent.setPackage(defaultSmsPackage)
        }
        baseFragment
            .startActivity(Intent.createChooser(shareIntent, baseFragment.context.getStringByResId(R.string.share_)))
    }

    /**
     * Narrows the shared intent to the Telegram package before filling in the text for the action;
     * the narrowing stays on shareIntent afterwards.
     */
    override fun telegramClicked() {
        shareIntent.setPackage("org.telegram.messenger")
        when (action) {
            ShareAction.PRODUCT -> {
                trackersViewModel.productShareChannel(product?.id, "ProductShareTelegram")
                // Has the same non-null numeric product id requirement as the other product paths.
                baseFragment.trackerEvent.productShareClick(product?.id!!.toInt(), "telegram")
                productShareHandler(getProductShareLink(Application.TELEGRAM))
            }
            ShareAction.REVIEW -> {
                trackersViewModel.reviewShareChannel(productId, "ReviewShareTelegram")
                reviewShareHandler(getReviewShareLink(Application.TELEGRAM))
            }
            ShareAction.VENDOR -> {
                vendorShareHandler(getVendorShareLink(Application.TELEGRAM))
            }
            ShareAction.PROFILE -> {
                trackersViewModel.shareHandler(userId, "ProfileShareToTelegramClicked")
                profileShareHandler(getProfileShareLink(Application.TELEGRAM))
            }
            ShareAction.WISH_LIST -> {
                trackersViewModel.shareHandler(userId, "WishListShareToTelegramClicked")
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "لیست نشان شده های من\n${getWishListShareLink(Application.TELEGRAM)}"
                )
            }
            ShareAction.GROUP_BUY -> {
                trackersViewModel.shareHandler(userId, "WishListShareToTelegramClicked")
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "سلام؛\nمن یه محصول جالب توی باسلام دیدم.\nاگه این محصول رو گروهی بخریم می\u200cتونیم همه\u200cمون کد " +
                        "تخفیف $groupPercent درصد بگیریم!\nبرای خرید، از لینک زیر به گروهی که من ساختم بیا. :)\n" +
                        getProductGroupBuyShareLink(Application.TELEGRAM)
                )
            }
            ShareAction.POST -> shareIntent.putExtra(Intent.EXTRA_TEXT, getPostShareLink(Application.TELEGRAM))
            ShareAction.INVITE_FRIEND -> {
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    getInviteFriendShareLink(Application.TELEGRAM)
                )
            }
        }

        baseFragment
            .startActivity(Intent.createChooser(shareIntent, baseFragment.context.getStringByResId(R.string.share_)))
        bottomSheetDialog.dismiss()
    }

    /**
     * Queries the activities that can handle shareIntent and targets, by class, the first one
     * whose package starts with Twitter's package name; when none matches, only the package is
     * set. The sheet is not dismissed on this path.
     */
    override fun twitterClicked() {
        var twitterFound = false
        val packageManager = baseFragment.context.packageManager
        // MATCH_DEFAULT_ONLY keeps only activities in the DEFAULT category; on newer Android
        // versions, package visibility rules can also limit what is returned.
        val resInfo = packageManager.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
        for (info in resInfo) {
            val packageName = info.activityInfo.packageName
            if (packageName.startsWith("com.twitter.android")) {
                shareIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                twitterFound = true
                break
            }
        }

        shareIntent.putExtra(Intent.EXTRA_TEXT, getInviteFriendShareLink(Application.OTHER))
        if (twitterFound) {
            baseFragment.startActivity(
                Intent.createChooser(
                    shareIntent,
                    baseFragment.context.getStringByResId(R.string.share_)
                )
            )
        } else {
            shareIntent.setPackage("com.twitter.android")
            baseFragment.startActivity(
                Intent.createChooser(
                    shareIntent,
                    baseFragment.context.getStringByResId(R.string.share_)
                )
            )
        }
    }

    /**
     * Empty: a tap on this item is ignored and the sheet stays open.
     */
    override fun instagramClicked() {
    }

    /**
     * Follows the same steps as telegramClicked, with the WhatsApp package and the WHATSAPP
     * channel.
     */
    override fun whatsappClicked() {
        shareIntent.setPackage("com.whatsapp")

        when (action) {
            ShareAction.PRODUCT -> {
                trackersViewModel.productShareChannel(product?.id, "ProductShareWhatsapp")
                // Has the same non-null numeric product id requirement as the other product paths.
                baseFragment.trackerEvent.productShareClick(product?.id!!.toInt(), "whatsapp")
                productShareHandler(getProductShareLink(Application.WHATSAPP))
            }
            ShareAction.REVIEW -> {
                trackersViewModel.reviewShareChannel(productId, "ReviewShareWhatsapp")
                reviewShareHandler(getReviewShareLink(Application.WHATSAPP))
            }
            ShareAction.VENDOR -> {
                vendorShareHandler(getVendorShareLink(Application.WHATSAPP))
            }
            ShareAction.PROFILE -> {
                trackersViewModel.shareHandler(userId, "ProfileShareToWhatsappClicked")
                profileShareHandler(getProfileShareLink(Application.WHATSAPP))
            }
            ShareAction.WISH_LIST -> {
                trackersViewModel.shareHandler(userId, "WishListShareToWhatsappClicked")
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "لیست نشان شده های من\n${getWishListShareLink(Application.WHATSAPP)}"
                )
            }
            ShareAction.GROUP_BUY -> {
                trackersViewModel.shareHandler(userId, "WishListShareToWhatsappClicked")
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "سلام؛\nمن یه محصول جالب توی باسلام دیدم.\nاگه این محصول رو گروهی بخریم می\u200cتونیم همه\u200cمون کد " +
                        "تخفیف $groupPercent درصد بگیریم!\nبرای خرید، از لینک زیر به گروهی که من ساختم بیا. :)\n" +
                        getProductGroupBuyShareLink(Application.WHATSAPP)
                )
            }
            ShareAction.POST -> shareIntent.putExtra(Intent.EXTRA_TEXT, getPostShareLink(Application.WHATSAPP))
            ShareAction.INVITE_FRIEND -> {
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    getInviteFriendShareLink(Application.WHATSAPP)
                )
            }
        }

        baseFragment
            .startActivity(Intent.createChooser(shareIntent, baseFragment.context.getStringByResId(R.string.share_)))
        bottomSheetDialog.dismiss()
    }

    /**
     * Must be the last call in the chain, because the grid and the copy link are built from the
     * fields as they stand at this moment.
     */
    fun show() {
        setShareRecylcerView()
        setCopyView()

        // window is non-null for a dialog that has a content view; its background is cleared to
        // transparent before the dialog is shown.
        bottomSheetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        bottomSheetDialog.show()
        // Installed after show(), it still receives every later dismissal, including the ones the
        // channel callbacks trigger.
        bottomSheetDialog.setOnDismissListener {
            callback?.onDismiss()
        }
    }

    /**
     * Read only by getPostShareLink; while it is null, the post link gets a null id, author hash
     * id and author name.
     */
    private var socialPost: ir.bratera.app.data.model.socialposts.SocialPost? = null

    /**
     * Every setter returns this, so configuration chains between a factory call and show().
     */
    fun setSocialPost(post: ir.bratera.app.data.model.socialposts.SocialPost?): ShareBottomSheet {
        socialPost = post
        return this
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setListener(callback: ShareBottomSheetListener): ShareBottomSheet {
        this.callback = callback
        return this
    }

    /** The bazar garmi tab's names: a product shared as a product card, and whether it is of a favourite category. */
    fun setShareProduct(shareProduct: Boolean): ShareBottomSheet = setProductcard(shareProduct)

    fun setInFavoriteCategory(inFavoriteCategory: Boolean): ShareBottomSheet {
        isInFavoriteCategory = inFavoriteCategory
        return this
    }

    fun setProductcard(productcard: Boolean): ShareBottomSheet {
        isProductcard = productcard
        return this
    }

    fun setProduct(product: Product): ShareBottomSheet {
        this.product = product
        return this
    }

    /**
     * The older product lists' form of setProduct: the shared product is named by its title and id (set the title
     * first). The product link carries neither a description nor an image, so those two are not kept.
     */
    fun setTitle(title: String?): ShareBottomSheet {
        sharedProductTitle = title
        return this
    }

    fun setDescription(description: String?): ShareBottomSheet = this

    fun setImageLink(imageLink: String?): ShareBottomSheet = this

    /**
     * Replaces any earlier product with a new one built from the id and the stored title;
     * setProductId(42L), for example, builds Product("42", sharedProductTitle, 0).
     */
    fun setProductId(id: Long): ShareBottomSheet = setProduct(Product(id.toString(), sharedProductTitle, 0))

    fun setIsProduct(isProduct: Boolean): ShareBottomSheet = setProductcard(isProduct)

    /**
     * hashId feeds the review link and productId the review trackers; productPrice is only stored.
     */
    fun setUserReviewItem(productId: String, productPrice: String, hashId: String): ShareBottomSheet {
        this.productId = productId
        this.productPrice = productPrice
        this.hashId = hashId
        return this
    }

    /** The older view layer's form of setUserReviewItem: the review's product, its price and the review id. */
    fun setReviewInfo(review: ProductReview): ShareBottomSheet =
        setUserReviewItem(review.product?.id ?: "0", (review.product?.price ?: 0L).toString(), review.reviewId ?: "")

    /** The older review lists' form of setUserReviewItem: a Review2's product, its price and hash id. */
    fun setReview(review: Review2): ShareBottomSheet =
        setUserReviewItem(review.product?.id ?: "0", (review.product?.price ?: 0L).toString(), review.hashId ?: "")

    /** The older review list's form: the sheet made by newInstance shares this review. */
    fun setShareData(review: Review2): ShareBottomSheet {
        // Replaces the action copied at construction, but init has already set the title and
        // logged the open event for the old action. A newInstance sheet therefore keeps its
        // product title and product open event while sharing the review.
        action = ShareAction.REVIEW
        return setReview(review)
    }

    /**
     * An empty value is still passed on to the product link builders.
     */
    fun setGroupHashID(groupHashID: String): ShareBottomSheet {
        this.groupHashID = groupHashID
        return this
    }

    fun setGroupPercent(groupPercent: String): ShareBottomSheet {
        _groupPercent = groupPercent
        return this
    }

    // The group-buy screens' names of setGroupHashID, setGroupPercent and show.
    fun setGroupHashId(groupHashID: String) = setGroupHashID(groupHashID)

    fun setDiscount(groupPercent: String) = setGroupPercent(groupPercent)

    fun showSheet() = show()

    /** The older vendor page's names of show and setWishlisted. */
    fun display() = show()

    fun setInWishList(inWishList: Boolean): ShareBottomSheet = setWishlisted(inWishList)

    /**
     * The older reminder list asks for a wish-list option on the sheet and says whether the
     * product is wish-listed. This sheet has no such option: both are stored and not read.
     */
    private var showWishlist = false
    private var wishlisted = false

    fun setShowWishlist(showWishlist: Boolean): ShareBottomSheet {
        this.showWishlist = showWishlist
        return this
    }

    fun setWishlisted(wishlisted: Boolean): ShareBottomSheet {
        this.wishlisted = wishlisted
        return this
    }

    /** The product's price; stored like the review's price. */
    fun setPrice(productPrice: String): ShareBottomSheet {
        this.productPrice = productPrice
        return this
    }

    val groupPercent: String
        get() = _groupPercent

    fun setProfileName(profileName: String?): ShareBottomSheet {
        _profileName = profileName
        return this
    }

    val profileName: String
        get() = _profileName ?: ""

    fun setProfileUserName(profileUserName: String?): ShareBottomSheet {
        _profileUserName = profileUserName
        return this
    }

    val profileUserName: String
        get() = _profileUserName ?: ""

    fun setProfileHashId(profileHashId: String?): ShareBottomSheet {
        _profileHashId = profileHashId
        return this
    }

    val profileHashId: String
        get() = _profileHashId ?: ""

    fun setVendorId(vendorId: String?): ShareBottomSheet {
        this.vendorId = vendorId
        return this
    }

    fun setVendorIdentifier(vendorIdentifier: String?): ShareBottomSheet {
        this.vendorIdentifier = vendorIdentifier
        return this
    }

    /** The older vendor page's name of setVendorIdentifier: the vendor's link name. */
    fun setVendorName(vendorName: String?): ShareBottomSheet = setVendorIdentifier(vendorName)

    /**
     * The older product grids' share: the product's id and price make the product whose link is
     * shared. The link text, tracking id and discount flag they pass too are not part of the
     * links this sheet builds.
     */
    fun setProductId(productId: String?): ShareBottomSheet {
        // Keeps an existing product and changes only its id, or starts from a default Product, so
        // this setter and setPriceValue can be chained in either order. For example,
        // setProductId("7").setPriceValue(1500) yields one product with id "7" and price 1500.
        product = (product ?: Product()).also { it.id = productId }
        return this
    }

    fun setPriceValue(price: Long): ShareBottomSheet {
        product = (product ?: Product()).also { it.price = price }
        return this
    }

    fun setUnusedText(text: String?): ShareBottomSheet = this

    fun setTrackingId(trackingId: String?): ShareBottomSheet = this

    fun setIncludeDiscount(includeDiscount: Boolean): ShareBottomSheet = this

    fun setListingIds(listingIds: String): ShareBottomSheet {
        this.listingIds = listingIds
        return this
    }

    /**
     * Every when over ShareAction except the one in DynamicFeedClicked lists all values with no
     * else, so a new value must get a branch in init, setCopyView, each channel callback and the
     * copy click before the code compiles.
     */
    enum class ShareAction {
        PRODUCT,
        REVIEW,
        VENDOR,
        PROFILE,
        WISH_LIST,
        GROUP_BUY,
        INVITE_FRIEND,
        POST
    }

    /**
     * product!! throws if neither setProduct nor either setProductId ran. The group hash and
     * percent are passed even for a plain product share, and are empty by default.
     */
    private fun getProductShareLink(application: Application): String {
        return ShareLinkUtils.getProduct(baseFragment)
            .setProduct(product!!)
            .setGroupHashID(groupHashID)
            .setGroupPercent(groupPercent)
            .getShareLink(application)
    }

    /**
     * Receives the product and the group hash but not the percent, which appears only in the
     * message text the channels build.
     */
    private fun getProductGroupBuyShareLink(application: Application): String {
        return ShareLinkUtils.getProductGroupBuy(baseFragment)
            .setProduct(product!!)
            .setGroupHashID(groupHashID)
            .getShareLink(application)
    }

    /** The link of the post set by setSocialPost, under its author's name. */
    private fun getPostShareLink(application: Application): String {
        return ShareLinkUtils.getPost(baseFragment)
            .setPostId(socialPost?.id?.toString())
            .setShareUserHashId(socialPost?.userHashId)
            .setShareUserName(socialPost?.userName)
            .getShareLink(application)
    }

    /**
     * Needs no data from the sheet, so an invite sheet works with no setter calls.
     */
    private fun getInviteFriendShareLink(application: Application): String {
        return ShareLinkUtils.getInviteFriend(baseFragment).getShareLink(application)
    }

    /**
     * A null vendorIdentifier is passed through as it is.
     */
    private fun getVendorShareLink(application: Application): String {
        return ShareLinkUtils.getVendor(baseFragment)
            .setVendorIdentifier(vendorIdentifier)
            .getShareLink(application)
    }

    /**
     * Both values come through getters that turn an unset field into the empty string.
     */
    private fun getProfileShareLink(application: Application): String {
        return ShareLinkUtils.getProfile(baseFragment)
            .setShareUserHashId(profileHashId)
            .setShareUserName(profileUserName)
            .getShareLink(application)
    }

    /**
     * Reuses the profile hash id and user name, so a wish-list sheet needs setProfileHashId and
     * setProfileUserName as well as setListingIds.
     */
    private fun getWishListShareLink(application: Application): String {
        return ShareLinkUtils.getWishList(baseFragment)
            .setShareUserHashId(profileHashId)
            .setShareUserName(profileUserName)
            .setListingId(listingIds)
            .getShareLink(application)
    }

    /**
     * Uses only the review's hash id, which stays null until a review setter runs.
     */
    private fun getReviewShareLink(application: Application): String {
        return ShareLinkUtils.getReview(baseFragment)
            .setReviewHashId(hashId)
            .getShareLink(application)
    }

    /**
     * The factories hand their action to the sheet they build through [Companion.action]; each
     * sheet keeps its own copy, so a later factory call leaves the sheets already built alone.
     */
    companion object {
        // Chosen by the factory methods below before the sheet is built
        private var action: ShareAction = ShareAction.PRODUCT

        /** The older reminder list's name of getPrdduct. */
        @JvmStatic
        fun from(baseFragment: BaseFragment): ShareBottomSheet = getPrdduct(baseFragment)

        /** The older vendor page's names of getPrdduct and getVendor. */
        @JvmStatic
        fun forProduct(baseFragment: BaseFragment): ShareBottomSheet = getPrdduct(baseFragment)

        @JvmStatic
        fun forVendor(baseFragment: BaseFragment): ShareBottomSheet = getVendor(baseFragment)

        /** The bazar garmi tab's name of getPrdduct. */
        @JvmStatic
        fun getInstance(baseFragment: BaseFragment): ShareBottomSheet = getPrdduct(baseFragment)

        /** Shares a plain text (a bazar garmi page's name) through the system's share sheet. */
        @JvmStatic
        fun with(baseFragment: BaseFragment): TextShare = TextShare(baseFragment)

        /** The older product lists' name of getPrdduct. */
        @JvmStatic
        fun newInstance(baseFragment: BaseFragment): ShareBottomSheet = getPrdduct(baseFragment)

        /**
         * Every factory writes the static action and then constructs the sheet, in that order,
         * because the new sheet copies the field while its properties are initialised.
         */
        @JvmStatic
        fun getPrdduct(baseFragment: BaseFragment): ShareBottomSheet {
            action = ShareAction.PRODUCT
            return ShareBottomSheet(baseFragment)
        }

        @JvmStatic
        fun getReview(baseFragment: BaseFragment): ShareBottomSheet {
            action = ShareAction.REVIEW
            return ShareBottomSheet(baseFragment)
        }

        /** The older view layer's name of getReview. */
        @JvmStatic
        fun createReviewSheet(baseFragment: BaseFragment): ShareBottomSheet = getReview(baseFragment)

        /** Shares a post (the older post screens; the post is set by setSocialPost). */
        @JvmStatic
        fun createPostSheet(baseFragment: BaseFragment): ShareBottomSheet {
            // The sheet's post must come from setSocialPost before show(), because the COPY link
            // is built there.
            action = ShareAction.POST
            return ShareBottomSheet(baseFragment)
        }

        @JvmStatic
        fun getVendor(baseFragment: BaseFragment): ShareBottomSheet {
            action = ShareAction.VENDOR
            return ShareBottomSheet(baseFragment)
        }

        /** The older vendor page's names of getVendor and getPrdduct. */
        @JvmStatic
        fun createVendorSheet(baseFragment: BaseFragment): ShareBottomSheet = getVendor(baseFragment)

        @JvmStatic
        fun createProductSheet(baseFragment: BaseFragment): ShareBottomSheet = getPrdduct(baseFragment)

        @JvmStatic
        fun getProfile(baseFragment: BaseFragment): ShareBottomSheet {
            action = ShareAction.PROFILE
            return ShareBottomSheet(baseFragment)
        }

        @JvmStatic
        fun getWishList(baseFragment: BaseFragment): ShareBottomSheet {
            action = ShareAction.WISH_LIST
            return ShareBottomSheet(baseFragment)
        }

        @JvmStatic
        fun getGroupBuy(baseFragment: BaseFragment): ShareBottomSheet {
            action = ShareAction.GROUP_BUY
            return ShareBottomSheet(baseFragment)
        }

        @JvmStatic
        fun getInviteFriend(baseFragment: BaseFragment): ShareBottomSheet {
            action = ShareAction.INVITE_FRIEND
            return ShareBottomSheet(baseFragment)
        }
    }

    /** A plain text shared through the system's share sheet. */
    class TextShare(private val baseFragment: BaseFragment) {
        /**
         * Starts empty, and show() sends it unchanged if setShareText was never called.
         */
        private var text: String = ""

        /**
         * Returns this, so the text can be chained straight into show().
         */
        fun setShareText(text: String): TextShare {
            this.text = text
            return this
        }

        /** The older review rows' form of with: a review is shared by the review sheet. */
        fun setReview(review: Review2): ShareBottomSheet = getReview(baseFragment).setReview(review)

        /**
         * Builds a fresh intent on each call, so nothing carries over from one share to the next.
         */
        fun show() {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            // A null title lets the system use its own default title for the chooser.
            baseFragment.startActivity(Intent.createChooser(send, null))
        }
    }
}
