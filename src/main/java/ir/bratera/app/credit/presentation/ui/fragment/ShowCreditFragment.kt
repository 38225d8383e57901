/*
 * Shows the user's credit screen: balance, name, mobile and avatar, the latest credit history,
 * explore banners and a cash-out flow. onViewCreated sets up both lists and collects
 * CreditViewModel.uiState. The Idle state sends four intents, and each resulting state updates its
 * part of the layout. onResume reloads the amount limits from App, re-observes a user-credit
 * LiveData and rebinds the click handlers. The fields depositValue and cashable are filled by
 * different states, and together they decide which bottom sheet the cash button opens.
 */
package ir.bratera.app.credit.presentation.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.app.common.extension.setBestPerformance
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.widget.ToastUtils
import ir.bratera.app.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.app.credit.presentation.entity.PresentationUserCredit
import ir.bratera.app.credit.presentation.intent.CreditIntents.CheckHaveActiveWithdraw
import ir.bratera.app.credit.presentation.intent.CreditIntents.GetCreditExplore
import ir.bratera.app.credit.presentation.intent.CreditIntents.GetLastTenCreditHistory
import ir.bratera.app.credit.presentation.intent.CreditIntents.ShowCredit
import ir.bratera.app.credit.presentation.state.CreditStates
import ir.bratera.app.credit.presentation.ui.dialog.CashCreditBottomSheet
import ir.bratera.app.credit.presentation.ui.dialog.DepositInProgressingBottomSheet
import ir.bratera.app.credit.presentation.ui.dialog.NoCashableCreditBottomSheet
import ir.bratera.app.credit.presentation.ui.fragment.history.adapter.CreditHistoryAdapter
import ir.bratera.app.credit.presentation.ui.fragment.history.call.CreditHistoryCallBack
import ir.bratera.app.credit.presentation.viewmodel.CreditViewModel
import ir.bratera.app.databinding.FragmentShowCreditAccountBinding
import ir.bratera.app.deeplink.DeepLinkResolver
import ir.bratera.app.explore.adapter.ExploreAdapter
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.uikit.loadAvatarLarge
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.webview.WebViewUtils

import org.json.JSONException

@AndroidEntryPoint
class ShowCreditFragment : Hilt_ShowCreditFragment(), CreditHistoryCallBack, ExploreListener {

    /**
     * Inflated only once, in onCreateView, and handed back again on later view creations. Every
     * access is null-safe, so calls made while it is null do nothing.
     */
    private var binding: FragmentShowCreditAccountBinding? = null
    /**
     * Default limits shown in the limits text. initData replaces them with the App values only
     * when those are positive.
     */
    private var minimumValue = 10000
    private var maximumValue = 500000
    /**
     * Amount of an active withdraw from the last CheckHaveActiveWithdrawShowData state. It is null
     * until that state arrives and 0 when there is none, because null data is mapped to 0.
     */
    private var depositValue: Int? = null
    /**
     * Last cash amount passed to updateView, widened to Long. The state handler reads it when a
     * withdraw check requested from the cash button comes back.
     */
    private var cashable: Long? = null
    /**
     * Remembers the LiveData observed by the previous initData, so its observers can be removed
     * before a new one is attached.
     */
    private var userCreditLiveData: LiveData<*>? = null
    /**
     * Built in setExploreRecyclerView, which runs again only while this adapter has no items.
     */
    private var exploreAdapter: ExploreAdapter? = null


