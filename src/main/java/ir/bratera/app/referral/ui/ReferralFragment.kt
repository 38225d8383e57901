/*
 * Shows the referral screen: the user's invite link, the reward rules, the user's referral totals
 * and a list of referred users. The view is inflated once and reused, and its setup is deferred
 * with a post. After that, setupViews wires the click handlers, getData loads the page content and
 * getUserReferralData loads the user's totals. The two loads run as separate coroutines on the
 * fragment's lifecycle scope, and each one writes to the shared binding when its result arrives.
 * Both loads are gated by remote config flags, and clicks on list items come back through
 * ReferredUsersCallBack to send reminders.
 */
package ir.bratera.app.referral.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import browser.BrowserUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.ReferralBinding
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getStringRes
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.setupLayoutManager
import ir.bratera.app.common.extension.showToast
import ir.bratera.app.common.extension.showToastMessage
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.explore.data.viewmodel.ExploreViewModel
import ir.bratera.app.referral.adapter.ReferralStepItemsAdapter
import ir.bratera.app.referral.adapter.ReferredUsersAdapter
import ir.bratera.app.referral.data.FriendViewModel
import ir.bratera.app.referral.model.User
import ir.bratera.app.referral.ui.invitefriends.ui.FriendsInviteFragment
import ir.bratera.app.tracker.TrackerEvent
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import referralcallback.ReferredUsersCallBack
import referralpage.ReferralPage

/**
 * Hilt injects the view models. The fragment passes itself to ReferredUsersAdapter as the
 * callback, so adapter remind taps land in onRemindClick.
 */
@AndroidEntryPoint
class ReferralFragment : Hilt_ReferralFragment(), ReferredUsersCallBack {

    /**
     * Kept across view recreation: onCreateView inflates only when this is null, so a later
     * onCreateView returns the same root.
     */
    var binding: ReferralBinding? = null

    private val friendViewModel: FriendViewModel by viewModels()
    private val stepItemsAdapter = ReferralStepItemsAdapter()
    private val referredUsersAdapter = ReferredUsersAdapter(this)
    val exploreViewModel: ExploreViewModel by viewModels()

