/*
 * Renders a group-buy panel for one product: discount label, participant count, member list, a
 * struck-through old price with the group price, and a button that either opens the user's
 * existing group or creates a new one. bindGroupBuy is the entry point and must run first, because
 * it stores the view models, adapter and creation tag that later clicks read. It sets the `joined`
 * flag and `finalPrice` before the button and bottom layout are configured. Group creation
 * collects a GroupBuyViewModel flow in the fragment's lifecycle scope and ends in navigation, a
 * credit-block dialog or a toast. Each handled outcome calls the listener's onActionComplete.
 */
package ir.bratera.app.product.groupbuy.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ir.bratera.app.common.base.BaseFragment
import credit.CreditBlockDialog
import credit.IncreaseCreditListener
import ir.bratera.app.databinding.GroupBuyProductBinding
import extensions.fadeIn
import extensions.getColorCompat
import com.bratera.chat.presentation.util.extension.hide
import extensions.setupLinear
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.baseold.model.other.Product
import ir.bratera.app.common.baseold.utils.PriceUtils
import ir.bratera.app.credit.fragment.IncreaseCreditFragment
import ir.bratera.app.groupbuy.dialog.BlockCreditGroupBuyType
import ir.bratera.app.product.fragment.ProductFragment
import ir.bratera.app.product.groupbuy.adapter.GroupBuyGroupAdapter
import ir.bratera.app.product.groupbuy.data.GroupBuyViewModel
import ir.bratera.app.product.groupbuy.dialog.GroupBuyGroupDialog
import ir.bratera.app.product.groupbuy.ui.GroupBuyFragment
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.ComesFromModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import listener.GroupBuyActionListener
import login.SignInDialog
import model.GroupBuyDetail
import ir.bratera.app.user.data.UserViewModel

class GroupBuyProductView : BaseGroupBuyProductView {

    lateinit var binding: GroupBuyProductBinding
    var groupBuyAdapter: GroupBuyGroupAdapter? = null

    /**
     * Set to true by checkUserJoined; the button text, icon and click action read it, and the
     * click reads it again when it fires.
     */
    var joined = false
    /**
     * Assigned in bindGroupBuy; the create-group click dereferences it with !!, so it must be
     * bound before that button is tapped.
     */
    var viewModelProvider: GroupBuyViewModel? = null
    /**
     * Assigned in bindGroupBuy and used only for the logged-in check before creating a group.
     */
    var adminViewModelProvider: UserViewModel? = null
    var state = GroupBuyProductViewState.NORMAL
    /**
     * Stored by bindGroupBuy and passed both to the create request and to every GroupBuyFragment
     * opened from here.
     */
    private var creationTag = ""
    /**
     * Discounted price as an integer string, written by whichever price method setPrices chooses
     * and later handed to the credit-block dialog.
     */
    private var finalPrice: String = ""
    /**
     * Only read here, when the credit-block dialog is built; being public, callers can assign it
     * beforehand.
     */
    var trackingCode=""

    /**
     * Inflates at construction so `binding` is initialised before any bind or state method touches
     * it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    /**
     * Selects the bottom-of-panel layout; NORMAL leaves the layout as setCreateGroupButton
     * configured it.
     */
    enum class GroupBuyProductViewState {
        NORMAL,
        EXPLORE_BOTTOM,
        PRODUCT_BOTTOM
    }

    fun inflateBinding() {
        // Inflates with attachToParent true, so the layout becomes a child of this view.
        binding = GroupBuyProductBinding.inflate(LayoutInflater.from(context), this, true)

    }

    /**
     * Dispatches to the layout for the given state; NORMAL falls into the empty branch and changes
     * nothing.
     */
    fun updateBottomState(
        baseFragment: BaseFragment,
        productWishListListener: GroupBuyActionListener,
        productId: Int,
        state: GroupBuyProductViewState,
    ) {
        when (state) {
            GroupBuyProductViewState.EXPLORE_BOTTOM -> {
                setupExploreBottom(baseFragment, productWishListListener, productId)
            }
            GroupBuyProductViewState.PRODUCT_BOTTOM -> {
                setProductBottomState()
            }
            else -> {
            }
        }
    }