    companion object {
        private const val CREDIT_RULES_URL = "https://shop.example/about/credit-terms"

        /**
         * Attaches an empty arguments Bundle; nothing is read from it in this class.
         */
        @JvmStatic
        fun newInstance(): ShowCreditFragment {
            val fragment = ShowCreditFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


    private val userViewModel: UserViewModel by viewModels()
    private val trackersViewModel: TrackersViewModel by viewModels()
    private val creditViewModel: CreditViewModel by viewModels()

    /**
     * Lazy, so one adapter instance is kept for the fragment's life and reattached whenever the
     * view is rebuilt.
     */
    private val creditAdapter by lazy {
        CreditHistoryAdapter(this)
    }
    /**
     * Runs on CreditHistoryEmpty. It hides the spinner and the whole history section, including
     * the title, underline and detail link.
     */
    private fun emptyCreditHistoryData() {
        showCreditHistoryLoading(false)
        binding?.creditHistoryRecycler?.gone()
        binding?.showCreditHistoryDetail?.gone()
        binding?.creditHistoryTitle?.gone()
        binding?.showCreditHistoryUnderline?.gone()
    }

    /**
     * Runs on every resume. setOnClickListener replaces the previous listener, so repeated calls
     * do not stack handlers. Both navigation actions hide the toolbar and bottom navigation before
     * pushing the next fragment.
     */
    private fun initClicks() {
        binding?.btnClose?.setOnClickListener {
            fragmentNavigation.popFragment()
        }
        binding?.showCreditIncreaseCredit?.setOnClickListener {
            fragmentNavigation.setToolbarVisibility(false)
            fragmentNavigation.setBottomNavigationVisibility(false, true)
            fragmentNavigation.pushFragment(IncreaseCreditFragment())
        }

        binding?.showCreditRulesLink?.setOnClickListener {
            WebViewUtils.openLinkChromeCustomTab(context, CREDIT_RULES_URL)
        }
    }

    /**
     * Must run before initView, because initView formats whatever minimumValue and maximumValue
     * hold at that moment.
     */
    private fun initData() {
        if (App.chargeCreditMinimumAmount > 0) {
            minimumValue = App.chargeCreditMinimumAmount
        }

        if (App.chargeCreditMaximumAmount > 0) {
            maximumValue = App.chargeCreditMaximumAmount
        }
        // Each read of userCreditLiveData is a new LiveData: drop the one the last resume observed.
        userCreditLiveData?.removeObservers(this)
        val liveData = creditViewModel.userCreditLiveData
        userCreditLiveData = liveData
        // The observer is bound to the fragment's lifecycle rather than the view's. Only Success
        // responses update the UI; any other response is ignored.
        liveData.observe(this) { response ->
            if (response is ApiResponse.Success) {
                val intValue = response.data!!.total!!
                // Any failure while formatting or reading the stored user data is swallowed,
                // leaving the previous text in place.
                try {
                    binding?.showCreditUserCreditValue?.text =
                        PriceUtils.getCorrectPriceString(intValue)
                    val userName = userViewModel.readData("userName")
                    binding?.showCreditUserName?.text = userName
                    val userMobileNumber = userViewModel.readData("userMobileNumber")
                    binding?.showCreditUserMobile?.text = userMobileNumber
                } catch (ignored: Exception) {
                }
            }
        }
    }


    /**
     * Fills the limits sentence with the two bounds. For example, if App.chargeCreditMinimumAmount
     * is 0, the text still shows the 10000 default as the minimum.
     */
    private fun initView() {
        binding?.showCreditLimitsInfo?.text = getString(
            R.string.credit_limits_info,
            PriceUtils.getCorrectPriceString(minimumValue),
            PriceUtils.getCorrectPriceString(maximumValue)
        )
    }


    private fun setExploreRecyclerView() {
        // Replaces any earlier adapter, so the list starts with no items.
        exploreAdapter = ExploreAdapter(this, this)
        binding?.exploreRecyclerview?.let { recyclerView ->
            recyclerView.setBackgroundColor(
                recyclerView.context.getColorByResId(
                    R.color.product_window_background
                )
            )
            recyclerView.adapter = exploreAdapter
            recyclerView.setBestPerformance()
        }
    }

    /**
     * WrongConstant is suppressed for the layoutDirection assignment below. The history list is
     * forced to left-to-right and has nested scrolling off, so it moves with the enclosing scroll
     * view.
     */
    @SuppressLint("WrongConstant")
    private fun setRecyclerView() {
        binding?.creditHistoryRecycler?.let { recyclerView ->
            recyclerView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            recyclerView.setHasFixedSize(true)
            recyclerView.verticalLinearLayoutManager(recyclerView.context)
            recyclerView.adapter = creditAdapter
            recyclerView.isNestedScrollingEnabled = false
        }
        // The explore adapter is created only when missing or empty, so banners already loaded
        // survive a view rebuild.
        if (exploreAdapter?.items.isNullOrEmpty()) {
            setExploreRecyclerView()
        }
    }

    private fun showCashableBottomSheet(cashable: Int) {
        // Passes the cash amount together with the current user's card and sheba details to the
        // sheet.
        val cashCreditBottomSheet = CashCreditBottomSheet.Instance(
            cashable,
            currentUser.financial.creditCardNumber,
            currentUser.financial.shebaNumber,
            currentUser.financial.shebaOwner,
            currentUser.financial.creditCardOwner
        )
        cashCreditBottomSheet.show(childFragmentManager, "TAG")
        // The listener is attached after show, on the same instance.
        cashCreditBottomSheet.setCashCreditInterface(object :
            CashCreditBottomSheet.CashCreditInterface {
            // The reported value is not used. The fragment only asks for a fresh withdraw check
            // with showLoading false, which updates txtDeposit without opening another sheet.
            override fun updateDepositValue(value: Int) {
                creditViewModel.sendIntent(CheckHaveActiveWithdraw(false))
            }

        })
    }

    /**
     * CreditExploreError also arrives here, with null, which hides the banner list.
     */
    private fun showCreditExploreData(data: ArrayList<ExploreItem>?) {
        if (data.isNullOrEmpty()) {
            binding?.exploreRecyclerview?.gone()
        } else {
            binding?.exploreRecyclerview?.visible()
            binding?.exploreRecyclerview?.scrollToPosition(0)
            exploreAdapter?.addItems(data)
        }
    }

    private fun showCreditHistoryData(data: PresentationCreditHistory) {
        showCreditHistoryLoading(false)
        binding?.creditHistoryRecycler?.visible()
        // Unchecked cast of the credits collection to a list of Credit before handing it to the
        // adapter.
        creditAdapter.addItems(data.credits as List<PresentationCreditHistory.Credit>)
        binding?.creditHistoryRecycler?.scrollToPosition(0)
    }

    /**
     * A JSONException from updateView is printed and otherwise ignored.
     */
    private fun showData(data: PresentationUserCredit) {
        try {
            updateView(data.total, data.cash)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun showDepositIsDoingBottomSheet() {
        // Reached only when depositValue is already set: from updateView's last branch, where it
        // is non-null and not 0, or after the state handler has assigned it.
        val depositInProgressingBottomSheet =
            DepositInProgressingBottomSheet.newInstance(depositValue!!)
        depositInProgressingBottomSheet.show(
            childFragmentManager,
            "DepositInProgressingBottomSheet"
        )
    }

    /**
     * Hides the content spinner and the user-credit loading layout, and shows the shared error
     * layout.
     */
    private fun showError() {
        showUserCreditLoading(false)
        binding?.fragmentShowCreditErrorInclude?.layoutError?.visible()
        binding?.showCreditLoadingContentloadingprogressbar?.gone()
    }

    private fun showNoCashableBottomSheet(cashable: Int) {

        val noCashableCreditBottomSheet = NoCashableCreditBottomSheet.newInstance(cashable)

        noCashableCreditBottomSheet.show(
            childFragmentManager,
            "NoCashableCreditBottomSheet"
        )
    }

    /**
     * When total is null, both the balance text and the history-detail click keep their previous
     * values. Otherwise total is saved under "userCredit" as a string and passed to
     * CreditHistoryFragment.
     */
    private fun updateView(total: Int?, cashable: Int?) {
        showUserCreditLoading(false)
        binding?.fragmentShowCreditErrorInclude?.layoutError?.gone()
        if (total != null) {
            binding?.showCreditUserCreditValue?.text = PriceUtils.getCorrectPriceString(total)
            userViewModel.saveData("userCredit", total.toString())
            binding?.showCreditHistoryDetail?.setOnClickListener {
                fragmentNavigation.setToolbarVisibility(false)
                fragmentNavigation.setBottomNavigationVisibility(false, true)
                fragmentNavigation.pushFragment(CreditHistoryFragment.newInstance(total))
            }
        }
        val userName = userViewModel.readData("userName")
        binding?.showCreditUserName?.text = userName
        // Takes the mobile from userViewModel.userMobile, whereas initData reads it with
        // readData("userMobile").
        binding?.showCreditUserMobile?.text = userViewModel.userMobile
        try {
            // getUserAvatar is called twice. A non-empty value loads that avatar, and anything
            // else loads with null. Exceptions from either call are swallowed.
            if (userViewModel.getUserAvatar()
                    ?.isNotEmpty() == true
            ) binding?.showCreditUserImage?.loadAvatarLarge(
                userViewModel.getUserAvatar()
            )
            else
                binding?.showCreditUserImage?.loadAvatarLarge(null)
        } catch (ignored: Exception) {
        }

        if (cashable != null) {
            this.cashable = cashable.toLong()
            // The callback captures this call's cashable. Example: with depositValue 0, cashable
            // 30000 opens the no-cashable sheet and 60000 opens the cash sheet. With depositValue
            // 20000, the in-progress sheet opens instead.
            binding?.showCreditCashCreditInside?.setOnClickCallBack {
                if (depositValue != null && depositValue == 0) {
                    if (cashable < 50000) {
                        showNoCashableBottomSheet(cashable)
                    } else {
                        showCashableBottomSheet(cashable)
                    }
                } else if (depositValue == null) {
                    // Withdraw state not known yet: request it and show the sheet once it arrives
                    creditViewModel.sendIntent(CheckHaveActiveWithdraw(true))
                } else {
                    showDepositIsDoingBottomSheet()
                }
            }
        } else {
            // When cash is null, a toast is shown and any click callback set earlier is kept.
            ToastUtils.toasta(context, R.string.error_occurred, 0)
        }

    }

    /**
     * Tracking events fire for every click. Navigation happens only for a non-empty valid URL,
     * which is sent to DeepLinkResolver in the "uri_inside_app" extra.
     */
    override fun horizontalBannerClick(link: String) {
        trackersViewModel.exploreHandler("ExploreBannerClicked")
        trackersViewModel.exploreBannerByUrlHandler(link)
        if (link.isNotEmpty() && URLUtil.isValidUrl(link)) {
            val intent = Intent(context, DeepLinkResolver::class.java)
            intent.putExtra("uri_inside_app", link)
            context?.startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // offset is reset only when the binding is first inflated, so a rebuilt view keeps the
        // view model's current offset.
        if (binding == null) {
            binding = FragmentShowCreditAccountBinding.inflate(inflater, container, false)
            creditViewModel.offset = 0
        }
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // The collector treats Pause as a no-op, so the screen keeps showing its last data until a
        // new state is emitted.
        creditViewModel.updateScreenState(CreditStates.Pause)
    }

    override fun onResume() {
        super.onResume()
        // Guarded so the init steps touch the binding only while the fragment is attached and has
        // a view.
        if (activity != null && view != null) {
            initData()
            initView()
            initClicks()
        }
    }

    /**
     * Tracking always fires; navigation follows the same valid-URL rule as horizontalBannerClick.
     */
    override fun onVerticalButtonClick(link: String) {
        trackersViewModel.creditHandler("CreditVerticalButtonClicked")
        if (link.isNotEmpty() && URLUtil.isValidUrl(link)) {
            val intent = Intent(context, DeepLinkResolver::class.java)
            intent.putExtra("uri_inside_app", link)
            context?.startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are attached before collection starts, so data states find them in place.
        setRecyclerView()
        callStateHandler()
    }

    private fun callStateHandler() {
        // safeCollectLatestLifecycleFlow drives every UI change below from uiState.
        safeCollectLatestLifecycleFlow(creditViewModel.uiState) { states ->
            when (states) {
                is CreditStates.Idle -> {
                    // Idle starts all four loads. The withdraw check uses showLoading false, so it
                    // only fills depositValue and txtDeposit.
                    creditViewModel.sendIntent(ShowCredit)
                    creditViewModel.sendIntent(GetCreditExplore(userId = userViewModel.userId))
                    creditViewModel.sendIntent(GetLastTenCreditHistory)
                    creditViewModel.sendIntent(CheckHaveActiveWithdraw(false))
                }
                is CreditStates.UserCreditLoading -> {
                    showUserCreditLoading(true)
                }
                is CreditStates.CreditHistoryLoading -> {
                    showCreditHistoryLoading(true)
                }
                is CreditStates.Pause -> {

                }
                is CreditStates.UserCreditError -> {
                    showError()
                }
                is CreditStates.UserCreditShowData -> {
                    showData(data = states.data)
                }
                is CreditStates.CreditExploreShowData -> {
                    showCreditExploreData(states.data)
                }
                is CreditStates.CreditExploreError -> {
                    showCreditExploreData(null)
                }
                is CreditStates.CreditHistoryShowData -> {
                    states.data?.let {
                        showCreditHistoryData(it)
                    }
                }
                is CreditStates.CreditHistoryEmpty -> {
                    emptyCreditHistoryData()
                }
                is CreditStates.CheckHaveActiveWithdrawLoading -> {
                    binding?.showCreditCashCreditInside?.setShowProgressVisibility(true)
                }
                is CreditStates.CheckHaveActiveWithdrawError -> {
                    binding?.showCreditCashCreditInside?.setShowProgressVisibility(false)
                    binding?.txtDeposit?.visibility = View.GONE
                }
                is CreditStates.CheckHaveActiveWithdrawShowData -> {
                    // For example, data of 20000 shows txtDeposit with that amount, while null or
                    // 0 hides it and records 0.
                    depositValue = states.data ?: 0
                    binding?.txtDeposit?.visibility = if (depositValue!! > 0)
                        View.VISIBLE
                    else View.GONE

                    // Among the calls in this class, showLoading is true only for the request sent
                    // from the cash button when depositValue was still null. In that case the
                    // button spinner stops and a sheet opens.
                    if (states.showLoading)
                        binding?.showCreditCashCreditInside?.setShowProgressVisibility(false)

                    if (depositValue!! > 0) {
                        binding?.txtDeposit?.text = getString(
                            R.string.deposit_info,
                            PriceUtils.getCorrectPriceString(states.data)
                        )
                        if (states.showLoading) {
                            showDepositIsDoingBottomSheet()
                        }
                    } else {
                        // With showLoading set and no active withdraw, the same threshold as the
                        // click path applies. If cashable is null, the cash sheet opens with 0.
                        if (states.showLoading)
                            if (cashable != null && cashable!! < 50000) {
                                showNoCashableBottomSheet(cashable!!.toInt())
                            } else {
                                showCashableBottomSheet(cashable?.toInt() ?: 0)
                            }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Toggles the history spinner through the visible(Boolean) extension.
     */
    private fun showCreditHistoryLoading(visibility: Boolean) {
        binding?.showCreditHistoryProgressbar?.visible(visibility)
    }

    /**
     * Toggles the user-credit loading layout; updateView and showError both turn it off.
     */
    private fun showUserCreditLoading(visibility: Boolean) {
        binding?.showCreditLoadingLayoutLinearlayout?.visible(visibility)
    }

    override fun onClick(creditItem: PresentationCreditHistory.Credit) {

    }

}
