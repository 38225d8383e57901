/*
 * Shows one product's group-buy screen. onViewCreated posts setupProductCard, which calls
 * fetchGroupData; on success handleGroupResponse routes the GroupBuyDetail by the GroupBuyState
 * given to newInstance. The chosen binder fills either the joined layout (bindGroupInfo) or the
 * other-group layout (bindGroupDetails), sets prices through bindPrices and starts the one shared
 * CountDownTimer. Prices cached by bindPriceLabels and the discount kept by bindDiscount are read
 * later by the action-button handlers. Joining checks sign-in, collects joinGroup, may show a
 * credit-block dialog, then pushes a new instance of this fragment with the chosen state.
 */
package ir.bratera.app.product.groupbuy.ui

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.GroupBuyBinding
import viewbinding.GroupBuyJoinedBinding
import ir.bratera.app.R
import ir.bratera.app.App
import ir.bratera.app.cart.basket.fragment.tab.BasketTabFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.baseold.model.other.Product
import ir.bratera.app.common.baseold.utils.ClipboardUtils
import ir.bratera.app.common.baseold.utils.DateUtils
import ir.bratera.app.common.baseold.utils.PriceUtils
import ir.bratera.app.common.baseold.utils.SizeUtil
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.credit.fragment.IncreaseCreditFragment
import ir.bratera.app.groupbuy.dialog.BlockCreditGroupBuyType
import ir.bratera.app.product.fragment.ProductFragment
import ir.bratera.app.product.groupbuy.adapter.GroupBuyUserAdapter
import ir.bratera.app.product.groupbuy.data.GroupBuyViewModel
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.ComesFromModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import extensions.addDivider
import extensions.animateIn
import extensions.getResString
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.app.uikit.extension.invisible
import extensions.setTint
import com.bratera.chat.presentation.util.extension.show
import extensions.showToast
import model.GroupBuyData2
import model.GroupBuyDetail
import model.GroupBuyUser
import imageloader.loadTo
import creditblock.CreditBlockDialog
import creditblock.IncreaseCreditListener
import listener.GroupBuyActionListener
import signin.SignInDialog
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.common.base.BaseActivity
import java.util.Locale
import kotlin.math.pow

/**
 * Hilt-injected fragment that also implements GroupBuyActionListener, so it passes itself to
 * GroupBuyUserAdapter and receives the join, view and share callbacks.
 */
@AndroidEntryPoint
class GroupBuyFragment : Hilt_GroupBuyFragment() , GroupBuyActionListener{

    /**
     * handleGroupResponse routes on this: NEW_JOIN and SHARE have their own binders, CREATE and
     * joined NORMAL show the current user's group, and OTHER or unjoined NORMAL fall through to
     * bindOtherGroup.
     */
    enum class GroupBuyState {
        NORMAL,
        OTHER,
        NEW_JOIN,
        CREATE,
        SHARE
    }

    /**
     * Used here only for the isLoggedIn checks that gate joining and viewing a group.
     */
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Rebuilt on every bindGroupInfo call, so each rebind starts from a fresh adapter.
     */
    private var userAdapter: GroupBuyUserAdapter? = null

    /**
     * Supplies the getGroupDetail and joinGroup flows that this fragment collects in
     * lifecycleScope.
     */
    private val groupBuyViewModel: GroupBuyViewModel by viewModels()


    /**
     * Sends the product id as a string with the fixed source tag "groupBuy".
     */
    private fun openProductPage() {
        fragmentNavigation.pushFragment(ProductFragment.newInstance(productId.toString() , "groupBuy"))
    }

    /**
     * Reads discountedPrice and originalPrice, so bindPrices must already have run;
     * bindGroupDetails calls bindPrices before it attaches this click handler.
     */
    private fun onJoinClick() {
        onJoinGroupInGroupBuyClicked(productId , groupHashId , product , GroupBuyState.NEW_JOIN , discountedPrice , originalPrice)
    }