    /**
     * One intent is reused for every share; each click replaces its EXTRA_TEXT, so text from an
     * earlier click does not build up.
     */
    private val shareIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
    }

    /**
     * Computed on first use and then fixed for the fragment's life. Every space is stripped after
     * formatting, so "ab cd" becomes "abcd".
     */
    private val shareLink by lazy {
        resources.getString(R.string.salam_resan_link_structure, getCurrentUserHashId()).replace(" ", "")
    }
    private val accessToken by lazy {
        userViewmodel.getPreference("accessToken") ?: ""
    }

    /**
     * Runs once from the posted block in onViewCreated, before either load. The header texts set
     * here are placeholders that bindReferralPages overwrites when page content arrives.
     */
    private fun setupViews() {
        binding?.apply {
            // The title and description both embed the gift amount formatted in Toman.
            textReferralPageHeaderTitle.text =
                context.getString(
                    R.string.referral_page_header_title,
                    PriceUtils.formatWithCurrency(App.referralGiftAmount, PriceUtils.Currency.Toman)
                )
            textReferralHeaderDescription.text =
                context.getString(
                    R.string.referral_page_header_description,
                    PriceUtils.formatWithCurrency(App.referralGiftAmount, PriceUtils.Currency.Toman)
                )
            recyclerReferralSteps.apply {
                setupLayoutManager(context)
                adapter = stepItemsAdapter
            }
            recyclerReferredUsers.apply {
                setupLayoutManager(context)
                adapter = referredUsersAdapter
            }
            // Logs the share with its link, then opens a chooser. The shared text is the share
            // message, a blank line, then the link.
            buttonReferralShare.setOnClickListener {
                TrackerEvent.Companion.getInstance().trackShareLink("referral_main_page", shareLink)
                shareIntent.apply {
                    putExtra(Intent.EXTRA_TEXT, App.shareMessage + "\n\n" + shareLink)
                }
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        context.getStringRes(R.string.share_)
                    )
                )
            }
            viewAllReferredUsers.setOnClickListener {
                BrowserUtils.openUrl(context, "https://bratera.com/account/invite-multipurchase")
            }
            // When remoteConfig is null or the contact flag is off, the invite entry is hidden and
            // no listener is set.
            if (remoteConfig != null && remoteConfig.referralConfig.isContactInviteEnabled) {
                invite.setOnClickListener {
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.READ_CONTACTS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Request code 1 must match the check in onRequestPermissionsResult, which
                        // continues to the invite screen after a grant.
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            1
                        )
                    } else {
                        TrackerEvent.Companion.getInstance()
                            .trackEvent("referral_invite_contacts", true)
                        fragmentNavigation.navigateTo(
                            FriendsInviteFragment()
                        )
                    }
                }
            } else {
                invite.gone()
            }
        }
    }

    private fun hideProgress() {
        binding?.progressLoading?.gone()
    }

    private var initState = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferring to the view's message queue runs setup after the view is attached and laid
        // out.
        view.post {
            // The fragment may detach before the posted block runs, so setup is skipped when there
            // is no activity.
            if (activity == null) return@post
            if (initState != 0) return@post

            binding?.inviteFriendLink?.setOnClickListener {
                TrackerEvent.Companion.getInstance()
                    .trackEvent("referral_rules", true)
                BrowserUtils.openUrl(activity, "http://bratera.com/about/invite-terms")
            }

            setupViews()
            getData()
            getUserReferralData()
        }

    }

    /**
     * Does nothing unless the page-data flag is on. Status SUCCESS binds the page, and both ERROR
     * and a thrown exception only hide the progress bar, leaving the placeholder header.
     */
    fun getData() {
        val isFeatureActive = remoteConfig != null && remoteConfig.referralConfig.isPageDataEnabled

        if (isFeatureActive) {
            lifecycleScope.launch {
                exploreViewModel.getExploreData(getCurrentUserId()).catch {
                    hideProgress()
                }.collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The page content is read from the element at index 1 of the returned
                            // list, whose items are cast to ReferralPage.
                            bindReferralPages(it.data?.get(1)?.items as ArrayList<ReferralPage>)
                        }
                        Status.ERROR -> {
                            hideProgress()
                        }
                        else -> {}
                    }
                }
            }
        }

    }

    /**
     * Does nothing unless the user-data flag is on. Only SUCCESS is handled; other statuses and
     * thrown errors leave the screen as it is.
     */
    fun getUserReferralData() {
        val isFeatureActive = remoteConfig != null && remoteConfig.referralConfig.isUserDataEnabled
        if (isFeatureActive) {
            lifecycleScope.launch {
                friendViewModel.getReferralUser().catch {
                }.collect {
                    if (it.status == Status.SUCCESS) {
                        bindUser(it.data)
                    }
                }
            }
        }
    }

    lateinit var bitmap: Bitmap

    /**
     * Reveals the header image and subtitle, then replaces the header texts with server content.
     */
    private fun bindReferralPages(data: ArrayList<ReferralPage>) {
        binding?.apply {
            imageReferralHeader.visible()
            textReferralHeaderSubtitle.visible()
            progressLoading.gone()
        }
        // Uses only the first page and, below, only its first banner, so both lists are expected
        // to be non-empty.
        val page = data[0].content
        binding?.textReferralPageHeaderTitle?.text = page.title
        binding?.textReferralHeaderDescription?.text = page.description
        binding?.textReferralHeaderSubtitle?.text = page.subtitle
        page.steps?.let {
            stepItemsAdapter.setItems(it)
        }
        val item = page.banners[0]
        binding?.imageBanner?.let {
            Glide.with(context).load(item.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
        }
        // The banner becomes clickable only when it carries a link; with an empty link it only
        // shows the image.
        if (item.link.isNotEmpty()) {
            binding?.imageBanner?.setOnClickListener {
                TrackerEvent.Companion.getInstance()
                    .trackEvent("referral_banner_link", true)
                BrowserUtils.openUrl(
                    context,
                    item.link
                )
            }
        }
        val action = page.action
        // The view-all button keeps the listener from setupViews unless the page supplies a
        // visible action, in which case its text and target are replaced.
        if (action != null && action.isVisible) {
            binding?.viewAllReferredUsers?.text = action.text
            binding?.viewAllReferredUsers?.setOnClickListener {
                BrowserUtils.openUrl(context, action.link)
            }
            binding?.viewAllReferredUsers?.visible()
        }
    }

    /**
     * A null user leaves the screen untouched, including the progress bar.
     */
    private fun bindUser(data: User?) {
        data ?: return

        binding?.apply {
            scrollMain.visible()
            progressLoading.gone()
            // The friend count is leads plus customers, so 3 leads and 2 customers shows "5".
            textNumberOfReferredFriends.text =
                context.getString(
                    R.string.just_invite,
                    data.leads?.size?.plus(data.customers?.size!!).toString()
                )
            // A zero amount shows the no-credit text instead of a formatted zero; any other value
            // is formatted in the default currency.
            textTotalGiftCreditAmount.text = if (data.totalCount == 0) {
                context.getStringRes(R.string.no_gift_credit)
            } else {
                PriceUtils.formatAmount(data.totalCount, PriceUtils.defaultCurrency)
            }
            textUsedGiftCreditAmount.text = if (data.loadedCount == 0) {
                context.getStringRes(R.string.no_gift_credit)
            } else {
                PriceUtils.formatAmount(data.loadedCount, PriceUtils.defaultCurrency)
            }
            textUserName.text = currentUser.name
            Glide.with(context)
                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.ic_avatar_placeholder))
                .load(currentUser.avatar).into(imageUserAvatar)
        }
        // Customers and leads are handed over separately. The referred-users section appears only
        // if at least one of the two lists has entries.
        data.customers?.let { referredUsersAdapter.setCustomers(it) }
        data.leads?.let { referredUsersAdapter.setLeads(it) }

        if (!data.customers.isNullOrEmpty() || !data.leads.isNullOrEmpty()) {
            binding?.layoutReferredUsers?.visible()
        }
    }

    /**
     * Request code 11 with RESULT_OK writes the bitmap field to the returned URI. When the intent
     * has no URI the stream is null and nothing is written.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            try {
                val stream: OutputStream? = data?.data?.let {
                    context.contentResolver.openOutputStream(
                        it
                    )
                }
                val bao = ByteArrayOutputStream()
                // The bitmap is encoded to PNG at quality 100 in memory and recycled before the
                // bytes are written, so it cannot be used again afterwards.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao)
                val byteArray = bao.toByteArray()
                bitmap.recycle()
                stream?.write(byteArray)
                stream?.flush()
                stream?.close()
            } catch (e: IOException) {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sets navigation chrome each time the view is created: bottom navigation on, toolbar and
     * search off, and a header with the invite title.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNavigation.setBottomNavigationVisible(true)
        fragmentNavigation.setToolbarVisible(false)
        fragmentNavigation.setSearchVisible(false, "")
        fragmentNavigation.setHeader(true, context.getStringRes(R.string.invite_friends_gift))
        // making view
        if (binding == null) {
            binding = ReferralBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    /**
     * Both onDestroy and onPause restore the toolbar that onCreateView hid, so leaving this screen
     * brings it back for the next screen.
     */
    override fun onDestroy() {
        fragmentNavigation.setToolbarVisible(true)
        super.onDestroy()
    }

    override fun onPause() {
        fragmentNavigation.setToolbarVisible(true)
        super.onPause()
    }

    /**
     * Sends a reminder for the referred user's id, converted to Int. SUCCESS, ERROR and EMPTY each
     * clear the user's loading flag and refresh that row, passing the user as the change payload.
     * Only SUCCESS and ERROR also show a toast; other statuses are ignored.
     */
    override fun onRemindClick(user: User.ReferredUser, position: Int) {
        lifecycleScope.launch {
            friendViewModel.remindFirstPurchase(user.id.toInt()).catch {
            }.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        user.isLoading = false
                        referredUsersAdapter.notifyItemChanged(position, user)
                        context.showToast(R.string.remind_first_purchase_send_successfully, true)
                    }
                    Status.ERROR -> {
                        user.isLoading = false
                        referredUsersAdapter.notifyItemChanged(position, user)
                        context.showToastMessage(it.message.toString(), true)
                    }
                    Status.EMPTY -> {
                        user.isLoading = false
                        referredUsersAdapter.notifyItemChanged(position, user)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Checks the current permission state again instead of reading grantResults. A grant for
     * request 1 continues to the contact invite screen, and a denial does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // if you have request multiple permissions,
        // change this "if" statement to "when" statement
        if (requestCode == 1 && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            TrackerEvent.Companion.getInstance().trackEvent("referral_invite_contacts", true)
            fragmentNavigation.navigateTo(FriendsInviteFragment())
        }
    }

    /**
     * Both overrides return true unconditionally.
     */
    override fun showToolbar(): Boolean {
        return true
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): ReferralFragment {
            return ReferralFragment()
        }
    }
}