    /**
     * Marks the user as joined if any listed member has isJoined set or the discount info carries
     * a non-empty code; it only ever sets the flag to true and never clears it.
     */
    fun checkUserJoined(groupBuy: GroupBuyDetail) {
        groupBuy.users.list.forEach { item ->
            if (item.isJoined) {
                joined = true
            }
        }
        if (groupBuy.discountInfo.code != "") {
            joined = true
        }
    }

    /**
     * Fills the whole panel from one group-buy detail. The order matters: checkUserJoined must run
     * before setCreateGroupButton and updateBottomState, which read `joined`. setPercent runs
     * before setPrices, so in the extra-discount case setDiscountPercent's computed label replaces
     * the plain percent.
     */
    @SuppressLint("SetTextI18n")
    fun bindGroupBuy(
        baseFragment: BaseFragment,
        productWishListListener: GroupBuyActionListener,
        groupBuy: GroupBuyDetail,
        price: Int,
        productId: Int,
        product: Product,
        state: GroupBuyProductViewState,
        creationTag: String,
    ) {
        this.creationTag = creationTag
        // Both view models are scoped to the fragment, so repeated binds from the same fragment
        // share one instance of each.
        viewModelProvider =
            ViewModelProvider(baseFragment).get(GroupBuyViewModel::class.java)
        adminViewModelProvider =
            ViewModelProvider(baseFragment).get(UserViewModel::class.java)
        groupBuyAdapter = GroupBuyGroupAdapter(productWishListListener, baseFragment, product, state, null)
        setPercent(groupBuy)
        setGroupUserSize(groupBuy)
        setShowAllVisibility(baseFragment, productWishListListener, groupBuy, product, state)
        setUserList(groupBuy)
        setPrices(groupBuy, price, product)
        checkUserJoined(groupBuy)
        setCreateGroupButton(baseFragment, productWishListListener, productId, product)
        updateBottomState(baseFragment, productWishListListener, productId, state)
    }

    /**
     * Asks the view model to create a group and reacts to the result; a logged-out user gets the
     * sign-in dialog instead and no request is made.
     */
    fun makeGroupBuyGroup(
        baseFragment: BaseFragment,
        model: GroupBuyViewModel,
        productId: Int,
        product: Product,
        productWishListListener: GroupBuyActionListener,
    ) {
        // Depends on bindGroupBuy having set adminViewModelProvider; the !! unwraps the Boolean
        // result of isLoggedIn.
        if (!adminViewModelProvider?.isLoggedIn()!!) {
            SignInDialog(context)
                .setMessage(
                    resources.getString(R.string.you_need_to_enter_to_make_group),
                    ComesFromModel("groupbuy","","")
                )
                .show()
            return
        }



        // Runs in the fragment's lifecycleScope, so collection is cancelled when that lifecycle
        // ends.
        baseFragment.lifecycleScope.launch {
            // An exception in the flow ends collection; its message is shown and the listener is
            // notified, as for the SUCCESS and ERROR results.
            model.makeGroupBuyGroup(productId, creationTag)
                .catch {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    productWishListListener.onActionComplete()
                }
                .collect { res ->
                    when (res.status) {
                        Status.SUCCESS -> {
                            TrackerEvent.getInstance().trackGroupBuyGroupCreated(productId)
                            // A null data or discount info yields false, which takes the plain
                            // navigation branch.
                            val isFleekUser = (res.data?.discountInfo?.isEnabled == true)
                            if (isFleekUser) {
                                // The dialog shows the price stored in finalPrice by the last
                                // setPrices call, together with trackingCode.
                                val dialog = CreditBlockDialog(context).setGroupBuy(
                                    BlockCreditGroupBuyType.CREATE,
                                    finalPrice,
                                    trackingCode
                                )
                                dialog.setListener(object : IncreaseCreditListener {
                                    // Cancelling still opens the group screen in CREATE state, the
                                    // same destination as the branch for users without enabled
                                    // discount info.
                                    override fun onCancelClick() {
                                        TrackerEvent.getInstance()
                                            .trackEvent("cancel_in_block_journey_create_group_clicked", false)
                                        baseFragment.fragmentNavigation.navigateTo(
                                            GroupBuyFragment.newInstance(
                                                productId, "", product,
                                                GroupBuyFragment.GroupBuyState.CREATE, creationTag
                                            )
                                        )
                                    }

                                    override fun onAddCreditClick() {
                                        TrackerEvent.getInstance()
                                            .trackEvent("add_credit_in_block_journey_create_group_clicked", false)
                                        // The credit amount is the final price divided by 10 with
                                        // integer division, e.g. "172000" becomes 17200 and
                                        // "111105" becomes 11110.
                                        baseFragment.fragmentNavigation?.navigateTo(
                                            IncreaseCreditFragment.newInstance(
                                                finalPrice.toInt() / 10
                                            )
                                        )
                                    }
                                })
                                dialog.show()
                            } else {
                                baseFragment.fragmentNavigation.navigateTo(
                                    GroupBuyFragment.newInstance(
                                        productId,
                                        "",
                                        product,
                                        GroupBuyFragment.GroupBuyState.CREATE,
                                        creationTag
                                    )
                                )
                            }
                            // Runs after either SUCCESS branch, before the user acts on the
                            // dialog.
                            productWishListListener.onActionComplete()
                        }
                        Status.ERROR -> {
                            Toast.makeText(context, res.message, Toast.LENGTH_SHORT).show()
                            productWishListListener.onActionComplete()
                        }
                        else -> {
                        }
                    }
                }
        }


    }