    /**
     * Logs the copy, switches the label to the done text, then puts the coupon code on the
     * clipboard.
     */
    private fun onCopyGroupCodeClick(data: GroupBuyData2, it: GroupBuyJoinedBinding) {
        TrackerEvent.getInstance().logCopyGroupCode(productId, data.hashId, data.couponCode)
        it.copyTextView.text = context.getResString(R.string.copy_done)
        data.couponCode.copyToClipboard()
    }

    /**
     * productCardAction must exist before any data arrives, because addProductToCart, reachable
     * from the bound buttons, uses it.
     */
    private fun setupProductCard() {
        productCardAction = ProductCardAction(this)

        fetchGroupData()
    }

    /**
     * Starts a new collection; the error layout is hidden later by hideLoading on LOADING or by
     * handleGroupResponse on success.
     */
    private fun onRetryClick() {
        fetchGroupData()
    }

    /**
     * Shows the joined layout and hides the other one. The progress percent is members over
     * capacity with integer division: capacity 5 and remaining 2 give "3 / 5" and 60, capacity 3
     * and remaining 2 give 33, and remaining 0 gives 100 directly.
     */
    @SuppressLint("SetTextI18n")
    private fun bindGroupInfo(data: GroupBuyData2, isCompleted: Boolean) {

        binding?.fragmentGroupBuyOther?.root?.hide()

        binding?.fragmentGroupBuyJoined?.let { statusBinding ->

            statusBinding.root.show()

            statusBinding.moreNeededTextView.text = "${data.remainingCount} ${context.getResString(R.string.more_user_nedded)}"
            statusBinding.countTextView.text =
                "${data.capacity - data.remainingCount} / ${data.capacity}"
            val percent =
                if (data.remainingCount != 0) ((data.capacity - data.remainingCount) * 100) / data.capacity
                else 100
            statusBinding.progressBar.progress = percent
            // Cancels any running timer first, so only the joined layout's countdown ticks.
            startCreatorCountdown(data.expireDate)
            userAdapter = GroupBuyUserAdapter(this , this)

            // For a completed group the last real member is the last row, so it loses its divider;
            // otherwise the placeholder row added below is last and carries no divider.
            if (isCompleted) {
                data.users.forEachIndexed { index, member ->
                    if (index == data.users.size - 1) {
                        member.showDivider = false
                    }
                }
            }

            userAdapter?.setItems(data.users)
            val recyclerView = statusBinding.fragmentGroupBuyRecyclerView
            recyclerView.animateIn()
            if (isCompleted.not()){
                // Appends a non-member placeholder row that shows how many users are still needed.
                userAdapter?.addItem(GroupBuyUser().also {
                    it.isMember = false
                    it.remainingCount = data.remainingCount
                    it.showDivider = false
                    it.title = "${data.remainingCount} ${context.getResString(R.string.more_user_nedded)}"
                })
            }
            recyclerView.setNestedScrollingEnabled(true)
            recyclerView.addDivider(recyclerView.context, 1)
            recyclerView.adapter  = userAdapter
        }
    }

