/*
 * Shows one group-buy offer for a product and lets the user create, join, share or pay for a
 * group. The product, group hash and creation tag come from the arguments, and newInstance sets
 * the display state directly on the instance. After the view is created, getData loads
 * GroupBuyData, and bindGroupData picks one of two layouts from that state and from whether the
 * user already belongs to a group: the user's own joined group or another user's group. The bind
 * methods fill prices, avatars, the participant list and a one-second countdown, and set what the
 * bottom button does. Join and open actions push a new instance of this fragment with a new state
 * instead of rebinding in place.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.FragmentGroupBuyBinding
import bw.GroupBuyData
import bw.GroupBuyGroupItem
import bw.GroupBuyParticipant
import ir.bratera.app.common.utils.other.ClipboardUtils as ClipboardHelper
import shared.app.main.util.DensityHelper
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.cart.basket.fragment.tab.BasketTabFragment
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.common.extension.addCustomItemDecoration
import ir.bratera.app.common.extension.getStringRes
import com.bratera.chat.presentation.util.extension.hide
import ir.bratera.app.common.extension.removeItemDecorations
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.extension.showToast
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.groupbuy.payment.ui.GroupBuyPaymentFragment
import ir.bratera.app.groupbuy.payment.viewmodel.GroupBuyPaymentViewModel
import ir.bratera.app.product.feature.groupbuy.adapter.GroupBuyUserAdapter
import ir.bratera.app.product.feature.groupbuy.data.GroupBuyViewModel
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductShareView
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel
import java.util.Locale
import kotlin.math.pow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import listener.GroupBuyActionListener

/**
 * The on...Clicked and addGroupProductToCart overrides are the GroupBuyActionListener methods. The
 * participant adapter and the share view are both constructed with this fragment.
 */
@AndroidEntryPoint
class GroupBuyFragment : Hilt_GroupBuyFragment(), GroupBuyActionListener {

    private val userViewModel: UserViewModel by viewModels()
    private val paymentViewModel: GroupBuyPaymentViewModel by viewModels()

    /**
     * If the arguments are missing, productId is 0 and groupHashId is an empty string; both values
     * are used as they are for requests, tracking and navigation.
     */
    private val productId: Int by lazy { arguments?.getInt(PRODUCT_ID_KEY) ?: 0 }
    private val groupHashId: String by lazy { arguments?.getString(GROUP_HASH_ID_KEY) ?: "" }
    /**
     * Reads the serializable argument a second time to cast it. With no product argument, a
     * default Product() is used, and its fields then feed every price, name and image bound below.
     */
    private val product: Product by lazy {
        if (arguments?.getSerializable(PRODUCT_KEY) != null) {
            arguments?.getSerializable(PRODUCT_KEY)!! as Product
        } else {
            Product()
        }
    }
    /**
     * The creation tag is passed to joinGroup, createGroup and addToCart, and is forwarded into
     * every fragment pushed by openGroupFragment, so it stays the same along a chain of group
     * screens.
     */
    internal val creationTag: String by lazy {
        if (arguments?.getString(CREATION_TAG_KEY) != null) {
            arguments?.getString(CREATION_TAG_KEY).toString()
        } else {
            ""
        }
    }
    private val groupBuyViewModel: GroupBuyViewModel by viewModels()

    /**
     * updatePriceViews overwrites price and offPrice with whole-number strings, and the join
     * button's callback passes them on to onJoinGroupClicked.
     */
    internal var price = ""
    private var offPrice = ""
    /**
     * Set by newInstance and by a successful create. It is kept only in this field, not in the
     * arguments bundle, so the system cannot restore it from there.
     */
    internal var state = GroupBuyState.NORMAL
    /**
     * A single timer is shared by both layouts. startGroupCountdown and startJoinedCountdown each
     * cancel the running timer before replacing it, so at most one countdown ticks at a time.
     */
    private var countDownTimer: CountDownTimer? = null
    private var userAdapter: GroupBuyUserAdapter? = null
    /**
     * The binding is inflated only once per fragment instance. Returning from the back stack
     * reuses the same views, and the bind methods rewrite them.
     */
    internal var binding: FragmentGroupBuyBinding? = null
    /**
     * In the shown code this is only ever set to true. It decides whether state NORMAL binds the
     * created-group layout, and whether the other-group timer hides for completed groups.
     */
    private var hasJoinedUser = false
    private var productCardAction: ProductCardAction? = null
    /**
     * Zero means the value has not been computed yet. bindDiscountPercent fills it, and once it is
     * non-zero, later share views reuse it instead of the server's discountPercent.
     */
    private var discountPercent = 0
    /**
     * Created only when an own or joined group is still open. bindGroupData checks isInitialized
     * before attaching it, so completed groups never show a share view.
     */
    private lateinit var groupBuyProductShareView: GroupBuyProductShareView
    /**
     * Stays false until a payment check succeeds. The buy button reads it when tapped, choosing
     * the payment flow when true and the cart otherwise.
     */
    private var isTpOrder = false