    /**
     * Shows the row that opens the product page in its group-buy mode, then restyles the main
     * button the same way as setProductBottomState.
     */
    fun setupExploreBottom(
        baseFragment: BaseFragment,
        productWishListListener: GroupBuyActionListener,
        productId: Int,
    ) {
        binding.productSeeGroupBuyButtonClickLinearLayout.show()
        binding.productSeeGroupBuyButtonClickLinearLayout.setOnClickListener {
            baseFragment.fragmentNavigation.navigateTo(
                ProductFragment.newInstance(
                    productId.toString(),
                    "groupBuy"
                )
            )
            productWishListListener.onActionComplete()
        }

        binding.productGroupBuyButtonClickLayout.background =
            ContextCompat.getDrawable(context, R.drawable.rectangle_rounded_50dp_white_stroke_red_ripple)
        binding.productGroupBuyGroupBuyHelpLinearLayout.hide()
        binding.productGroupBuyButtonClickAppCompatImageView.hide()
        binding.productGroupBuyButtonBackgroundLayout.setBackgroundResource(0)
        binding.productGroupBuyButtonClickTextView.setTextColor(context.getColorCompat(R.color.teaberry))
        // Replaces the create_new_group text that setCreateGroupButton set earlier with
        // create_group when the user has not joined.
        binding.productGroupBuyButtonClickTextView.text =
            resources.getString(if (joined) R.string.your_group else R.string.create_group)
        binding.productGroupBuyButtonClickAppCompatImageView.hide()
    }

    /**
     * Same button restyling as the explore layout, but the see-group-buy row is hidden.
     */
    fun setProductBottomState() {
        binding.productGroupBuyButtonClickLayout.background =
            ContextCompat.getDrawable(context, R.drawable.rectangle_rounded_50dp_white_stroke_red_ripple)
        binding.productGroupBuyGroupBuyHelpLinearLayout.hide()
        binding.productGroupBuyButtonClickAppCompatImageView.hide()
        binding.productGroupBuyButtonBackgroundLayout.setBackgroundResource(0)
        binding.productGroupBuyButtonClickTextView.setTextColor(context.getColorCompat(R.color.teaberry))
        binding.productGroupBuyButtonClickTextView.text =
            resources.getString(if (joined) R.string.your_group else R.string.create_group)
        binding.productGroupBuyButtonClickAppCompatImageView.hide()
        binding.productSeeGroupBuyButtonClickLinearLayout.hide()
    }

