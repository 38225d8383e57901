/*
 * Builds a share panel for a group-buy product offer: it inflates its layout into itself and wires
 * each share target when it is constructed. Every target gets its link from buildShareLink with
 * the same product and group hash, changing only the application value, and passes it to the
 * clipboard, an in-app conversation sheet or an ACTION_SEND chooser. One shareIntent is reused
 * across clicks, so each send path sets or clears its target package before opening the chooser.
 * Tracking events go through a TrackersViewModel scoped to the host fragment.
 */
package ir.bratera.app.product.feature.groupbuy.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getLocalizedString
import com.bratera.chat.presentation.util.extension.hide
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.sharebottomsheet.ShareLinkUtils
import ir.bratera.app.common.utils.sharebottomsheet.convesationshare.ShareToConversationBottomSheet
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.tracker.SessionManager
import ir.bratera.app.common.utils.other.ClipboardUtils
import ir.bratera.app.common.utils.other.PackageUtils
import ir.bratera.app.databinding.ProductShareBinding

class GroupBuyProductShareView(
    val percent: String,
    val product: Product,
    val groupHashID: String,
    val baseFragment: BaseFragment,
    context: Context,
    attrs: AttributeSet? = null
) : BaseProductShareView(context, attrs) {
    /**
     * Shared by the post, Telegram and WhatsApp paths; its package and EXTRA_TEXT carry over
     * between clicks until a path overwrites them.
     */
    private val shareIntent = Intent(Intent.ACTION_SEND)
    var whatsAppInstalled = true
    var telegramAppInstalled = true
    /**
     * ViewModelProvider(baseFragment) returns instances held in the fragment's store, so these are
     * the same objects other code using that fragment receives.
     */
    private val viewModel = ViewModelProvider(baseFragment).get(TrackersViewModel::class.java)
    private val userViewModel = ViewModelProvider(baseFragment).get(UserViewModel::class.java)
    /**
     * Read once at construction; when the key is absent, every later tracking call sends an empty
     * string.
     */
    private val userId = userViewModel.getString("userID") ?: ""
    private val binding: ProductShareBinding = ProductShareBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Property initializers run in declaration order before this block, so binding already exists
     * when setupViews runs; moving this block above binding would break that.
     */
    init {
        setupViews()
    }

    private fun setupViews() {
        shareIntent.type = "text/plain"
        // These checks run before the listeners are attached, so a missing app's view is hidden
        // and its click path cannot be reached.
        hideWhatsAppIfNotInstalled()
        hideTelegramIfNotInstalled()
        showCopyText()
        with(binding) {
            tpTelegramView.setOnClickListener {
                shareToTelegram()
            }
            tpWhatsAppView.setOnClickListener {
                shareToWhatsApp()
            }
            tpConversationView.setOnClickListener {
                shareToConversation()
            }
            tpPostView.setOnClickListener {
                shareToPost()
            }
            // Copies first, then shows the confirmation text on the same view.
            bottomSheetShareCopyClickTextview.setOnClickCallBack {
                copyInviteLink()
                showClipboardHint()
            }
        }
    }

    private fun hideTelegramIfNotInstalled() {
        if (!PackageUtils.isAppInstalled("org.telegram.messenger", context.packageManager)) {
            binding.tpTelegramView.hide()
            telegramAppInstalled = false
        }
    }

    private fun hideWhatsAppIfNotInstalled() {
        if (!PackageUtils.isAppInstalled("com.whatsapp", context.packageManager)) {
            binding.tpWhatsAppView.hide()
            whatsAppInstalled = false
        }
    }

    /**
     * The cast throws if the fragment has no activity or its activity is not a BaseActivity.
     */
    private fun copyInviteLink() {
        ClipboardUtils.copy(
            baseFragment.activity as BaseActivity,
            buildShareLink(ShareLinkUtils.Application.COPY)
        )
        viewModel.sendEvent("invite_copy", SessionManager.getInstance().sessionId)
    }

    private fun buildShareLink(application: ShareLinkUtils.Application): String {
        return ShareLinkUtils.getProductGroupBuy(baseFragment)
            .withProduct(product)
            .withGroupHash(groupHashID)
            .buildFor(application)
    }

    private fun shareToConversation() {
        val link = buildShareLink(ShareLinkUtils.Application.CONVERSATION)
        // A null product id is sent to the conversation sheet as "0".
        val productId = product.productId ?: "0"
        val shareToConversationBottomSheet =
            ShareToConversationBottomSheet.newInstance(baseFragment, link, productId, "0")
        shareToConversationBottomSheet.show(
            baseFragment.requireActivity().supportFragmentManager,
            shareToConversationBottomSheet.tag
        )
        viewModel.trackUserEvent(userId, "ShareToConversationClicked")
    }

    private fun shareToPost() {
        viewModel.trackUserEvent(userId, "ShareToPostClicked")
        // Clears any Telegram or WhatsApp package left on the shared intent, so the chooser lists
        // every app that accepts text.
        shareIntent.setPackage(null)
        // Same Persian text as the Telegram and WhatsApp paths, with the percent inserted and the
        // link built for POST.
        val message =
            "سلام؛\n" + "من یه محصول جالب توی بازارنما دیدم.\n" + "اگه این محصول رو گروهی بخریم می\u200cتونیم همه\u200cمون کد تخفیف $percent درصد بگیریم!\n" + "برای خرید، از لینک زیر به گروهی که من ساختم بیا. :)\n" + buildShareLink(
                ShareLinkUtils.Application.POST
            )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, message
        )
        baseFragment.startActivity(
            Intent.createChooser(
                shareIntent,
                baseFragment.context.getLocalizedString(R.string.share_)
            )
        )
    }

    private fun shareToTelegram() {
        // Limits the chooser to Telegram; putExtra below replaces the EXTRA_TEXT from any earlier
        // click under the same key.
        shareIntent.setPackage("org.telegram.messenger")
        viewModel.trackUserEvent(userId, "WishListShareToTelegramClicked")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "سلام؛\n" + "من یه محصول جالب توی بازارنما دیدم.\n" + "اگه این محصول رو گروهی بخریم می\u200cتونیم همه\u200cمون کد تخفیف $percent درصد بگیریم!\n" + "برای خرید، از لینک زیر به گروهی که من ساختم بیا. :)\n" + buildShareLink(
                ShareLinkUtils.Application.TELEGRAM
            )
        )
        baseFragment.startActivity(
            Intent.createChooser(
                shareIntent,
                baseFragment.context.getLocalizedString(R.string.share_)
            )
        )
    }

    private fun shareToWhatsApp() {
        shareIntent.setPackage("com.whatsapp")
        viewModel.trackUserEvent(userId, "WishListShareToWhatsappClicked")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "سلام؛\n" + "من یه محصول جالب توی بازارنما دیدم.\n" + "اگه این محصول رو گروهی بخریم می\u200cتونیم همه\u200cمون کد تخفیف $percent درصد بگیریم!\n" + "برای خرید، از لینک زیر به گروهی که من ساختم بیا. :)\n" + buildShareLink(
                ShareLinkUtils.Application.WHATSAPP
            )
        )
        baseFragment.startActivity(
            Intent.createChooser(
                shareIntent,
                baseFragment.context.getLocalizedString(R.string.share_)
            )
        )
    }

    private fun showCopyText() {
        // Displays the COPY variant, the same link copyInviteLink puts on the clipboard.
        val link = buildShareLink(ShareLinkUtils.Application.COPY)
        binding.shareLinkText.text = link
    }

    private fun showClipboardHint() {
        binding.bottomSheetShareCopyClickTextview.showText(
            baseFragment.context.getLocalizedString(
                R.string.save_in_clip_board
            )
        )
    }
}
