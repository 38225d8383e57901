/*
 * Shows one group-buy offer for a product: image, name, discount percent, group size, a list of
 * groups with a show-all bottom sheet, and an original price struck through next to a final price.
 * bindGroupBuy is the single entry point and runs every setter in a fixed order. It also stores
 * the creation tag and computes finalPrice, which the companion getters hand to the create flow
 * collector and the credit dialog callback. Signed-in users get the group discount plus a capped
 * credit discount; guests get only the group discount, rounded down to hundreds. The view state
 * decides whether tapping the card opens the product page or the bottom views are hidden.
 */
package ir.bratera.app.product.feature.groupbuy.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import ir.bratera.app.databinding.ProductGroupBuyBinding
import shared.app.main.util.DensityHelper
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import com.bratera.chat.presentation.util.extension.hide
import ir.bratera.app.common.extension.setupLinearLayout
import com.bratera.chat.presentation.util.extension.show
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.feature.groupbuy.adapter.GroupBuyGroupAdapter
import ir.bratera.app.product.feature.groupbuy.bottom.GroupBuyAllGroupBottomSheet
import ir.bratera.app.product.feature.groupbuy.data.GroupBuyViewModel
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel
import listener.GroupBuyActionListener
import bw.GroupBuyResponse
import kotlin.math.pow

@SuppressLint("SetTextI18n")
class GroupBuyProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseGroupBuyProductView(context, attrs) {
    private lateinit var binding: ProductGroupBuyBinding
    /**
     * Overwritten on every bindGroupBuy, so this default only holds before the first bind.
     */
    var viewState = GroupBuyProductViewState.EXPLORE_BOTTOM
    /**
     * Set from bindGroupBuy's tag and read through getCreationTag when a group is created.
     */
    private var creationTag = ""
    /**
     * Digits of the final price as a string, written by whichever pricing path ran. It stays empty
     * until bindGroupBuy runs.
     */
    private var finalPrice = ""
    private var fallbackTag = ""
    var groupAdapter: GroupBuyGroupAdapter? = null
    private var baseFragment: BaseFragment? = null
    /**
     * Only ever switched to true by updateGroupFlags, so a later bind with no group activity
     * leaves it true.
     */
    var hasGroupActivity = false
    private var groupBuyViewModel: GroupBuyViewModel? = null
    private var userViewModel: UserViewModel? = null

    /**
     * Lets other classes read private state stored by the last bind without making those fields
     * public.
     */
    companion object {
        fun getCreationTag(view: GroupBuyProductView) = view.creationTag
        fun getFinalPrice(view: GroupBuyProductView) = view.finalPrice
        fun getFallbackTag(view: GroupBuyProductView) = view.fallbackTag
    }

    init {
        // The layout is inflated and attached to this view at construction, so binding is ready
        // before any bind call.
        inflateBinding()
    }


    @SuppressLint("SetTextI18n")
    private fun setGroupUserSize(groupBuy: GroupBuyResponse) {
        binding.productGroupBuyUserSizeTextView.text =
            groupBuy.groupSize.toString() + resources.getString(R.string.space) +
                    resources.getString(R.string.nafare)
    }

    @SuppressLint("SetTextI18n")
    private fun setPercent(groupBuy: GroupBuyResponse) {
        binding.productGroupBuyPercentView.setValue(groupBuy.discountPercent.toString())
    }