    /**
     * Sets the button's text and icon from `joined`. A click opens the group screen in NORMAL
     * state for joined users and otherwise starts makeGroupBuyGroup.
     */
    fun setCreateGroupButton(
        baseFragment: BaseFragment,
        productWishListListener: GroupBuyActionListener,
        productId: Int,
        product: Product,
    ) {
        binding.productGroupBuyButtonClickTextView.text =
            resources.getString(if (joined) R.string.your_group else R.string.create_new_group)
        binding.productGroupBuyButtonClickAppCompatImageView.setImageResource(if (joined) R.drawable.ic_group_buy_see else R.drawable.ic_add)
        binding.productGroupBuyButtonClickLayout.setOnClickListener {
            if (joined) {
                baseFragment.fragmentNavigation.navigateTo(
                    GroupBuyFragment.newInstance(
                        productId,
                        "",
                        product,
                        GroupBuyFragment.GroupBuyState.NORMAL,
                        creationTag
                    )
                )
                productWishListListener.onActionComplete()

            } else {
                makeGroupBuyGroup(
                    baseFragment,
                    viewModelProvider!!,
                    productId,
                    product,
                    productWishListListener
                )
            }
        }
    }

    /**
     * Old price is primaryPrice when it is set and non-zero, otherwise product.price. The new
     * price starts from product.price, subtracts the group discount, then subtracts the extra
     * discount capped by App.maxExtraDiscount. Example: price 200000, group 10%, extra 5%, cap
     * 8000 gives 180000 minus min(10000, 8000), which is 172000.
     */
    fun setDiscountedPrice(groupBuy: GroupBuyDetail, product: Product) {
        val price = run {
            val primary = product.primaryPrice
            if (primary != null && primary.toString().isNotEmpty() && primary != 0) {
                primary.toLong()
            } else {
                product.price
            }
        }

        val oldPrice =
            PriceUtils.formatPriceWithCurrency(
                price,
                PriceUtils.currency
            )

        val newPrice = run {
            val basePrice = product.price
            val discountPercent = groupBuy.discountPercent.toDouble() / 100
            val capPercent = App.extraDiscountPercent().toDouble() / 100
            
            val afterGroupDiscount = basePrice - (basePrice * discountPercent)
            val maxDiscountAmount = basePrice * capPercent
            val maxAllowedDiscount = min(maxDiscountAmount.toLong(), App.maxExtraDiscount())
            val finalPriceValue = afterGroupDiscount - maxAllowedDiscount

            PriceUtils.formatPriceWithCurrency(
                finalPriceValue.toLong(),
                PriceUtils.currency
            )
        }

        // Repeats the newPrice arithmetic unformatted, so the percent label and finalPrice use the
        // same value that is shown.
        val finalPriceValue = run {
            val basePrice = product.price
            val discountPercent = groupBuy.discountPercent.toDouble() / 100
            val capPercent = App.extraDiscountPercent().toDouble() / 100
            
            val afterGroupDiscount = basePrice - (basePrice * discountPercent)
            val maxDiscountAmount = basePrice * capPercent
            val maxAllowedDiscount = min(maxDiscountAmount.toLong(), App.maxExtraDiscount())
            afterGroupDiscount - maxAllowedDiscount
        }
        // The label measures the saving against the larger of price and primaryPrice, not against
        // the value used as the base.
        setDiscountPercent(product, finalPriceValue)
        // toInt truncates any fraction, e.g. 171999.6 becomes "171999".
        finalPrice = finalPriceValue.toInt().toString()
        binding.productGroupBuyOldPriceTextView.text = oldPrice
        // OR-ing keeps the view's existing paint flags while adding the strike-through.
        binding.productGroupBuyOldPriceTextView.paintFlags = binding.productGroupBuyOldPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.productGroupBuyPriceTextView.text = newPrice
    }

    /**
     * Uses the `price` argument rather than the product's fields, and rounds the group price down
     * to whole hundreds. Example: price 123456 with 10% gives 111110.4, divided by 100 that is
     * 1111.104, truncated to 1111, times 100 is 111100.
     */
    fun setPriceWithoutDiscount(groupBuy: GroupBuyDetail, price: Int) {
        binding.productGroupBuyOldPriceTextView.text =
            PriceUtils.formatPriceWithCurrency(
                price.toLong(),
                PriceUtils.currency
            )
        binding.productGroupBuyOldPriceTextView.paintFlags = binding.productGroupBuyOldPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Discounted price, rounded down to whole hundreds
        val finalPriceValue =
            ((price - groupBuy.discountPercent.toDouble() / 100.0 * price) / Math.pow(10.0, 2.0)).toLong() * 100

        binding.productGroupBuyPriceTextView.text =
            PriceUtils.formatPriceWithCurrency(
                finalPriceValue,
                PriceUtils.currency
            )
        finalPrice = finalPriceValue.toInt().toString()
    }