    override fun showToolbar(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNavigation.setNavigationVisibility(true)
        fragmentNavigation.setToolbar(true, getString(R.string.group_by))

        // The view is inflated only when no binding exists yet, which keeps the earlier views when
        // the fragment's view is recreated.
        if (binding == null)
            binding = FragmentGroupBuyBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading is posted to the view's message queue, so it starts after onViewCreated returns
        // rather than during view creation.
        view.post { initProductCardAndLoad() }
    }

    override fun onDestroyView() {
        // The countdown is started again by the bind that follows getData in onViewCreated.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    private fun initProductCardAndLoad() {
        // A fresh ProductCardAction is built each time the view is created and loading starts;
        // addGroupProductToCart uses it.
        productCardAction = ProductCardAction(this)
        getData()
    }

    /**
     * A Success that carries data is bound. A Success with null data changes nothing, an Error
     * shows the retry layout, and any other Resource goes to hideLoading. The empty catch ends the
     * collection quietly on an exception, leaving the current UI as it is.
     */
    private fun getData() {
        lifecycleScope.launch {
            groupBuyViewModel.getGroupBuyData(productId.toString(), groupHashId)
                .catch { }
                .collect { data ->
                    when (data) {
                        is Resource.Success -> {
                            data.data?.let { groupBuyData ->
                                bindGroupData(groupBuyData)
                            }
                        }
                        is Resource.Error -> showErrorLayout()
                        else -> hideLoading()
                    }
                }
        }
    }

    /**
     * This only records isTpOrder for the buy button; it changes no view. Non-success results and
     * exceptions leave the previous value unchanged.
     */
    private fun checkCanDoPayment(productId: Int) {
        lifecycleScope.launch {
            paymentViewModel.checkCanDoPayment(productId)
                .catch { }
                .collect { data ->
                    when (data) {
                        is Resource.Success -> {
                            data.data?.let { canDoPayment ->
                                isTpOrder = canDoPayment.canDoPayment
                            }
                        }

                        else -> {}
                    }
                }

        }
    }