    private fun setProductImage(product: Product) {
        val densityHelper = DensityHelper(this.baseFragment?.activity)
        RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(densityHelper.toPx(12f).toInt())
            )
        ImageLoader.load(
            product.imageUrl, binding.productGroupBuyImageView, false
        )
    }

    private fun setProductName(product: Product) {
        binding.productGroupBuyNameTextView.text = product.getName()
    }

    private fun setUserList(groupBuy: GroupBuyResponse) {
        // The check uses identity (===), so an equal but separate copy of the user's group is
        // still inserted.
        if (isGroupBuyOpen(groupBuy) && groupBuy.groups.items.none { it === groupBuy.userGroup }) {
            // Puts the user's own open group first in the list. This changes the response's own
            // list, so it is only inserted when not already there.
            groupBuy.groups.items.add(0, groupBuy.userGroup)
        }
        // Status is turned on for every item when the user has a group code or belongs to any
        // listed group, and that includes a group just inserted above.
        val shouldShowStatus = shouldShowGroupStatus(groupBuy)
        // With no items the adapter is only refreshed, and the list is not made visible here.
        if (!groupBuy.groups.items.isNullOrEmpty()) {
            groupBuy.groups.items.forEach {
                if (shouldShowStatus) {
                    it.showStatus = true
                }
            }
            groupAdapter?.setItems(groupBuy.groups.items)
            binding.productGroupBuyRecyclerView.visible()
            groupAdapter?.refresh()

        } else {
            groupAdapter?.refresh()

        }
        // The layout manager and adapter are attached after the items are set, on every bind.
        binding.productGroupBuyRecyclerView.setupLinearLayout(binding.productGroupBuyRecyclerView.context)
        binding.productGroupBuyRecyclerView.adapter = groupAdapter


    }

    /**
     * Same test as updateGroupFlags, except that isNotBlank also treats a whitespace-only code as
     * no group.
     */
    fun shouldShowGroupStatus(groupBuy: GroupBuyResponse)
    = groupBuy.userGroup.code.isNotBlank() || groupBuy.groups.items.any { it.isMember }


    fun updateGroupFlags(groupBuy: GroupBuyResponse) {
        if (groupBuy.groups.items.any { it.isMember }) {
            hasGroupActivity = true
        }
        if (groupBuy.userGroup.code != "") {
            hasGroupActivity = true

        }
    }

    @SuppressLint("SetTextI18n")
    fun bindGroupBuy(
        baseFragment: BaseFragment,
        productWishListListener: GroupBuyActionListener,
        groupBuy: GroupBuyResponse,
        discountedPrice: Int,
        productPosition: Int,
        product: Product,
        type: GroupBuyProductViewState,
        tag: String
    ) {
        // Order matters. State and creation tag are stored first. setProductGroupInfo writes
        // discount and size into the product before the adapter receives it. The adapter exists
        // before setUserList fills it. setPriceByLogin fills finalPrice before anything reads it.
        this.viewState = type
        this.baseFragment = baseFragment
        this.creationTag = tag
        // ViewModelProvider on the fragment returns the instance scoped to that fragment, so views
        // bound to the same fragment share it.
        groupBuyViewModel = ViewModelProvider(baseFragment)[GroupBuyViewModel::class.java]
        userViewModel = ViewModelProvider(baseFragment)[UserViewModel::class.java]
        setProductGroupInfo(product, groupBuy)
        // A new adapter is created on each bind, replacing the previous one.
        groupAdapter = GroupBuyGroupAdapter(productWishListListener, baseFragment, product, type, null)
        setProductImage(product)
        setProductName(product)
        setPercent(groupBuy)
        setGroupUserSize(groupBuy)
        setShowAllButton(baseFragment, productWishListListener, groupBuy, product, type)
        setUserList(groupBuy)
        setPriceByLogin(groupBuy, discountedPrice, product)
        updateGroupFlags(groupBuy)
        setupByState(baseFragment, productWishListListener, productPosition, type)
    }

    private fun setupByState(
        baseFragment: BaseFragment,
        productWishListListener: GroupBuyActionListener,
        productPosition: Int, type: GroupBuyProductViewState
    ) {
        // EXPLORE_BOTTOM makes the card clickable; PRODUCT_BOTTOM hides the card area and the
        // group-buy text.
        when (type) {
            GroupBuyProductViewState.EXPLORE_BOTTOM
            -> setupExploreClick(baseFragment, productWishListListener, productPosition)

            GroupBuyProductViewState.PRODUCT_BOTTOM
            -> hideBottomViews()

            else -> {}
        }
    }

    private fun setupExploreClick(
        baseFragment: BaseFragment,
        productWishListListener: GroupBuyActionListener,
        productPosition: Int
    ) {
        binding.productViewConstraintLayout.show()
        // The click opens the product page with the position, as a string, as its first argument,
        // then reports the action as done.
        binding.productViewConstraintLayout.setOnClickListener {
            baseFragment.fragmentNavigation.navigateTo(
                ProductMainFragment.newInstance(
                    productPosition.toString(),
                    "groupBuy",
                    ComesFromModel("groupBuy", "", "")
                )
            )
            productWishListListener.onActionDone()
        }
    }

    fun setProductGroupInfo(product: Product, groupBuy: GroupBuyResponse) {
        product.groupBuyInfo.setDiscountPercent(groupBuy.discountPercent)
        product.groupBuyInfo.setGroupSize(groupBuy.groupSize)
    }

    @SuppressLint("SetTextI18n")
    private fun setDiscountPercent(product: Product, finalPrice: Double) {
        // The percent is measured from the larger of price and primaryPrice, with a null
        // primaryPrice counted as 0. For example, price 200000, primaryPrice 250000 and final
        // 172000 give (1 - 0.688) × 100 = 31.2, shown as 31. This replaces the server percent that
        // setPercent wrote earlier in the bind.
        binding.productGroupBuyPercentView.setValue(
            (((1 - finalPrice / max(product.price, product.primaryPrice?.toLong() ?: 0)) * 100).toInt()).toString()
        )

    }

    private fun setDiscountedPrice(groupBuy: GroupBuyResponse, discountedPrice: Int) {
        // The incoming discountedPrice is shown struck through as the original price.
        binding.productGroupBuyPriceTextView.text =
            PriceUtils.formatPrice(discountedPrice.toLong(), PriceUtils.DEFAULT_CURRENCY)
        binding.productGroupBuyPriceTextView.paintFlags =
            binding.productGroupBuyPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Discounted price rounded down to a multiple of 100
        val discounted =
            ((discountedPrice - ((groupBuy.discountPercent / 100.0) * discountedPrice)) / 10.toDouble().pow(2))
                .toLong() * 100
        // Example: 123456 at 10% gives 111110.4. Dividing by 100 and truncating gives 1111, and
        // times 100 that is 111100.
        binding.productGroupBuyFinalPriceTextView.text =
            PriceUtils.formatPrice(discounted, PriceUtils.DEFAULT_CURRENCY)
        finalPrice =
            discounted.toInt().toString()
        finalPrice = (((discountedPrice - ((groupBuy.discountPercent / 100.0) * discountedPrice)) / 10.toDouble().pow(2)
        ).toLong() * 100
                ).toInt().toString()
    }

    private fun setPriceByLogin(groupBuy: GroupBuyResponse, discountedPrice: Int, product: Product) {
        // Signed-in users get the credit path, which ignores discountedPrice and uses the
        // product's own prices. Guests see discountedPrice.
        if (App.isLoggedIn()) {
            setPriceWithCredit(
                groupBuy, product
            )
        } else {
            setDiscountedPrice(
                groupBuy, discountedPrice = discountedPrice
            )
        }
    }

    private fun hideBottomViews() {
        binding.productViewConstraintLayout.hide()
        binding.productGroupBuyGroupBuyAppCompatTextView.hide()
    }


    private fun setPriceWithCredit(
        groupBuy: GroupBuyResponse,
        product: Product
    ) {
        var thisPrice: Long

        // The struck-through price is primaryPrice unless that is null or zero, in which case
        // product.price is used.
        if (product.primaryPrice != null && product.primaryPrice.toString().isNotEmpty()) {
            thisPrice = if (product.primaryPrice?.toInt() == 0) product.price
            else product.primaryPrice!!.toLong()
        } else {
            thisPrice = product.price
        }

        val discountedPrice = PriceUtils.formatNumber(thisPrice)
        // Group discount plus the credit discount, which is capped
        val discountedPriceValue =
            product.price -
                    product.price * (groupBuy.discountPercent / 100.0).toDouble() -
                    min(
                        (product.price * (App.creditDiscountPercent() / 100.0).toDouble()).toLong(),
                        App.maxCreditDiscount().toLong()
                    )
        // Example: price 200000, a 10% group discount, and a credit percent giving 10000 capped at
        // 8000 work out to 200000 - 20000 - 8000 = 172000. Unlike the guest path, this is not
        // rounded to hundreds before it becomes finalPrice.
        val creditPrice = PriceUtils.formatNumber(discountedPriceValue.toLong())
        setDiscountPercent(product, discountedPriceValue)
        finalPrice = discountedPriceValue.toInt().toString()
        binding.productGroupBuyPriceTextView.apply {
            text = discountedPrice
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        binding.productGroupBuyFinalPriceTextView.text = creditPrice
    }

    private fun setShowAllButton(
        baseFragment: BaseFragment,
        productWishListListener: GroupBuyActionListener,
        groupBuy: GroupBuyResponse,
        product: Product, type: GroupBuyProductViewState
    ) {
        // The button is hidden when there are no groups, but its click listener is still attached.
        if (groupBuy.groups.items.isNullOrEmpty()) binding.productGroupBuyShowAllTextView.hide()
        else binding.productGroupBuyShowAllTextView.show()

        binding.productGroupBuyShowAllTextView.setOnClickListener {
            // The bottom sheet goes into the fragment's child fragment manager with the listener
            // passed on, then the action is reported as done.
            GroupBuyAllGroupBottomSheet.newInstance(product, type, baseFragment)
                .setListener(productWishListListener)
                .show(baseFragment.childFragmentManager, "TAG")
            productWishListListener.onActionDone()
        }
    }

    private fun isGroupBuyOpen(groupBuy: GroupBuyResponse): Boolean {
        // A user's group counts as open only when it has a code and its status code is 0.
        return groupBuy.userGroup.code.length > 0 &&
                groupBuy.userGroup.status.code == 0
    }

    fun max(first: Long, second: Long): Long {
        return if (first <= second) second else first
    }

    fun min(first: Long, second: Long): Long {
        return if (first >= second) second else first
    }

    private fun inflateBinding() {
        binding = ProductGroupBuyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Chosen by the caller on each bind. setupByState acts on it, and it is also passed to the
     * adapter and the bottom sheet.
     */
    enum class GroupBuyProductViewState {
        EXPLORE_BOTTOM, PRODUCT_BOTTOM
    }


}