    /**
     * The extra-discount path is taken only when App.hasExtraDiscount() is exactly true; false or
     * null uses the plain discount.
     */
    fun setPrices(groupBuy: GroupBuyDetail, price: Int, product: Product) {
        if (App.hasExtraDiscount() == true) {
            setDiscountedPrice(groupBuy, product)
        } else {
            setPriceWithoutDiscount(groupBuy, price)
        }
    }

    /**
     * Percent is (1 - newPrice / max(price, primaryPrice or 0)) * 100, truncated. Example: 172000
     * against 200000 gives 14. The result overwrites the text setPercent wrote.
     */
    @SuppressLint("SetTextI18n")
    fun setDiscountPercent(product: Product, newPrice: Double) {
        val discountPercent = (1.0 - newPrice / max(
            product.price,
            product.primaryPrice?.toLong() ?: 0L
        ).toDouble()) * 100
        binding.productGroupBuyPercentTextView.text = "${discountPercent.toInt()} ٪ تخفیف"
    }

    @SuppressLint("SetTextI18n")
    private fun setPercent(groupBuy: GroupBuyDetail) {
        binding.productGroupBuyPercentTextView.text =
            groupBuy.discountPercent.toString() + resources.getString(R.string.space) + resources.getString(
                R.string.percent_discount
            )
    }

    /**
     * The count is followed by a space and the R.string.nafare text.
     */
    @SuppressLint("SetTextI18n")
    private fun setGroupUserSize(groupBuy: GroupBuyDetail) {
        binding.productGroupBuyUserSizeTextView.text =
            groupBuy.participantCount.toString() + resources.getString(R.string.space) + resources.getString(
                R.string.nafare
            )
    }

    /**
     * A null or empty member list gets a single placeholder item from the adapter; otherwise the
     * members are set and the list fades in. The adapter is attached after its items are prepared.
     */
    private fun setUserList(groupBuy: GroupBuyDetail) {
        if (groupBuy.users.list.isNullOrEmpty()) {
            groupBuyAdapter?.addEmptyItem()
        } else {
            groupBuyAdapter?.setItems(groupBuy.users.list)
            binding.productGroupBuyRecyclerView.fadeIn()
        }
        binding.productGroupBuyRecyclerView.setupLinear(binding.productGroupBuyRecyclerView.context, 1)
        binding.productGroupBuyRecyclerView.adapter = groupBuyAdapter
    }

    /**
     * The show-all text and icon are hidden when there are no members, but both get click
     * listeners either way. Each click opens the member dialog and notifies the listener.
     */
    fun setShowAllVisibility(
        baseFragment: BaseFragment,
        productWishListListener: GroupBuyActionListener,
        groupBuy: GroupBuyDetail,
        product: Product,
        state: GroupBuyProductViewState,
    ) {
        if (groupBuy.users.list.isNullOrEmpty()) {
            binding.productGroupBuyShowAllTextView.hide()
            binding.productGroupBuyShowAllImageView.hide()
        } else {
            binding.productGroupBuyShowAllTextView.show()
            binding.productGroupBuyShowAllImageView.show()
        }
        binding.productGroupBuyShowAllTextView.setOnClickListener {
            GroupBuyGroupDialog(context, baseFragment)
                .show(productWishListListener, product, state)
            productWishListListener.onActionComplete()
        }
        binding.productGroupBuyShowAllImageView.setOnClickListener {
            GroupBuyGroupDialog(context, baseFragment)
                .show(productWishListListener, product, state)
            productWishListListener.onActionComplete()
        }

    }

    /**
     * The unqualified max and min calls in the price methods resolve to these Long helpers.
     */
    fun max(a: Long, b: Long): Long {
        return if (a > b) a else b
    }

    fun min(a: Long, b: Long): Long {
        return if (a < b) a else b
    }
}