    /**
     * Runs the same payment check as checkCanDoPayment, then opens the group screen after any
     * Success, whether canDoPayment came back true or false. Errors leave the user on this screen.
     */
    private fun checkIsProductTpOrder(
        productId: Int,
        groupHashId: String,
        product: Product,
        groupState: GroupBuyState
    ) {
        lifecycleScope.launch {
            paymentViewModel.checkCanDoPayment(productId)
                .catch { }
                .collect { data ->
                    when (data) {
                        is Resource.Success -> {
                            data.data?.let { canDoPayment ->
                                isTpOrder = canDoPayment.canDoPayment
                            }
                            openGroupFragment(productId, groupHashId, product, groupState)
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Requests a quantity of 1 for the product. The progress dialog appears when collection starts
     * and is closed on Success or Error, and only Success moves on to the payment screen.
     */
    internal fun setProductToPayment(
        productId: Int,
    ) {
        lifecycleScope.launch {
            paymentViewModel.addProductToPayment(productId, 1, true)
                .onStart { progressDialog.show() }
                .collect { data ->
                    when (data) {
                        is Resource.Success -> {
                            progressDialog.dismiss()
                            openPaymentFragment(productId)
                        }

                        is Resource.Error -> {
                            progressDialog.dismiss()
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Dispatches on state. NEW_JOIN and SHARE are checked first. CREATE, or NORMAL once the user
     * is in any group, binds the user's own group. Everything else, including OTHER, binds another
     * user's group. For example, NORMAL with no joined group goes to bindOtherGroupState.
     */
    internal fun bindGroupData(data: GroupBuyData) {
        // The user counts as joined if any listed group reports isJoined.
        data.allGroups.items.forEach {
            if (it.isJoined) {
                hasJoinedUser = true
            }
        }
        // A non-empty hashId on userGroup also counts as joined, even when no listed group is
        // flagged.
        if(data.userGroup.hashId != "") {
            hasJoinedUser = true
        }
        when {
            state == GroupBuyState.NEW_JOIN -> showNewJoinedGroup(data)
            state == GroupBuyState.SHARE -> showSharedGroup(data)
            (hasJoinedUser && state == GroupBuyState.NORMAL) || state == GroupBuyState.CREATE -> bindCreatedGroup(
                data
            )
            else -> bindOtherGroupState(data)
        }

        // Hides the error and loading views only after a bind, so they stay on screen until data
        // arrives.
        binding?.errorLinearlayout?.hide()
        binding?.loadingView?.hide()

        // The share view is only created while a joined group is still open
        if (::groupBuyProductShareView.isInitialized) {
            (groupBuyProductShareView.parent as? ViewGroup)?.removeView(groupBuyProductShareView)
            // The share view is detached from any earlier parent first, because a View can have
            // only one parent and addView would throw for a view that is already attached, as on a
            // rebind.
            binding?.fragmentGroupBuyJoined?.shareFrameLayout?.addView(groupBuyProductShareView)
        }
    }

    /**
     * Used when the fragment was opened from a shared group. If the user has already joined that
     * group, it shows the joined layout; otherwise it shows the other-group layout.
     */
    private fun showSharedGroup(data: GroupBuyData) {
        val groupItem = data.otherGroup

        // Status 4418 marks a completed group, 0 an expired one
        val isCompleted = groupItem.status.code == 4418

        if (groupItem.status.code != 0) {
            if (data.otherGroup.isJoined) {
                showNewJoinedGroup(data)
            } else {
                bindOtherGroupView(groupItem, isCompleted)
            }
        } else {
            // For status 0, shows the fixed message and pops this fragment rather than binding any
            // layout.
            context.showToast("\u0627\u06cc\u0646 \u06af\u0631\u0648\u0647 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a")
            fragmentNavigation.popFragment()
        }
    }

    /**
     * Logged-out users get the sign-in dialog. Logged-in users go through the payment check, which
     * opens the group screen after a successful response.
     */
    override fun onProductGroupBuyClicked(
        productId: Int,
        groupHashID: String,
        product: Product,
        groupBuyState: GroupBuyState
    ) {
        if (!userViewModel.isLoggedIn()) {
            showLoginRequiredForGroup()
        } else {
            checkIsProductTpOrder(productId, groupHashID, product, groupBuyState)
        }
    }

    override fun onJoinGroupClicked(
        productId: Int,
        groupHashID: String,
        product: Product,
        groupBuyState: GroupBuyState,
        price: String,
        offPrice: String
    ) {
        // Logged-out users see the sign-in dialog with the join-specific title, and no request is
        // made.
        if (!userViewModel.isLoggedIn()) {
            InAppSignUpDialog(context)
                .setTitle(
                    resources.getString(R.string.you_need_to_enter_to_join),
                    ComesFromModel("groupbuy", "", "")
                ).show()
        } else {
            // The click is tracked before the join request, so it is recorded even when the join
            // fails.
            TrackerEvent.getInstance().joinGroupBuyClicked(productId, groupHashID)
            lifecycleScope.launch {
                // A successful join pushes a new instance of this fragment with the given state;
                // on Error only the dialog is dismissed. The price and offPrice parameters are not
                // read here.
                groupBuyViewModel.joinGroup(productId, groupHashID, creationTag)
                    .onStart { progressDialog.show() }
                    .collect { data ->
                        when (data) {
                            is Resource.Success -> {
                                progressDialog.dismiss()
                                openGroupFragment(productId, groupHashID, product, groupBuyState)
                            }

                            is Resource.Error -> {
                                progressDialog.dismiss()
                            }

                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * Unlike onProductGroupBuyClicked, this opens the group screen directly, without a payment
     * check.
     */
    override fun onOpenGroupClicked(
        productId: Int,
        groupHashID: String,
        product: Product,
        groupBuyState: GroupBuyState
    ) {
        if (!userViewModel.isLoggedIn()) {
            showLoginRequiredForGroup()
        } else {
            openGroupFragment(productId, groupHashID, product, groupBuyState)
        }
    }

    override fun onMakeGroupClicked(
        product: Product,
        price: String,
        offPrice: String
    ) {
        val isLoggedIn = userViewModel.isLoggedIn()

        if (isLoggedIn) {

            lifecycleScope.launch {
                // The product id is converted to Int for the request.
                groupBuyViewModel.createGroup(product.id.toInt(), creationTag)
                    .catch { }
                    .collect { data ->
                        when (data) {
                            is Resource.Success -> {
                                // state becomes CREATE before the bind, so later reloads through
                                // the retry button also bind the result as the user's own group.
                                state = GroupBuyState.CREATE
                                data.data?.let { bindGroupData(it) }
                            }

                            is Resource.Error -> {
                                showErrorLayout()
                            }

                            else -> {
                                // Results that are neither Success nor Error call hideLoading,
                                // which shows the loading view.
                                hideLoading()
                            }
                        }
                    }
            }
        } else {
            InAppSignUpDialog(context)
                .setTitle(
                    resources.getString(R.string.you_need_to_enter_to_make_group),
                    ComesFromModel("groupbuy", "", "")
                ).show()
        }
    }

    override fun onShareGroupClicked(
        productId: Int,
        groupHashID: String,
        discountPercent: Int,
        product: Product
    ) {
        // Sharing is tracked before the bottom sheet opens.
        TrackerEvent.getInstance().shareGroupBuy(productId, groupHashID)
        // The discount is passed to the sheet as a string, for example 10 becomes "10".
        ShareBottomSheet.getGroupBuy(this)
            .setProduct(product)
            .setGroupHashId(groupHashID)
            .setDiscount(discountPercent.toString())
            .showSheet()
    }

    private fun bindOtherGroupState(
        data: GroupBuyData
    ) {
        // Binds otherGroup, and treats it as completed only when its status code is 4418.
        val groupItem = data.otherGroup

        bindOtherGroupView(groupItem, groupItem.status.code == 4418)
    }

    /**
     * Hides the joined layout and fills the other-group layout. The image, name, vendor and sales
     * count come from this fragment's product argument, while the counts, discount, users and
     * expiry come from groupItem.
     */
    @SuppressLint("SetTextI18n")
    private fun bindOtherGroupView(
        groupItem: GroupBuyGroupItem,
        isCompleted: Boolean,
    ) {

        binding?.fragmentGroupBuyJoined?.root?.hide()

        binding?.otherGroupLayout?.let { joinedGroupBinding ->
            joinedGroupBinding.root.show()
            val logo = DensityHelper(activity)

            // The image is center-cropped first and its corners rounded second, so the rounding
            // applies to the cropped bounds. The 12dp radius is converted to pixels for the
            // current density.
            val requestOptions = RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(logo.dpToPx(12f).toInt())
                )


            ImageLoader.loadWithOptions(
                product.photo,
                joinedGroupBinding.productImageView,
                requestOptions,
                false
            )
            joinedGroupBinding.productNameTextView.text = product.name
            joinedGroupBinding.vendorNameTextView.text = product.vendorName
            joinedGroupBinding.salesCountTextView.text = product.salesCount.toString()
            // When coupon commission is enabled, bindPrices later overwrites this text, and the
            // join description, through bindDiscountPercent.
            joinedGroupBinding.discountPercentTextView.text = groupItem.discountPercent.toString() + "%"
            // When remainingUsers is 0, the count is replaced by the fixed user_joined text.
            joinedGroupBinding.remainingUsersTextView.text =
                if (groupItem.remainingUsers != 0) {
                    groupItem.remainingUsers
                        .toString() + " " + context.getStringRes(R.string.more_user_nedded)
                } else context.getStringRes(R.string.user_joined)
            // Shows joined versus capacity: capacity 5 with 2 remaining shows "3 / 5".
            joinedGroupBinding.joinedCountTextView.text =
                (groupItem.capacity - groupItem.remainingUsers).toString() + " / " + groupItem.capacity
            joinedGroupBinding.joinDescriptionTextView.text =
                context.getStringRes(R.string.join_this_group_buy_to) + " " + groupItem.discountPercent + context.getStringRes(
                    R.string.percent_get
                )

            // Tapping the product opens its product page, using this fragment's productId.
            joinedGroupBinding.productLayout.setOnClickListener {
                openProductMain(it)
            }

            // Runs after the texts above are set, so the commission branch can replace the
            // discount texts.
            bindPrices(product, groupItem)

            bindUserAvatars(groupItem.users)

            // The timer is hidden only for a completed group when the user is in no group. In
            // every other case, including completed groups the user belongs to, a countdown runs
            // to expireAt.
            if (isCompleted && !hasJoinedUser) {
                binding?.otherGroupLayout?.timerLinearLayout?.hide()
                binding?.otherGroupLayout?.fragmentGroupBuyTimeToTextView?.hide()
            } else {
                startJoinedCountdown(groupItem.expireAt)
            }
        }

        // The bottom button is shown in both cases. A completed group gets a disabled "complete"
        // button, and an open one gets a join action with state NEW_JOIN.
        binding?.productGroupBuyButtonClickTextView?.apply {
            show()
            if (isCompleted) setButtonText(
                context.getStringRes(R.string.this_group_is_complete)
            ) else setButtonText(
                context.getStringRes(R.string.join_to_group)
            )

            if (isCompleted)
                isEnabled = false
            else
                setOnClickCallBack {
                    // The last two arguments are passed in this order: the stored offPrice fills
                    // the price parameter and the stored price fills offPrice.
                    onJoinGroupClicked(
                        productId,
                        groupHashId,
                        product,
                        GroupBuyState.NEW_JOIN,
                        offPrice,
                        price
                    )
                }

        }


    }

    /**
     * Binds the user's own group from data.userGroup into the joined layout. For a completed group
     * it adds the coupon panel and starts the payment check; for an open group it builds the share
     * view that bindGroupData then attaches.
     */
    @SuppressLint("SetTextI18n")
    private fun bindCreatedGroup(
        data: GroupBuyData,
    ) {
        val groupItem = data.userGroup

        val isCompleted = groupItem.status.code == 4418

        bindPrices(product, groupItem)

        bindJoinedGroupView(groupItem, isCompleted)

        // The payment check runs in the background, and the button below reads isTpOrder only when
        // tapped.
        if (isCompleted) {
            bindCompletedGroup(groupItem)
            checkCanDoPayment(product.id.toInt())
        }

        // When tapped, the button goes to payment if the payment check said yes, and to the cart
        // otherwise. It is set even while the button is hidden for an open group.
        binding?.productGroupBuyButtonClickTextView?.setOnClickCallBack {
            if (isTpOrder) {
                setProductToPayment(product.id.toInt())
            } else {
                addGroupProductToCart(productId, groupHashId, product)
            }
        }

        if (isCompleted)
            showGroupPanel()
        else {
            hideGroupPanel()
            // With commission enabled, bindPrices has already set discountPercent (for example
            // 31), so the share view shows 31. Otherwise it is still 0 and the server's
            // data.discountPercent is used.
            discountPercent = if (discountPercent == 0) data.discountPercent else discountPercent
            groupBuyProductShareView = GroupBuyProductShareView(
                discountPercent.toString(),
                product,
                data.userGroup.hashId,
                this,
                requireContext()
            )
            // Tracks a share event every time an open own group is bound.
            TrackerEvent.getInstance().shareGroupBuy(productId, groupHashId)
        }
    }

    /**
     * Shows the coupon panel and relabels the bottom button to buy. It runs after
     * bindJoinedGroupView, so its text for remaining users replaces the "more users needed" text
     * set there.
     */
    private fun bindCompletedGroup(
        groupItem: GroupBuyGroupItem
    ) {

        binding?.let { binding ->

            binding.fragmentGroupBuyJoined.copyCouponButton.setOnClickCallBack {
                // Each tap on the copy button is tracked with the group hash and coupon code
                // before the code is copied.
                TrackerEvent.getInstance().copyGroupBuyCoupon(
                    productId,
                    groupItem.hashId,
                    groupItem.couponCode,
                )
                // The button label changes to the "copied" text and keeps it until the next bind.
                binding.fragmentGroupBuyJoined.copyCouponButton.setButtonText(
                    context.getStringRes(R.string.copy_done)
                )
                copyToClipboard(groupItem.couponCode)
            }


            binding.productGroupBuyButtonClickTextView.setButtonText(context.getStringRes(R.string.buy))

            binding.fragmentGroupBuyJoined.couponClickConstraintLayout.show()
            binding.fragmentGroupBuyJoined.couponTextView.text = groupItem.couponCode
            binding.fragmentGroupBuyJoined.groupCompleteImageView.show()
            binding.fragmentGroupBuyJoined.remainingUsersTextView.text =
                context.getStringRes(R.string.group_compelete)
        }
    }

    private fun copyToClipboard(text: String) {
        // Passes the host activity cast to BaseActivity, along with the text, to the clipboard
        // helper.
        ClipboardHelper.copy(activity as BaseActivity?, text)
    }

    /**
     * Hides the other-group layout and fills the joined layout. It sets the counts, progress,
     * countdown and a fresh participant list. For an open group, a placeholder row showing how
     * many users are still needed is added after the participants.
     */
    @SuppressLint("SetTextI18n")
    private fun bindJoinedGroupView(
        groupItem: GroupBuyGroupItem,
        isCompleted: Boolean,
    ) {

        binding?.otherGroupLayout?.root?.hide()

        binding?.fragmentGroupBuyJoined?.let { joinedGroupBinding ->
            joinedGroupBinding.root.show()

            // This always shows the remaining count, even 0; for completed groups,
            // bindCompletedGroup later replaces the text.
            joinedGroupBinding.remainingUsersTextView.text =
                groupItem.remainingUsers
                    .toString() + " " + context.getStringRes(R.string.more_user_nedded)
            joinedGroupBinding.joinedCountTextView.text =
                (groupItem.capacity - groupItem.remainingUsers).toString() + " / " + groupItem.capacity

            // The progress is the joined share of capacity in integer percent. Capacity 5 with 2
            // remaining gives 3*100/5 = 60, and capacity 3 with 2 remaining gives 33. When
            // remainingUsers is 0, the bar is set straight to 100.
            joinedGroupBinding.progressBar.progress =
                if (groupItem.remainingUsers != 0) ((groupItem.capacity - groupItem.remainingUsers) * 100 / groupItem.capacity) else 100

            startGroupCountdown(groupItem.expireAt)



            // A new adapter is built on every bind, so the list never keeps rows from an earlier
            // bind.
            userAdapter = GroupBuyUserAdapter(
                this@GroupBuyFragment,
                this@GroupBuyFragment
            )

            // For a completed group, the last participant's divider is turned off, because no
            // placeholder row follows it.
            if (isCompleted) {
                groupItem.users.forEachIndexed { index, groupBuyParticipant ->
                    if (index == groupItem.users.size - 1) groupBuyParticipant.hasDivider = false
                }
            }


            userAdapter?.setItems(groupItem.users)


            with(joinedGroupBinding.fragmentGroupBuyRecyclerView) {
                // Old decorations are removed before one is added below, so rebinding the same
                // RecyclerView does not stack extra dividers.
                removeItemDecorations()
                if (!isCompleted) {
                    // For an open group, a placeholder row is appended after the participants,
                    // flagged as a remaining item, not joined and with no divider.
                    val lastJoinUser =
                        GroupBuyParticipant().apply {
                            isJoined = false
                            remainingCount = groupItem.remainingUsers
                            isRemainingItem = true
                            hasDivider = false
                            remainingText = groupItem.remainingUsers.toString() + " " +
                                this@GroupBuyFragment.context.getStringRes(R.string.more_user_nedded)
                        }
                    userAdapter?.addItem(lastJoinUser)
                }
                isNestedScrollingEnabled = true
                addCustomItemDecoration(context, LinearLayoutManager.VERTICAL)
                adapter = userAdapter
            }
        }
    }

    /**
     * Counts down in the joined layout from the time left until expireAt, in milliseconds, ticking
     * once a second. Calling it again cancels the previous timer first.
     */
    private fun startGroupCountdown(time: String) {
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(DateUtils.getTimeLeft(time), 1000) {
                override fun onTick(millis: Long) {
                    // Splits the remaining milliseconds into hours, minutes and seconds. For
                    // example, 3725000 ms gives 3725 s, then 1 h, (3725-3600)/60 = 2 min and 5 s,
                    // shown as "01" "02" "05". Hours are not wrapped at 24, so 90000 s shows 25.
                    val totalSeconds: Int = (millis / 1000).toInt()
                    val hours: Int = totalSeconds / 3600
                    val minutes: Int = (totalSeconds - hours * 60 * 60) / 60
                    val seconds = totalSeconds - hours * 60 * 60 - minutes * 60
                    binding?.fragmentGroupBuyJoined?.hourTextView?.apply {
                        // Locale.US keeps the digits Western whatever the device locale is.
                        text = String.format(Locale.US, "%02d", hours)
                    }
                    binding?.fragmentGroupBuyJoined?.minuteTextView?.apply {
                        text = String.format(Locale.US, "%02d", minutes)
                    }
                    binding?.fragmentGroupBuyJoined?.secondTextView?.apply {
                        text = String.format(Locale.US, "%02d", seconds)
                    }
                }

                // When time runs out, only the timer digits are hidden; the label stays visible.
                override fun onFinish() {
                    binding?.fragmentGroupBuyJoined?.timerLinearLayout?.hide()
                }

            }.start()
    }

    /**
     * The same countdown as startGroupCountdown, but it writes to the other-group layout. Because
     * the timer field is shared, starting this one stops a joined-layout countdown.
     */
    private fun startJoinedCountdown(time: String) {
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(DateUtils.getTimeLeft(time), 1000) {
                override fun onTick(millis: Long) {
                    val totalSeconds: Int = (millis / 1000).toInt()
                    val hours: Int = totalSeconds / 3600
                    val minutes: Int = (totalSeconds - hours * 60 * 60) / 60
                    val seconds = totalSeconds - hours * 60 * 60 - minutes * 60

                    binding?.otherGroupLayout?.hourTextView?.apply {
                        text = String.format(Locale.US, "%02d", hours)
                    }
                    binding?.otherGroupLayout?.minuteTextView?.apply {
                        text = String.format(Locale.US, "%02d", minutes)
                    }
                    binding?.otherGroupLayout?.secondTextView?.apply {
                        text = String.format(Locale.US, "%02d", seconds)
                    }
                }

                // On finish it hides both the timer digits and their label.
                override fun onFinish() {
                    binding?.otherGroupLayout?.let {
                        it.timerLinearLayout.hide()
                        it.fragmentGroupBuyTimeToTextView.hide()
                    }

                }

            }.start()
    }

    /**
     * For a non-empty list, it shows up to two avatars plus a "+N" text for the rest. With one
     * user, the second avatar and the extra count are hidden. A null or empty list leaves these
     * views as they were.
     */
    @SuppressLint("SetTextI18n")
    private fun bindUserAvatars(usersList: ArrayList<GroupBuyParticipant>?) {
        if (usersList?.isNotEmpty() == true) {
            val size = usersList.size

            for (i in 0 until size) {
                if (i == 0) {
                    // The first image view is unwrapped with !!, so the other-group binding must
                    // exist here.
                    loadAvatarImage(
                        usersList[i].user.avatar,
                        binding?.otherGroupLayout?.firstUserImageView!!
                    )

                    // These views are hidden at index 0, and the later indexes show them again
                    // when more users exist.
                    binding?.otherGroupLayout?.secondUserImageView?.hide()
                    binding?.otherGroupLayout?.moreUsersTextView?.hide()
                } else if (i == 1) {
                    loadAvatarImage(
                        usersList[i].user.avatar,
                        binding?.otherGroupLayout?.secondUserImageView!!
                    )

                    binding?.otherGroupLayout?.moreUsersTextView?.hide()
                } else if (i == 2) {
                    binding?.otherGroupLayout?.moreUsersTextView?.show()

                    // Counts everyone beyond the first two: 4 users give "+2".
                    binding?.otherGroupLayout?.moreUsersTextView?.text = "+" + (usersList.size - 2)
                }
            }
        }


    }

    /**
     * A null URL hides the image view (GONE); any other URL makes it visible and loads the image.
     */
    private fun loadAvatarImage(url: String?, imageView: ImageView) {
        if (url != null) {
            imageView.visibility = View.VISIBLE
            ImageLoader.load(url, imageView)
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * Computes the struck-through base price and the group price, then writes both to the
     * other-group layout through updatePriceViews. The commission branch also recalculates the
     * shown discount percent.
     */
    private fun bindPrices(product: Product, groupItem: GroupBuyGroupItem) {
        if (App.isCouponCommissionEnabled()) {

            // The struck-through price is primaryPrice when it is present, non-empty and non-zero;
            // otherwise it falls back to price.
            val price: Long =
                if (product.primaryPrice != null && product.primaryPrice.toString().isNotEmpty()) {

                    if (product.primaryPrice!!.toInt() == 0) {
                        product.price
                    } else {
                        product.primaryPrice!!.toLong()
                    }

                } else {
                    product.price
                }


            val formatSimplePrice = PriceUtils.getCurrencyPriceString(
                price, PriceUtils.DEFAULT_CURRENCY
            )

            val saleAmount = product.price * (groupItem.discountPercent / 100.0)
            // The commission discount is a percentage of price, capped at the configured maximum.
            // With price 200000, a 5% commission and a cap of 8000, 10000 is capped to 8000.
            val unitCouponCommisionOff = minv(
                (product.price * (App.getCouponCommissionPercent() / 100.0)).toLong(),
                App.getMaxCouponCommission()
            )

            // The group price subtracts both the group discount and the commission. Continuing the
            // example with a 10% group discount: 200000 - 20000 - 8000 = 172000.
            val priceWithoutSale = product.price - saleAmount - unitCouponCommisionOff
            val formattedPrice = PriceUtils.getCurrencyPriceString(
                priceWithoutSale.toLong(), PriceUtils.DEFAULT_CURRENCY
            )
            // Both prices are truncated to Int when stored as the price and offPrice strings.
            updatePriceViews(
                formatSimplePrice,
                formattedPrice,
                price.toInt(),
                priceWithoutSale.toInt()
            )
            bindDiscountPercent(product, priceWithoutSale)

        } else {
            val formatPriceOp = PriceUtils.getCurrencyPriceString(
                product.price, PriceUtils.DEFAULT_CURRENCY
            )
            // The group price is rounded down to a multiple of 100. For example, 123456 at 10% off
            // gives 111110.4, then /100 gives 1111.104, truncated to 1111, times 100 gives 111100.
            val priceWithoutSale =
                ((product.price - product.price * (groupItem.discountPercent / 100.0)) / 10.0.pow(
                    2
                )).toLong() * 100

            val formattedPrice = PriceUtils.getCurrencyPriceString(
                priceWithoutSale, PriceUtils.DEFAULT_CURRENCY
            )

            updatePriceViews(
                formatPriceOp,
                formattedPrice,
                product.price.toInt(),
                priceWithoutSale.toInt()
            )
        }
    }

    /**
     * Sets the struck-through and final price texts, and stores both values as strings for the
     * join callback. Nothing is stored when binding is null.
     */
    private fun updatePriceViews(
        priceOpExist: String,
        priceFinal: String,
        price: Int,
        offPrice: Int
    ) {
        binding?.otherGroupLayout?.let {
            it.priceTextView.apply {
                text = priceOpExist
                // The strike-through flag is OR-ed in, which keeps the view's other paint flags.
                paintFlags = it.priceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            it.offPriceTextView.apply {
                text = priceFinal
            }

            this.offPrice = offPrice.toString()
            this.price = price.toString()
        }
    }

    /**
     * Sets discountPercent from the final price against the larger of price and primaryPrice, then
     * updates the discount and join texts to match. For example, 172000 against max(200000,
     * 250000) gives (1 - 0.688) * 100 = 31.2, truncated to 31.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDiscountPercent(
        product: Product,
        priceWithOff: Double
    ) {
        val discountPercent = ((1 - priceWithOff / maxv(
            product.price,
            product.primaryPrice?.toLong() ?: 0L
        )) * 100).toInt()

        this.discountPercent = discountPercent
        binding?.otherGroupLayout?.let {
            it.discountPercentTextView.text = discountPercent.toString() + "٪"
            it.joinDescriptionTextView.text =
                context.getStringRes(R.string.join_this_group_buy_to) + " " + discountPercent + context.getStringRes(
                    R.string.percent_get
                )
        }
    }

    /**
     * Returns the larger value; when the two are equal, the second is returned, which is the same
     * value.
     */
    private fun maxv(first: Long, second: Long): Long {
        return if (first <= second) second else first
    }

    /**
     * Returns the smaller value; when the two are equal, the second is returned.
     */
    private fun minv(first: Long, second: Long): Long {
        return if (first >= second) second else first
    }

    /**
     * Tracks the open, then pushes a new GroupBuyFragment for the given group and state, keeping
     * the current creationTag.
     */
    internal fun openGroupFragment(
        productId: Int,
        groupHashId: String,
        product: Product,
        state: GroupBuyState
    ) {
        TrackerEvent.getInstance().openGroupBuy(productId, groupHashId)

        fragmentNavigation.pushFragment(
            newInstance(
                productId,
                groupHashId,
                product,
                state,
                creationTag
            )
        )
    }

    private fun openPaymentFragment(
        productId: Int
    ) {
        // Tracks the add-to-basket event before the payment screen is pushed.
        TrackerEvent.getInstance().trackEvent("tp_add_to_basket")
        fragmentNavigation.pushFragment(GroupBuyPaymentFragment.newInstance(productId))
    }

    /**
     * Shows the progress dialog, then adds the product through ProductCardAction with this
     * fragment's creationTag. Success pushes the basket tab and failure only closes the dialog.
     * The productId and groupHashID parameters are not read.
     */
    override fun addGroupProductToCart(
        productId: Int,
        groupHashID: String,
        product: Product
    ) {
        progressDialog.show()
        productCardAction?.addToCart(
            product,
            creationTag,
            object : ProductCardAction.AddToCartListener {
                override fun onSuccess() {
                    fragmentNavigation.pushFragment(BasketTabFragment())
                    progressDialog.dismiss()
                }

                override fun onFailure() {
                    progressDialog.dismiss()
                }

            },
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE,
            "groupBuy"
        )

    }

    /**
     * Like bindCreatedGroup, but it binds data.otherGroup, builds the share view with this
     * fragment's groupHashId argument, and gives the bottom button an action only when the group
     * is complete.
     */
    @SuppressLint("SetTextI18n")
    private fun showNewJoinedGroup(
        data: GroupBuyData
    ) {
        val groupItem = data.otherGroup

        val isCompleted = groupItem.status.code == 4418

        bindPrices(product, groupItem)

        bindJoinedGroupView(
            groupItem,
            isCompleted,
        )

        if (isCompleted) {
            bindCompletedGroup(groupItem)
            checkCanDoPayment(product.id.toInt())
        }

        // For an open group, the callback does nothing; the button is hidden by hideGroupPanel in
        // that case anyway.
        binding?.productGroupBuyButtonClickTextView?.setOnClickCallBack {
            if (isCompleted) {
                if (isTpOrder) {
                    setProductToPayment(product.id.toInt())
                } else {
                    addGroupProductToCart(productId, groupHashId, product)
                }
            }
        }

        if (isCompleted) showGroupPanel() else {
            hideGroupPanel()
            discountPercent = if (discountPercent == 0) data.discountPercent else discountPercent
            groupBuyProductShareView = GroupBuyProductShareView(
                discountPercent.toString(),
                product,
                groupHashId,
                this,
                requireContext()
            )
            TrackerEvent.getInstance().shareGroupBuy(productId, groupHashId)
        }
    }

    /**
     * Shows the share area and hides the buy button and completion panel. It is the inverse of
     * showGroupPanel, and the !! requires the binding to exist.
     */
    private fun hideGroupPanel() {
        binding?.productGroupBuyButtonClickTextView!!.hide()

        binding?.fragmentGroupBuyJoined?.completeConstraintLayout?.hide()

        binding?.fragmentGroupBuyJoined?.shareFrameLayout?.show()

    }

    /**
     * Shows the buy button and completion panel and hides the share area, used only for completed
     * groups.
     */
    private fun showGroupPanel() {
        binding?.productGroupBuyButtonClickTextView!!.show()

        binding?.fragmentGroupBuyJoined?.completeConstraintLayout?.show()

        binding?.fragmentGroupBuyJoined?.shareFrameLayout?.hide()
    }

    /**
     * Hides the error layout and shows the loading view.
     */
    internal fun hideLoading() {
        binding?.errorLinearlayout?.hide()

        binding?.loadingView?.show()

    }

    /**
     * Shows the error layout, with a retry button that reruns getData.
     */
    internal fun showErrorLayout() {
        binding?.let {
            it.errorLinearlayout.show()
            it.retryButton.setOnClickListener {
                getData()
            }
        }
    }

    /**
     * Opens the product page for this fragment's productId; the clicked view is not used.
     */
    private fun openProductMain(it: View) {
        fragmentNavigation.pushFragment(
            ProductMainFragment.newInstance(
                productId.toString(),
                "groupBuy",
                ComesFromModel("groupBuy", "", "")
            )
        )
    }

    /**
     * Shown when a logged-out user tries to open or view a group.
     */
    private fun showLoginRequiredForGroup() {
        InAppSignUpDialog(context)
            .setTitle(
                resources.getString(R.string.you_need_to_enter_to_see_group),
                ComesFromModel("groupbuy", "", "")
            ).show()
    }

    /**
     * NORMAL and OTHER both fall through to bindOtherGroupState unless the user is already in a
     * group. NEW_JOIN and SHARE take priority in bindGroupData, whatever the user's membership.
     */
    enum class GroupBuyState {
        NORMAL,
        OTHER,
        NEW_JOIN,
        CREATE,
        SHARE
    }

    companion object {
        /**
         * These are the argument bundle keys that the lazy properties above read from.
         */
        private var PRODUCT_ID_KEY = "productID"
        private var PRODUCT_KEY = "product"
        private var GROUP_HASH_ID_KEY = "groupHashId"
        private var CREATION_TAG_KEY = "creationTag"

        /**
         * Builds the fragment with its arguments. The state is assigned directly to the instance
         * and is not part of the bundle.
         */
        fun newInstance(
            productId: Int,
            groupHashID: String,
            product: Product,
            groupBuyState: GroupBuyState,
            creationTag: String
        ): GroupBuyFragment {
            val fragment = GroupBuyFragment()
            fragment.state = groupBuyState
            val bundle = Bundle()
            bundle.putInt(PRODUCT_ID_KEY, productId)
            bundle.putString(GROUP_HASH_ID_KEY, groupHashID)
            bundle.putSerializable(PRODUCT_KEY, product)
            bundle.putString(CREATION_TAG_KEY, creationTag)
            fragment.arguments = bundle
            return fragment
        }
    }
}