    /**
     * Fills the other-group layout with the product from the arguments, the member count, the
     * avatars and the prices. For a completed group the action button is disabled; otherwise it
     * joins.
     */
    @SuppressLint("SetTextI18n")
    private fun bindGroupDetails(data: GroupBuyData2, isCompleted: Boolean) {
        binding?.fragmentGroupBuyJoined?.root?.hide()
        binding?.fragmentGroupBuyOther?.let { detailsBinding ->
            detailsBinding.root.show()
            val sizeUtil = SizeUtil(activity)
            // Rounds the image corners by SizeUtil's normal size for 12, applied after a centre
            // crop.
            val options: BaseRequestOptions<*> = RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(sizeUtil.getNormalSize(12f).toInt())
                )
            product.productPhoto.loadTo(detailsBinding.productImageView, options, false)
            detailsBinding.productNameTextView.text = product.name
            detailsBinding.vendorNameTextView.text = product.vendorName
            detailsBinding.rateTextView.text = product.rate.toString()
            detailsBinding.discountTextView.text = "${data.discountPercent}%"
            // A remaining count of zero switches to the joined text instead of showing "0".
            detailsBinding.moreNeededTextView.text = if (data.remainingCount != 0) {
                "${data.remainingCount} ${context.getResString(R.string.more_user_nedded)}"
            } else {
                context.getResString(R.string.user_joined)
            }
            detailsBinding.countTextView.text =
                "${data.capacity - data.remainingCount} / ${data.capacity}"
            detailsBinding.descriptionTextView.text = "${context.getResString(R.string.join_this_group_buy_to)} ${data.discountPercent}${context.getResString(R.string.percent_get)}"

            detailsBinding.productLayout.setOnClickListener {
                openProductPage()
            }

            // When credit is enabled, bindPrices calls bindDiscount, which overwrites the discount
            // and description text set above with the credit-adjusted percent.
            bindPrices(product , data)
            bindAvatars(data.users)

            // The timer is hidden only when the group is complete and the user has joined no
            // group; in every other case the countdown runs.
            if (isCompleted && !hasJoinedUser) {
                detailsBinding.timerLinearLayout?.hide()
                detailsBinding.timerTitleTextView?.hide()
            } else {
                startOtherCountdown(data.expireDate)
            }
        }

        binding?.actionTextView?.text = if (isCompleted) {
            context.getResString(R.string.this_group_is_complete)
        } else {
            context.getResString(R.string.join_to_group)
        }

