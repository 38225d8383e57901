/*
 * Shows the signed-in user's account screen, or a sign-up prompt when no auth token is stored. For
 * a signed-in user it fills a profile header, credit, orders entry, promotion banner and a menu
 * list whose rows depend on remote config and on whether the user has a vendor. Each menu row
 * click returns through onAccountClickListener, which pushes a fragment, opens a link, starts
 * another app or shows a dialog. The binding outlives a single view creation, so onViewCreated
 * checks whether the views were already set up before initialising them again. A swipe refresh
 * re-runs the profile, credit, orders and menu setup, and the refresh indicator is turned off in
 * setProfileData.
 */
package ir.bratera.app.account

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratera.app.common.features.extensions.appendCustomChromeQuery
import com.bratera.app.common.features.extensions.appendWebviewQuery
import com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel
import com.bratera.app.feature.webivew.webview.presentation.WebViewFragment
import com.bratera.app.feature_wishlist.presentation.wishlist.WishListFragment
import com.bratera.app.navigation.screen.ProfileInitialModel
import com.bratera.app.navigation.screen.ProfileScreen
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener
import com.bratera.app.network.auth.AuthToken
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.AppVersionUtil
import ir.bratera.app.R
import ir.bratera.app.account.adapter.AccountAdapter
import ir.bratera.app.account.callback.AccountListener
import ir.bratera.app.account.data.AccountViewModel
import ir.bratera.app.account.view.orders.AccountOrderItemClickListener
import ir.bratera.app.account.view.profile.Profile
import ir.bratera.app.cart.basket.fragment.cart.ContactListFragment
import ir.bratera.app.common.extension.getDrawableByResId
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.isVisible
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.preferences.PrefManager
import ir.bratera.app.databinding.FragmentAccountBinding
import ir.bratera.app.main.navigation.remote.RemoteNavigationModel
import ir.bratera.app.LoginActivity
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.main.presentation.UpdateAppBottomSheetFragment
import ir.bratera.app.profile.presentation.viewmodel.ProfileViewModel
import ir.bratera.app.purchase.invoice.InvoiceTabFragment
import ir.bratera.app.remotconfig.RemoteConfig
import ir.bratera.app.reviewuser.fragment.UserReviewTabFragment
import ir.bratera.app.setting.SettingFragment
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint 
class AccountFragment : Hilt_AccountFragment<AccountViewModel>(),
    AccountListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a fragment
     * returning from the back stack reuses the same view tree and its visibility state.
     */
    var binding: FragmentAccountBinding? = null

    @Inject
    lateinit var sharedPreferencesConnector: SharedPreferencesConnector

    override val shouldHandleNetworkConnectionError: Boolean
        get() = false

    @Inject
    lateinit var urlOpener: UrlOpener

    override val viewModel: AccountViewModel by viewModels()

    /**
     * Scoped to this fragment and created on first access; this one is first touched only when the
     * user confirms logout in showDialog.
     */
    private val newLoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * First read in onViewCreated, to load the cached credit string from shared preferences.
     */
    internal val userViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    private val profileViewModel by lazy {
        ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    /**
     * Receives this fragment as its AccountListener, so row clicks and badge updates come back
     * through onAccountClickListener and onAccountReviewBadgeUpdate.
     */
    internal val accountAdapter: AccountAdapter by lazy { AccountAdapter(this) }

    /**
     * Starts empty, which makes the first onViewCreated run the full view setup;
     * initRecyclerAccount replaces it with a filled list.
     */
    private var arrayAccount: ArrayList<Account>? = ArrayList()

    /**
     * Builds a new list on every read, so remote config and vendor changes show up on each
     * refresh. Rows come in this order: review, optional wheel, optional wishlist, addresses,
     * settings, the vendor rows, an Account(true) entry, update, help, exit and a final
     * Account(true). For example, with both config flags off and a user who has a vendor id, the
     * list has 11 entries. Titles come from context?.resources, so they are null while the
     * fragment has no context.
     */
    private val accountArraylist: ArrayList<Account>
        get() {
            val list = ArrayList<Account>()
            list.add(
                Account(
                    context?.resources?.getString(R.string.account_review),
                    R.drawable.ic_star_outline,
                    Item.REVIEW
                )
            )
            // A missing myAccountConfig or a null flag counts as false, so the wheel row is left
            // out.
            val showWheel = RemoteConfig.instance.myAccountConfig?.showWheel ?: false
            if (showWheel) {
                list.add(
                    Account(
                        context?.resources?.getString(R.string.wheel),
                        R.drawable.ic_wheel, Item.WHEEL
                    )
                )
            }
            val showWishList = RemoteConfig.instance.myAccountConfig?.showList ?: false
            if (showWishList) {
                list.add(
                    Account(
                        context?.resources?.getString(R.string.wishlist),
                        R.drawable.ic_bookmark_gray_600,
                        Item.BOOKMARK
                    )
                )
            }
            list.add(
                Account(
                    context?.resources?.getString(R.string.address_list),
                    R.drawable.ic_location24,
                    Item.ADDRESSES
                )
            )

            list.add(
                Account(
                    context?.resources?.getString(R.string.setting),
                    R.drawable.ic_setting,
                    Item.SETTINGS
                )
            )
            // The whole vendor section, with its leading Account(true) entry, is skipped while the
            // fragment is detached.
            if (!isDetached) {
                val currentUser = viewModel.currentUser
                val vendorId = currentUser?.vendor?.id
                // Having a vendor depends only on a non-null vendor id. Both branches use
                // Item.VENDOR_MANAGEMENT with different titles, and onAccountClickListener checks
                // the id again to pick the action.
                val hasVendor = vendorId != null
                if (hasVendor) {
                    list.add(Account(true))
                    list.add(
                        Account(
                            context?.resources?.getString(R.string.account_vendor_managment),
                            R.drawable.ic_vendor_management,
                            Item.VENDOR_MANAGEMENT
                        )
                    )
                    list.add(
                        Account(
                            context?.resources?.getString(R.string.my_vendor),
                            R.drawable.ic_eye_view,
                            Item.MY_VENDOR
                        )
                    )
                } else {
                    list.add(
                        Account(
                            context?.resources?.getString(R.string.create_vendor),
                            R.drawable.ic_vendor_management,
                            Item.VENDOR_MANAGEMENT
                        )
                    )
                }
            }

            list.add(Account(true))
            list.add(
                Account(
                    context?.resources?.getString(R.string.update_app),
                    R.drawable.ic_update_app,
                    Item.UPDATE
                )
            )
            list.add(
                Account(
                    context?.resources?.getString(R.string.account_support),
                    R.drawable.ic_support_3,
                    Item.HELP
                )
            )
            list.add(
                Account(
                    context?.resources?.getString(R.string.account_exit),
                    R.drawable.ic_logout,
                    Item.EXIT
                )
            )
            list.add(Account(true))
            return list
        }


    private fun initClickListener() {
        // Tapping the profile header opens the user's own profile screen, tagged with the
        // "account" source.
        binding?.fragmentAccountProfileView?.let {
            it.setOnClickListener {
                navigator.pushTo(ProfileScreen(ProfileInitialModel.SelfProfile("account")))
            }
        }
    }


    private fun initCredit() {
        // Each call starts a new collection in lifecycleScope. The empty catch swallows flow
        // errors, so a failed request ends collection without a crash, and each emitted value goes
        // to InitCreditCollector.
        lifecycleScope.launch {
            viewModel.getUserCredit().catch {
            }.collect(InitCreditCollector(this@AccountFragment))
        }
    }

    private fun initOrderView() {
        // Re-sets the listener on each call; onRefresh calls this again and replaces the earlier
        // listener.
        binding?.fragmentAccountOrderView?.setOnItemClickListener(object :
            AccountOrderItemClickListener {
            override fun onOrdersClicked() {
                navigator.fragNavController.pushFragment(InvoiceTabFragment())

            }
        })
    }

    private fun initPromotionView() {
        // The banner is made visible only when promotionItem.show is true; otherwise the layout
        // keeps whatever visibility it already has. Colors are parsed with Color.parseColor, which
        // accepts forms such as "#RRGGBB" or "#AARRGGBB". The same textColor tints the title, the
        // description and the arrow.
        binding?.let { binding ->
            RemoteConfig.instance.myAccountConfig?.let { myAccountConfig ->
                myAccountConfig.promotionItem?.let { promotionItem ->
                    if (promotionItem.show != null && promotionItem.show!!) {
                        binding.layoutPromotion.visibility = View.VISIBLE
                        promotionItem.icon?.let { binding.icon.loadSvgCoil(it) }
                        binding.title.text = promotionItem.title
                        binding.description.text = promotionItem.description
                        binding.viewPromotion.setBackgroundColor(Color.parseColor(promotionItem.backgroundColor))
                        binding.title.setTextColor(Color.parseColor(promotionItem.textColor))
                        binding.description.setTextColor(Color.parseColor(promotionItem.textColor))
                        binding.iconArrow.setColorFilter(
                            Color.parseColor(promotionItem.textColor),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.layoutPromotion.setOnClickListener {
                            // A banner with a null link shows but does nothing when tapped.
                            promotionItem.link?.let {
                                navigator.navigateBy(it, "account")
                            }
                        }
                    }
                }
            }
        }

    }

    private fun initRecyclerAccount() {
        // Re-applies the layout manager and adapter on every call. Nested scrolling is turned off
        // so the list scrolls with its parent.
        binding?.fragmentAccountRecyclerview?.let {
            it.verticalLinearLayoutManager(it.context)
            it.isNestedScrollingEnabled = false
            it.adapter = accountAdapter
        }
        // The list is rebuilt from accountArraylist each time, so arrayAccount is never null when
        // the check below runs.
        arrayAccount = ArrayList()
        arrayAccount?.addAll(accountArraylist)
        if (arrayAccount != null) {
            accountAdapter.setAccountArrayList(arrayAccount!!)
        }
    }

    override fun onRefresh() {
        // Turns on the indicator; setProfileData turns it off again, even when there is no current
        // user.
        binding?.fragmentAccountRefreshSwipeRefreshLayout?.isRefreshing = true
        updateProfileAndCredit()
        initOrderView()
        initRecyclerAccount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null token means nobody is signed in, so only the sign-up view is set up and the menu
        // is never built.
        val authToken: AuthToken? = App.mInstance?.authTokenStore?.getToken()
        if (authToken == null) {
            setInAppSignUpView()
        } else {
            // When returning from the back stack the views are already set up, so they are not initialised again.
            val necessityForInitToViews =
                arrayAccount.isNullOrEmpty() ||
                        !binding?.fragmentAccountParentConstrainlayout!!.isVisible()

            // The binding is non-null here because onCreateView always inflates it before this
            // method runs. The listener, order view, promotion, header click, profile and credit
            // are set up only on a first visit or when the parent layout is hidden.
            if (necessityForInitToViews) {
                binding?.fragmentAccountRefreshSwipeRefreshLayout?.isRefreshing = true
                binding?.fragmentAccountRefreshSwipeRefreshLayout?.setOnRefreshListener(this)
                initOrderView()
                initPromotionView()
                initClickListener()

                // Profile data and credit load only while the fragment is attached to an activity.
                if (activity != null) {
                    setProfileData()
                    initCredit()
                }
            }

            // The menu and the trust toolbar are refreshed on every view creation, including
            // returns from the back stack.
            initRecyclerAccount()
            runExperimentTrustHeaderSticky()
        }
        // Runs for both signed-in and signed-out users. The cached string is parsed as a decimal
        // Int, so a stored "12500" shows a credit of 12500.
        val credit: String? = userViewModel.readDataFromSharedPreferencesConnector("userCredit")
        credit?.let {
            binding?.fragmentAccountProfileView
                ?.setCredit(Integer.parseInt(credit))
        }
    }


    @TargetApi(Build.VERSION_CODES.N_MR1)
    private fun removeShortcuts() {
        // Disables the four static shortcut ids and clears all dynamic shortcuts. It is only
        // called from showDialog after the same N_MR1 check that the TargetApi annotation
        // declares.
        tryCatch {
            val shortcutManager =
                context?.getSystemService(ShortcutManager::class.java)
            shortcutManager?.disableShortcuts(
                listOf(
                    "newPost",
                    "chats",
                    "orders",
                    "review"
                )
            )
            shortcutManager?.removeAllDynamicShortcuts()
        }
    }

    private fun runExperimentTrustHeaderSticky() {
        binding?.let {
            // The first pass shows the toolbar and line only when an experiment object is present.
            // The block below can then narrow that result by variant.
            it.layoutTrustToolbar.layoutTrustToolbar.visibility =
                App.experimentTrustToolbar
                    ?.let { View.VISIBLE } ?: View.GONE

            it.viewLine.visibility =
                App.experimentTrustToolbar
                    ?.let { View.VISIBLE } ?: View.GONE

            App.experimentTrustToolbar?.let { experimentTrustToolbar ->
                val getText = experimentTrustToolbar.getString("text")
                val getVariant = experimentTrustToolbar.getString("variant")
                // Only "blue" and "green" keep the toolbar visible, but the line stays visible for
                // any non-null variant. For example, the variant "red" hides the toolbar and still
                // shows the line.
                it.layoutTrustToolbar.layoutTrustToolbar.visibility =
                    if (getVariant == "blue" || getVariant == "green")
                        View.VISIBLE
                    else
                        View.GONE

                it.viewLine.visibility =
                    getVariant?.let { View.VISIBLE } ?: View.GONE

                it.layoutTrustToolbar.txtTrustToolbar.text = getText

                // The green variant only recolors the background, text and icon; "blue" keeps the
                // layout's default styling.
                if (getVariant == "green") {
                    it.layoutTrustToolbar.layoutTrustToolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green100
                        )
                    )
                    it.layoutTrustToolbar.txtTrustToolbar.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green
                        )
                    )
                    it.layoutTrustToolbar.imgTrust.setImageResource(R.drawable.ic_privacy_green)
                }

                // Closing hides both views, increases the stored close count, and clears
                // App.experimentTrustToolbar. Later calls then take the null path and keep the
                // toolbar hidden.
                it.layoutTrustToolbar.btnClose.setOnClickListener { _ ->
                    it.layoutTrustToolbar.layoutTrustToolbar.gone()
                    it.viewLine.gone()
                    PrefManager.getInstance(context).increaseTrustToolbarCloseCount()
                    App.experimentTrustToolbar = null
                }
            }
        }
    }

    override fun showToolbar(): Boolean = false

    override fun showBottomNavigation(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing the existing binding keeps the earlier view tree, which the visibility check in
        // onViewCreated depends on.
        if (binding == null) {
            binding = FragmentAccountBinding.inflate(inflater, container, false)
        }

        return binding?.root
    }

    override fun onAccountClickListener(item: Item) {
        val currentUser = viewModel.currentUser
        // With no current user the id falls back to 0L, which is passed to the wishlist and the
        // settings click event.
        val userId = currentUser?.currentUserId ?: 0L
        when (item) {
            Item.REVIEW -> initUserReviewFragment()
            Item.ADDRESSES -> {
                val contactListFragment = ContactListFragment()
                val fragNavController =
                    navigator.fragNavController
                fragNavController.pushFragment(contactListFragment)
            }
            Item.BOOKMARK -> {
                navigator.fragNavController.pushFragment(
                    WishListFragment.newInstance(userId.toString(), "My Account", true)
                )
            }
            Item.EXIT -> showDialog()
            Item.HELP -> initSupportFragment()
            // Does nothing unless the user has a vendor id; that id is passed to
            // VendorDetailsFragment as a string.
            Item.MY_VENDOR -> {
                val hasValidVendor = viewModel.currentUser?.vendor?.id
                if (hasValidVendor != null) {
                    navigator.fragNavController.pushFragment(
                        VendorDetailsFragment.newInstance(
                            viewModel.currentUser?.vendor?.id.toString()
                        )
                    )
                }
            }
            Item.VENDOR_MANAGEMENT -> {
                val hasValidVendor = viewModel.currentUser?.vendor?.id
                if (hasValidVendor != null) {
                    var launchIntent: Intent? = null
                    context?.let { context ->
                        context.packageManager?.let {
                            launchIntent = it.getLaunchIntentForPackage(VENDOR_APP_PACKAGE_NAME)
                        }
                    }

                    if (launchIntent != null) {
                        startActivity(launchIntent!!)
                    } else {
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$VENDOR_APP_PACKAGE_NAME")
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$VENDOR_APP_PACKAGE_NAME")
                                )
                            )
                        }
                    }
                } else {
                    // Users without a vendor are sent to the create-vendor landing page, with the
                    // custom Chrome query appended.
                    navigator.navigateBy(
                        "https://marketplace.example/landing/create-vendor".appendCustomChromeQuery(),
                        "account"
                    )
                }

            }
            Item.SETTINGS -> {
                // The settings event, the fragment push and the AccountClick log are independent
                // of each other; the two coroutines finish after the push has already happened.
                sendEventSettingView()

                navigator.fragNavController
                    .pushFragment(SettingFragment.newInstance())

                lifecycleScope.launch {
                    ProfileEventLogger.getInstance().baseProfileEvent(AccountClick(userId))
                }
            }
            Item.UPDATE -> {
                // The current activity is cast to MainActivity to show the dialog. For example, a
                // config versionCode of 120 against an installed 118 opens the update dialog,
                // while 118 against 118 shows the no-update sheet.
                App.updateAppConfig?.let {
                    // The update dialog shows only when the config's versionCode is above the
                    // installed version code. A null versionCode shows the no-update sheet. If
                    // App.updateAppConfig is null, nothing happens.
                    if (it.versionCode != null && it.versionCode!! > AppVersionUtil(requireContext()).versionCode) {
                        (activity as MainActivity).showUpdateDialog(it, it.isForce)
                    } else {
                        showNoUpdateBottomSheet()
                    }
                }
            }
            Item.WHEEL -> {
                // The webview query is appended to the fixed wheel URL before the navigator opens
                // it.
                val wheelLink = "https://marketplace.example/games/wheel?from=home&client=app"
                    .appendWebviewQuery()
                navigator.navigateBy(wheelLink, "account")

                lifecycleScope.launch {
                    ProfileEventLogger.getInstance().baseProfileEvent(AccountShowWheelClick())
                }
            }
            else -> {}
        }
    }

    private fun updateProfileAndCredit() {
        // Used by onRefresh; the order matches the signed-in branch of onViewCreated.
        setProfileData()
        initCredit()
    }

    private fun initUserReviewFragment() {
        navigator.fragNavController.pushFragment(UserReviewTabFragment())
    }

    private fun initSupportFragment() {
        // App.supportLink gets the custom Chrome query appended and is opened with the "account"
        // source.
        val link: String = App.supportLink.appendCustomChromeQuery()
        navigator.navigateBy(link, "account")
    }

    /**
     * The refresh indicator set in onRefresh or onViewCreated is turned off here even when
     * currentUser is null; the rest runs only when currentUser is present.
     */
    private fun setProfileData() {
        binding?.fragmentAccountRefreshSwipeRefreshLayout?.isRefreshing = false
        viewModel.currentUser?.let {
            binding?.fragmentAccountProfileView?.showLoading(false)
            // The profile starts with only the name and the small avatar URL. ProfileDataCollector
            // receives it along with each follow-stats emission, and errors in that flow are
            // swallowed.
            val profile = Profile()
            profile.name = (it.name)
            if (it.avatar != null) {
                profile.avatarUrl = (it.avatar!!.small)
            }
            lifecycleScope.launch {
                viewModel.getFollowStats().catch {
                }.collect(ProfileDataCollector(profile, this@AccountFragment))
            }
            // The handler is re-set on each call and opens the wallet dashboard URL from remote
            // config in a WebViewFragment.
            binding?.fragmentAccountProfileView?.onIncreaseCreditButtonClick = {
                navigator.fragNavController.pushFragment(
                    WebViewFragment.newInstance(
                        RemoteConfig.instance.wallet_configs.dashboardUrl
                    )
                )
            }
        }
    }

    override fun onAccountReviewBadgeUpdate(position: Int) {
        // Posting to the RecyclerView's queue delays notifyItemChanged until the current layout
        // pass is done. RecyclerView throws IllegalStateException if it is notified during layout.
        binding?.fragmentAccountRecyclerview?.post {
            lifecycleScope.launch {
                accountAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun onBannerClick(link: String) {
        navigator.navigateBy(link, "account")
    }

    override fun onQuickAccessClick(link: String) {
        navigator.navigateBy(link, "account")
    }
    
    private fun showDialog() {
        // The exit sheet offers yes and no buttons. "No" only dismisses the sheet.
        val dialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_exit, null)
        val yes = view.findViewById<AppCompatButton>(R.id.yes)
        val no = view.findViewById<AppCompatButton>(R.id.no)
        // Confirming clears state in a set order: shortcuts on API 25 and up, the bottom
        // navigation pref (reset with the feed shown), user data, sign-out, the current user, the
        // OneSignal registration flag, the WebEngage user and the network auth token.
        // navigator.logOut runs last, after all of this.
        yes.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                removeShortcuts()
            PrefManager.getInstance(App.context)
                .setKeyBottomNavigation(RemoteNavigationModel().apply { setShowFeed(true) })
            viewModel.deleteUserData()
            newLoginViewModel.signOut()
            App.mInstance?.currentUserManager?.removeData()
            sharedPreferencesConnector.writeBoolean("deviceRegisteredInOneSignal", false)
            WebEngage.get().user().logout()
            profileViewModel.removeAuthTokenFromNetworkModule()
            navigator.logOut()
        }
        no.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    private fun sendEventSettingView() {
        // The order count is read inside the coroutine before the properties are built.
        // type_of_user is derived from that same count, and user_id falls back to 0L.
        lifecycleScope.launch {
            val orderCount = viewModel.getCurrentUserOrderCount()
            val properties: HashMap<String, Any> = HashMap<String, Any>()
            properties.put("user_id", viewModel.currentUser?.currentUserId ?: 0L)
            properties.put("order_count", orderCount)
            properties.put("type_of_user", viewModel.getUserType(orderCount))
            TrackerEvent.getInstance().sendEvent("setting_view", properties)
        }
    }

    private fun setInAppSignUpView() {
        // The signed-in content is hidden behind the sign-up prompt. Both the login and enter
        // texts open LoginActivity with the same ComesFromModel under "come_from".
        binding?.run {
            fragmentAccountRefreshSwipeRefreshLayout.gone()
            inAppSignUpView.root.visible()
            inAppSignUpView.inAppSignUpViewConstraintLayout.visible()

            inAppSignUpView.InAppSignUpImageView.setImageDrawable(
                context?.getDrawableByResId(R.drawable.ic_in_app_sign_up_account)
            )
            inAppSignUpView.InAppSignUpTitleTextView.text =
                context?.getStringByResId(R.string.in_app_sing_up_account_title)
            inAppSignUpView.InAppSignUpDescTextView.text =
                context?.getStringByResId(R.string.in_app_sing_up_account_desc)

            inAppSignUpView.inAppSignUpLoginTextView.setOnClickListener {
                val intent = Intent(context, LoginActivity::class.java)
                val comesFromModel = ComesFromModel("account", "", "")
                intent.putExtra("come_from", comesFromModel)
                startActivity(intent)
            }

            inAppSignUpView.inAppSignUpEnterTextView.setOnClickListener {
                val intent = Intent(context, LoginActivity::class.java)
                val comesFromModel = ComesFromModel("account", "", "")
                intent.putExtra("come_from", comesFromModel)
                startActivity(intent)
            }
        }
    }

    companion object {
        // This package name is vendor app package name for market deeplinks.
        private const val VENDOR_APP_PACKAGE_NAME = "com.example.vendorapp"
    }

    private fun showNoUpdateBottomSheet() {
        // NoUpdate is passed with null for the other three arguments, and the sheet is shown in
        // the child fragment manager with an empty tag.
        val fragment = UpdateAppBottomSheetFragment()
        fragment.setData(UpdateAppBottomSheetFragment.AppUpdateState.NoUpdate, null, null, null)
        fragment.show(childFragmentManager, "")
    }

}