        // A completed group only disables the button; it attaches no listener.
        if (isCompleted) {
            binding?.actionTextView?.isEnabled = false
        } else {
            binding?.actionTextView?.setOnClickListener {
                onJoinClick()
            }
        }
    }

    /**
     * Shows at most two avatars plus a counter. One user shows the first avatar only; five users
     * show the first two and "+3". Users past index 2 change nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun bindAvatars(users: ArrayList<GroupBuyUser>?) {
        if (users.isNullOrEmpty()) return

        users.forEachIndexed { index, groupBuyUser ->
            when (index) {
                0 -> {
                    // The index 0 branch hides the second avatar and the counter; later indexes
                    // show them again only if more users exist.
                    loadAvatar(groupBuyUser.user.avatar, binding?.fragmentGroupBuyOther?.firstAvatar!!)
                    binding?.fragmentGroupBuyOther?.secondAvatar?.hide()
                    binding?.fragmentGroupBuyOther?.moreAvatarsTextView?.hide()
                }
                1 -> {
                    loadAvatar(groupBuyUser.user.avatar, binding?.fragmentGroupBuyOther?.secondAvatar!!)
                    binding?.fragmentGroupBuyOther?.moreAvatarsTextView?.hide()
                }
                2 -> {
                    binding?.fragmentGroupBuyOther?.moreAvatarsTextView?.show()
                    binding?.fragmentGroupBuyOther?.moreAvatarsTextView?.text = "+${users.size - 2}"
                }
            }
        }
    }

    /**
     * A null uri hides the view with GONE, so it takes no layout space.
     */
    private fun loadAvatar(uri: String?, view: ImageView) {
        if (uri != null) {
            view.visibility = View.VISIBLE
            uri.loadTo(view)
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Runs after bindGroupInfo, so it overwrites the "more needed" text with the complete text and
     * swaps the coupon row in. It also wires the copy button to this group's coupon code.
     */
    private fun bindCompletedGroup(data: GroupBuyData2) {
        binding?.let { bindItem ->
            bindItem.fragmentGroupBuyJoined.copyTextView.setOnClickListener {
                onCopyGroupCodeClick(data=data , bindItem.fragmentGroupBuyJoined)
            }
            bindItem.actionTextView.text = context.getResString(R.string.buy)
            bindItem.fragmentGroupBuyJoined.fragmentGroupBuyCouponAppCompatImageView.setTint(R.color.teaberry)
            bindItem.fragmentGroupBuyJoined.fragmentGroupBuyCoupon.text = context.getResString(R.string.group_buy_coupon)
            bindItem.fragmentGroupBuyJoined.couponClickConstraintLayout.show()
            bindItem.fragmentGroupBuyJoined.fragmentGroupBuyCoupon.invisible()
            bindItem.fragmentGroupBuyJoined.couponCodeTextView.text = data.couponCode
            bindItem.fragmentGroupBuyJoined.fragmentGroupBuyMoreNeededAppCompatImageView.show()
            bindItem.fragmentGroupBuyJoined.moreNeededTextView.text = context.getResString(R.string.group_compelete)


        }
    }

    /**
     * Shows the progress dialog and adds the product through productCardAction with the "groupBuy"
     * tag; success opens the basket, and both outcomes dismiss the dialog.
     */
    fun addProductToCart(productId: Int, groupHashID: String, product: Product) {
        progressDialog.show()
        productCardAction?.addToCart(product, creationTag, object : ProductCardAction.ProductCardActionListener {
            override fun onSuccess() {
                fragmentNavigation.pushFragment(BasketTabFragment())
                progressDialog.dismiss()
            }
            override fun onFailure() {
                progressDialog.dismiss()
            }
        }, ProductCardAction.AddToCartState.ADD_TO_CART_STATE, "groupBuy")
    }


    /**
     * Shared by both countdown methods, each of which cancels the previous timer, so at most one
     * runs; onDestroyView cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var productCardAction: ProductCardAction? = null
    /**
     * handleGroupResponse only ever sets this to true; it then picks the current-user binding for
     * NORMAL and keeps the timer visible in bindGroupDetails.
     */
    private var hasJoinedUser = false
    /**
     * Price strings cached by bindPriceLabels and passed to the join flow and the credit-block
     * dialog; they are empty until a price has been bound.
     */
    private var discountedPrice: String = ""
    private var originalPrice: String = ""


    /**
     * Two formulas. With credit: price 100000, credit percent 10, max credit 5000 and discount 20
     * give credit min(10000, 5000) = 5000 and new price 100000 - 20000 - 5000 = 75000. Without
     * credit: 123456 at 15% gives 104937.6, which is rounded down to 104900.
     */
    private fun bindPrices(product: Product, data: GroupBuyData2) {
        if (App.isCreditEnabled()) {
            // The struck-through price is primaryPrice when it is present and non-zero; otherwise
            // it falls back to price.
            val offPriceInt: Long = if (product.primaryPrice != null && product.primaryPrice.toString().isNotEmpty()) {
                if (product.primaryPrice != 0) product.primaryPrice.toLong() else product.price
            } else {
                product.price
            }

            val oldPrice: String = PriceUtils.getCurrencyPriceString(offPriceInt, PriceUtils.DEFAULT_CURRENCY)

            val creditAmount = getMin(
                ((product.price.toDouble() * (App.getCreditPercent().toDouble() / 100.0))).toLong()
                , App.getMaxCredit()
            )


            val newPrice = product.price.toDouble() - (product.price.toDouble() * (data.discountPercent.toDouble() / 100)) -  creditAmount

            val newPriceText: String = PriceUtils.getCurrencyPriceString(newPrice.toLong() , PriceUtils.DEFAULT_CURRENCY)



            // Only the credit path calls bindDiscount; the other path keeps the server's discount
            // text from bindGroupDetails.
            bindPriceLabels(oldPrice, newPriceText  , offPriceInt.toInt(), newPrice.toInt())
            bindDiscount(product, newPrice)
        } else {
            val oldPrice: String = PriceUtils.getCurrencyPriceString(product.price , PriceUtils.DEFAULT_CURRENCY)
            val rawPrice = product.price.toDouble() - (product.price.toDouble() * (data.discountPercent.toDouble() / 100))
            // Drop the last two digits and pad with zeros
            val roundedPrice = (((rawPrice) / 10.0.pow(2)).toLong() * 100L)
            val newPrice: String = PriceUtils.getCurrencyPriceString( roundedPrice, PriceUtils.DEFAULT_CURRENCY)

            bindPriceLabels(oldPrice, newPrice , product.price.toInt() ,roundedPrice.toInt() )
        }
    }

    /**
     * Set only by bindDiscount. The buy and share handlers fall back to the server's discount
     * while it is still 0.
     */
    private var discountPercent = 0

    /**
     * Set by newInstance on the instance itself, not in the arguments; defaults to NORMAL.
     */
    private var state : GroupBuyState = GroupBuyState.NORMAL

    /**
     * The percent is taken against the larger of price and primaryPrice, with a null primaryPrice
     * treated as 0. Price 100000, primary 120000 and new price 75000 give (1 - 0.625) * 100 =
     * 37.5, which truncates to 37.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDiscount(product: Product, newPrice: Double) {
        val discount = getMax(product.price, product.primaryPrice?.toLong() ?: 0)
            .let { (1.0 - newPrice / it) * 100 }
            .toInt()
        discountPercent = discount
        binding?.fragmentGroupBuyOther?.let { detail ->
            detail.discountTextView.text = "$discount٪"
            detail.descriptionTextView.text = context.getResString(R.string.join_this_group_buy_to) + " " + discount + context.getResString(R.string.percent_get)
        }
    }

    /**
     * Ticks every second for the time left until end, then hides the joined layout's timer. For
     * 3725000 ms left, tick shows 3725 s as 01, 02, 05; hours are not capped at 24.
     */
    private fun startCreatorCountdown(end: String) {
        countDownTimer?.cancel()
        countDownTimer = object :
            CountDownTimer(DateUtils.getRemainingMillis(end), 1000) {


            override fun onFinish() {
                binding?.fragmentGroupBuyJoined?.timerLinearLayout?.hide()
            }

            override fun onTick(p0: Long) {
                val totalSeconds = (p0 / 1000).toInt()
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds - (hours * 60 * 60)) / 60
                val seconds = totalSeconds - (hours * 60 * 60 + minutes * 60)

                // Locale.US keeps the two-digit padding in ASCII digits whatever the device locale
                // is.
                binding?.fragmentGroupBuyJoined?.hourTextView?.text = String.format(Locale.US, "%02d", hours)
                binding?.fragmentGroupBuyJoined?.minuteTextView?.text = String.format(Locale.US, "%02d", minutes)
                binding?.fragmentGroupBuyJoined?.secondTextView?.text = String.format(Locale.US, "%02d", seconds)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Same arithmetic as the creator countdown, but writes to the other-group layout, and on
     * finish also hides the timer title.
     */
    private fun startOtherCountdown(end: String) {
        countDownTimer?.cancel()
        countDownTimer = object :
            CountDownTimer(DateUtils.getRemainingMillis(end), 1000) {

            override fun onFinish() {
                binding?.fragmentGroupBuyOther?.timerLinearLayout?.hide()
                binding?.fragmentGroupBuyOther?.timerTitleTextView?.hide()
            }

            override fun onTick(p0: Long) {
                val totalSeconds = (p0 / 1000).toInt()
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds - (hours * 60 * 60)) / 60
                val seconds = totalSeconds - (hours * 60 * 60 + minutes * 60)

                binding?.fragmentGroupBuyOther?.hourTextView?.text = String.format(Locale.US, "%02d", hours)
                binding?.fragmentGroupBuyOther?.minuteTextView?.text = String.format(Locale.US, "%02d", minutes)
                binding?.fragmentGroupBuyOther?.secondTextView?.text = String.format(Locale.US, "%02d", seconds)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Only shows the error layout and wires retry; the loading bar is hidden by the caller when
     * the flow throws.
     */
    private fun showErrorState() {
        binding?.let {
            it.errorLinearlayout.show()
            it.retryButton.setOnClickListener {
                onRetryClick()
            }
        }
    }

    /**
     * Logs the share, then opens the share sheet with the product, the hash id and the discount as
     * text.
     */
    override fun shareGroup(productId: Int, groupHashID: String, discountPercent: Int, product: Product) {
        TrackerEvent.getInstance().logShareGroup(productId, groupHashID)
        ShareBottomSheet.newInstance(this)
            .setProduct(product)
            .setGroupHashId(groupHashID)
            .setDiscount(discountPercent.toString())
            .showSheet()
    }


    /**
     * Binds the group the signed-in user belongs to. Prices are bound before the info layout, and
     * the action listener is set last, so a completed group's button adds to cart and an open one
     * shares.
     */
    @SuppressLint("SetTextI18n")
    private fun bindCurrentUserGroup(detail: GroupBuyDetail) {
        val data = detail.currentUserGroup
        // isCompleted is true only when the status code equals 4418; the other binders use the
        // same test.
        val isCompleted = data.status.code == 4418

        bindPrices(product, data)
        bindGroupInfo(data, isCompleted)

        if (isCompleted) {
            bindCompletedGroup(data)
        }

        binding?.actionTextView?.setOnClickListener {
            onBuyClick(isCompleted , detail)
        }
    }

    /**
     * An open group is shared with the current user's own group hash id, not the one from the
     * arguments.
     */
    private fun onBuyClick(
        isCompleted: Boolean,
        data: GroupBuyDetail
    ) {
        if (isCompleted) {
            addProductToCart(productId, groupHashId, product)
        } else {
            discountPercent = if (discountPercent == 0) data.discountPercent else discountPercent
            shareGroup(productId, data.currentUserGroup.hashId, discountPercent , product)
        }
    }

    /**
     * Runs on LOADING: hides the error layout and shows the progress bar until handleGroupResponse
     * hides it again.
     */
    private fun hideLoading() {
        binding?.errorLinearlayout?.hide()
        binding?.loadingProgressBar?.show()
    }


    /**
     * Same flow as bindCurrentUserGroup, but reads detail.group and routes clicks to
     * onGroupBuyClick.
     */
    @SuppressLint("SetTextI18n")
    private fun bindNewJoinGroup(detail: GroupBuyDetail) {
        val data = detail.group
        val isCompleted = data.status.code == 4418
        bindPrices(product, data)
        bindGroupInfo(data, isCompleted)
        if (isCompleted) {
            bindCompletedGroup(data)
        }

        binding?.actionTextView?.setOnClickListener {
            onGroupBuyClick(isCompleted , detail)
        }
    }

    /**
     * Unlike onBuyClick, this shares the hash id from the fragment arguments.
     */
    private fun onGroupBuyClick(
        isCompleted: Boolean,
        data: GroupBuyDetail
    ) {
        if (isCompleted) {
            addProductToCart(productId, groupHashId, product)
        } else {
            discountPercent = if (discountPercent == 0) data.discountPercent else discountPercent
            shareGroup(productId, groupHashId, discountPercent , product)
        }
    }

    /**
     * Read-only view of a group the user has not joined; every action goes through
     * bindGroupDetails.
     */
    private fun bindOtherGroup(detail: GroupBuyDetail) {
        val data = detail.group
        val isCompleted = data.status.code == 4418
        bindGroupDetails(data, isCompleted)
    }

    /**
     * A status code of 0 shows a fixed toast and pops this fragment. Otherwise a joined group gets
     * the new-join binding and any other group the details view.
     */
    private fun bindShareGroup(detail: GroupBuyDetail) {
        val data = detail.group
        val isCompleted = data.status.code == 4418
        if (data.status.code != 0) {
            if (detail.group.isJoined) {
                bindNewJoinGroup(detail)
            } else {
                bindGroupDetails(data, isCompleted)
            }
        } else {
            context.showToast("این گروه منقضی شده است")
            fragmentNavigation.popFragment()
        }
    }

    /**
     * Signed-out users only see the sign-in dialog. Otherwise each joinGroup result is collected:
     * a thrown error shows a fixed toast, ERROR toasts the server message, and SUCCESS either
     * opens the credit-block dialog or pushes a fresh instance with the given state.
     */
    override fun onJoinGroupInGroupBuyClicked(productId: Int, groupHashID: String, product: Product, groupBuyState: GroupBuyState, price: String, offPrice: String) {
        if (userViewModel.isLoggedIn().not()){
            SignInDialog(context).withMessage(resources.getString(R.string.you_need_to_enter_to_join), ComesFromModel("groupbuy", "", "")).show()
        }else {
            TrackerEvent.getInstance().logJoinGroup(productId, groupHashID)
            lifecycleScope.launch {
                groupBuyViewModel.joinGroup(productId, groupHashID, creationTag)
                    .catch {
                        Toast.makeText(context, "خطایی رخ داده است، مجددا تلاش کنید", Toast.LENGTH_SHORT)
                            .show()
                    }
                    .collect { result ->
                        when (result.status) {
                            Status.SUCCESS -> {
                                // Only an explicit true blocks; a null result or credit status
                                // goes straight to the new fragment.
                                if (result.data?.creditStatus?.isBlocked == true){
                                    CreditBlockDialog(requireContext()).setup(BlockCreditGroupBuyType.JOIN , price , offPrice).setListener(object :
                                        IncreaseCreditListener {
                                        override fun onJoinGroup() {
                                            TrackerEvent.getInstance().logEvent("add_credit_in_block_journey_join_group_clicked" , false)
                                            fragmentNavigation.pushFragment(newInstance(
                                                productId , groupHashID , product , groupBuyState ,creationTag
                                            ))
                                        }
                                        override fun onIncreaseCredit() {
                                            TrackerEvent.getInstance().logEvent("add_credit_in_block_journey_join_group_clicked" , false)
                                            // price is parsed with toInt, so it must hold digits
                                            // only, as bindPriceLabels stores; "75000" passes
                                            // 7500.
                                            fragmentNavigation.pushFragment(IncreaseCreditFragment.newInstance((price.toInt() /10)))
                                        }

                                    }).show()
                                }else {
                                    fragmentNavigation.pushFragment(newInstance(
                                        productId , groupHashID , product , groupBuyState ,creationTag
                                    ))
                                }
                            }
                            Status.ERROR -> {
                                Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * onCreateView inflates this only while it is null, so the same binding is reused when the
     * view is recreated.
     */
    private var binding: GroupBuyBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNavigation.setToolbarVisible(true)
        fragmentNavigation.setTitle(true,"خرید گروهی")
        if (binding == null) {
            binding = GroupBuyBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the first fetch until after onViewCreated has returned.
        view.post {
            setupProductCard()
        }
    }

    /**
     * Cancelling here stops ticks from writing into the views after they are destroyed.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Same sign-in gate as joining; when signed in, it logs and opens the group with the caller's
     * state without calling the server.
     */
    override fun onViewGroupClicked(productId: Int, groupHashID: String, product: Product, groupBuyState: GroupBuyState) {
        if (userViewModel.isLoggedIn().not()){
            SignInDialog(context).withMessage(resources.getString(R.string.you_need_to_enter_to_see_group), ComesFromModel("groupbuy", "", "")).show()
        }else {
            TrackerEvent.getInstance().logViewGroup(productId, groupHashID)
            fragmentNavigation.pushFragment(newInstance(
                productId , groupHashID , product , groupBuyState ,creationTag
            ))
        }
    }

    companion object {
        var productIdKey = "productID"
        var productKey = "product"
        var groupHashIdKey = "groupHashId"
        var creationTagKey = "creationTag"

        /**
         * The state goes onto the instance field, while the id, hash, product and tag go into the
         * arguments Bundle.
         */
        @JvmStatic
        fun newInstance(productId: Int,
                        groupHashID : String,
                        product: Product,
                        groupBuyState: GroupBuyState,
                        creationTag: String): GroupBuyFragment {
            val f  = GroupBuyFragment()
            f.state = groupBuyState
            f.arguments =
                Bundle().apply {
                    putInt(productIdKey,productId)
                    putString(groupHashIdKey,groupHashID)
                    putSerializable(productKey,product)
                    putString(creationTagKey,creationTag)
                }
            return f
        }
    }


    /**
     * The arguments are read once on first access; missing arguments give 0.
     */
    private val productId: Int by lazy {
        arguments?.getInt(productIdKey) ?: 0
    }

    private val groupHashId: String by lazy {
        arguments?.getString(groupHashIdKey).orEmpty()
    }

    /**
     * An empty Product stands in when the argument is absent, so later reads of its fields do not
     * hit null.
     */
    private val product: Product by lazy {
        if (arguments?.getSerializable(productKey) != null) {
            arguments?.getSerializable(productKey)!! as Product
        } else {
            Product()
        }
    }

    private val creationTag: String by lazy {
        arguments?.getString(creationTagKey).orEmpty()
    }



    /**
     * Strikes through the old price and caches both integer prices as strings for the join flow;
     * nothing runs while binding is null.
     */
    private fun bindPriceLabels(oldPrice: String, newPrice: String , originalPriceInput: Int , discountedPriceInput: Int  ) {
        binding?.fragmentGroupBuyOther?.let { detail ->
            detail.oldPriceTextView.apply {
                text = oldPrice
                paintFlags = detail.oldPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            detail.newPriceTextView.text = newPrice
            discountedPrice = discountedPriceInput.toString()
            originalPrice = originalPriceInput.toString()
        }
    }

    /**
     * hasJoinedUser becomes true if any other group is joined or the current user's group has a
     * non-empty hash. Routing then happens, and the loading and error views are hidden only after
     * binding.
     */
    private fun handleGroupResponse(detail: GroupBuyDetail) {
        detail.otherGroups.items.forEach {
            if (it.isJoined) {
                hasJoinedUser = true
            }
        }
        if (detail.currentUserGroup.hashId != "") {
            hasJoinedUser = true
        }

        when {
            state == GroupBuyState.NEW_JOIN -> bindNewJoinGroup(detail)
            state == GroupBuyState.SHARE -> bindShareGroup(detail)
            (hasJoinedUser && state == GroupBuyState.NORMAL) || state == GroupBuyState.CREATE -> bindCurrentUserGroup(detail)
            else ->  bindOtherGroup(detail)
        }
        binding?.errorLinearlayout?.hide()
        binding?.loadingProgressBar?.hide()
        binding?.actionTextView?.show()
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * Returns the larger value; on a tie both arguments are equal, so the result is the same
     * either way.
     */
    fun getMax(first: Long, second: Long): Long {
        return if (first <= second) second else first
    }

    fun getMin(first: Long, second: Long): Long {
        return if (first >= second) second else first
    }

    /**
     * Casts the host activity to BaseActivity? for ClipboardUtils.
     */
    private fun String.copyToClipboard() {
        ClipboardUtils.copy(activity as BaseActivity?, this)
    }

    /**
     * Every call launches a new collector. A thrown error hides the loader and shows the error
     * layout; SUCCESS binds first, then toasts for NEW_JOIN or CREATE.
     */
    private fun fetchGroupData() {
        lifecycleScope.launch {
            groupBuyViewModel.getGroupDetail(productId.toString(), groupHashId)
                .catch {
                    binding?.loadingProgressBar?.hide()
                    showErrorState()
                }
                .collect { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            handleGroupResponse(result.data!!)
                            when(state){
                                GroupBuyState.NEW_JOIN -> {
                                    context.showToast(R.string.group_joined_successfully)
                                }
                                GroupBuyState.CREATE -> {
                                    context.showToast(R.string.group_created_successfully)
                                }
                                else -> {}
                            }
                        }
                        Status.ERROR -> showErrorState()
                        Status.LOADING -> hideLoading()
                        else -> {}
                    }
                }
        }
    }
}
