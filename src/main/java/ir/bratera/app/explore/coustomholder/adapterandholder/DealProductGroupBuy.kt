/*
 * Binds one explore row of group-buy deal products: a product list with a background image, a row
 * title, a vendor banner, and a countdown to the first product's end time. bind() fills a new
 * ProductListAdapter and chains setupRecycler, showBackground and setRowTitle. After a delay, it
 * scrolls to the live product. Scroll-state changes drive the vendor banner through
 * findFirstVisiblePosition and onLivePositionReached. Card taps come back through
 * ProductActionsCallback. Add-to-cart goes through ProductCardAction and AddToCartCallback.
 * Group-buy ordering runs two flow collectors in turn: a TP-order check, then either a payment
 * setup that opens the payment screen, or the share screen.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.v_2

import com.bratera.chat.chat.domain.model.MessageSourceScreen

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.animateTranslation
import ir.bratera.app.common.extension.animateTranslationOut
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.setupLinearLayout
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.extension.showToast
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.conversation.chat.ChatContainerFragment
import ir.bratera.app.conversation.chat.PDPComponent
import ir.bratera.app.explore.model.explore.ItemUI
import ir.bratera.app.groupbuy.payment.ui.GroupBuyPaymentFragment
import ir.bratera.app.groupbuy.payment.viewmodel.GroupBuyPaymentViewModel
import ir.bratera.app.product.customview.RelatedProductsView
import ir.bratera.app.product.feature.groupbuy.bottom.GroupBuyBottomSheetDialog
import ir.bratera.app.product.feature.groupbuy.ui.GroupBuyFragment
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.tracker.TrackerEvent

import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import ir.bratera.app.explore.model.explore.ExploreItem
import paymentmodel.PaymentResult
import ir.bratera.app.databinding.ItemDealGroupBuyBinding
import productlist.ProductListAdapter
import productactions.ProductActionsCallback
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.tracker.olddata.TrackersViewModel
import productlistener.ProductActionListener

class DealProductGroupBuy(
    private val binding: ItemDealGroupBuyBinding,
    private val baseFragment: BaseFragment,
    private val productCardAction: ProductCardAction
) : RecyclerView.ViewHolder(binding.root), ProductActionsCallback {
    /**
     * Hour, minute and second timer; both timers are cancelled at the start of startTimers, so
     * rebinding a recycled holder does not leave an old countdown writing into these views.
     */
    private var countDownTimer: CountDownTimer? = null
    private var secondsTimer: CountDownTimer? = null
    /**
     * Written by bind and read later by the delayed smooth scroll and by onLivePositionReached to
     * decide which banner to show.
     */
    private var liveProductIndex: Int= 0
    private val delay = 800
    /**
     * Starts true and is set to false by bind when the vendor title or subtitle is empty; while
     * false, the scroll listener skips all banner work.
     */
    private var showVendor = true
    /**
     * Kept so setupRecycler can remove the listener from the previous bind before adding a new
     * one, leaving only one active listener per RecyclerView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Opens GroupBuyFragment in SHARE state, tagged with the row's page and component; groupId and
     * product must be non-null, because the !! operators throw otherwise.
     */
    override fun onGroupBuyClicked(productId: Int, product: Product?, groupId: String?) {

        baseFragment.fragmentNavigation.pushFragment(
            GroupBuyFragment.newInstance(
                productId,
                groupId!!,
                product!!,
                GroupBuyFragment.GroupBuyState.SHARE,
                "explore&page=${item?.page}&component=${item?.component}"
            )
        )
    }

    /**
     * Tracks the share before opening the sheet; groupId and product must be non-null, and
     * memberCount reaches the sheet as text, e.g. 3 becomes "3".
     */
    override fun onShareGroupBuyClicked(productId: Int, product: Product?, groupId: String?, memberCount: Int) {
        TrackerEvent.getInstance().trackGroupBuyShare(productId, groupId!!)
        ShareBottomSheet.create(baseFragment)
            .setProduct(product!!)
            .setGroupId(groupId)
            .setMemberCount(memberCount.toString())
            .showSheet()
    }

    /**
     * The product and its showMore flag must be non-null. A "more" card calls onMoreClicked only
     * when the row has both a link and a component, passing the component as the slug and the link
     * as the vendor id. Any other card forwards its position and the row's component and page,
     * with "" when either is null.
     */
    override fun onProductCardClicked(view: View?, position: Int, product: Product?) {
        if (product?.showMore!!) {
            item?.link?.let { vendorId ->
                item?.component?.let { vendorSlug ->
                    sharedListener?.onMoreClicked(
                        vendorSlug,
                        vendorId,
                        item?.title ?: ""
                    )
                }
            }
        } else {
            sharedListener?.onProductClicked(position, product, item?.component ?: "", item?.page ?: "")
        }
    }

    /**
     * The bottom sheet is shown on the fragment passed in, using its child fragment manager, not
     * on baseFragment.
     */
    override fun onJoinGroupBuyClicked(baseFrg: BaseFragment, product: Product?, position: Int) {
        GroupBuyBottomSheetDialog.newInstance(
            product!!,
            baseFrg,
            GroupBuyProductView.GroupBuyProductViewState.EXPLORE_BOTTOM,
            "explore&page=${item?.page}&component=${item?.component}"
        ).show(baseFrg.childFragmentManager, "TAG")
    }

    /**
     * The row currently bound; the click handlers read its page, component, link and title when a
     * tap happens, not when the card was bound.
     */
    private var item: ExploreItem? = null
    /**
     * Replaced on every bind; the add-to-cart paths use it to redraw a single card by position.
     */
    private var adapter: ProductListAdapter? = null
    @SuppressLint("SetTextI18n")
    fun bind(exploreItem: ExploreItem?) {
        if (exploreItem == null) return
        item = exploreItem
        val show = exploreItem.ui == ItemUI.TP_TOP_DEALS &&
                (exploreItem.photo?.url != null && exploreItem.photo?.url != "")
        var all = ArrayList<Product>()
        // Copies the elements into a new list, so the adapter and the scroll listener hold this
        // list rather than the item's own.
        all.addAll(exploreItem.products as ArrayList<Product>)
        // The last product whose status is "live" becomes the scroll target; with none it is the
        // first product, not the one of the item this holder showed before.
        liveProductIndex = 0
        all.forEachIndexed { index, product ->
            if (product.meta?.status == "live") {
                liveProductIndex = index
            }
        }
        // A fresh adapter per bind, with this holder as the callback for every card action.
        adapter = ProductListAdapter(
            this,
            productViewHolderBuilder,
            baseFragment
        )
        adapter?.let { adpt ->
            adpt.setProducts(all)
            setupRecycler(adpt, all, exploreItem)
                .showBackground(exploreItem.photo?.url).setRowTitle(exploreItem.title, show)
        }
        // The index is read when the 700 ms delay ends, so if the holder is rebound within that
        // time, it scrolls to the newer row's live product.
        Handler().postDelayed({
            binding.productsRecyclerView.smoothScrollToPosition(liveProductIndex)
        }, 700)

        // The countdown uses only the first product's endTime, so the row must hold at least one
        // product; without an end time, the timer block is hidden.
        if (!all[0].endTime.isNullOrEmpty()) {
            binding.timerLinearlayout.show()
            startTimers(all[0].endTime.toString())
        } else
            binding.timerLinearlayout.hide()
        // The banner needs both strings non-empty; title "A" and subtitle "B" are shown as "A B".
        if (exploreItem.vendor.title.isNotEmpty() && exploreItem.vendor.subtitle.isNotEmpty()) {
            binding.vendorTitle.show()
            binding.vendorTitle.text = exploreItem.vendor.title + " " + exploreItem.vendor.subtitle
            ImageLoader.load(exploreItem.vendor.avatar, binding.firstAvatar)
        } else {
            showVendor = false
            binding.commentView.hide()
        }
    }

    /**
     * Takes a position from n2(), or from r2() when n2() returns -1, and maps it through the view
     * holder laid out there to its adapter position. It falls back to 0 when no holder is found at
     * that layout position.
     */
    private fun findFirstVisiblePosition(recyclerView: RecyclerView): Int {
        val firstVisibleItem =
            (recyclerView.layoutManager as LinearLayoutManager).n2().takeIf { it != -1 }
                ?: (recyclerView.layoutManager as LinearLayoutManager).r2()
        val firstHolder = binding.productsRecyclerView.findViewHolderForLayoutPosition(firstVisibleItem)
        return firstHolder?.absoluteAdapterPosition ?: 0
    }

    /**
     * Three cases. At the live index, the banner slides in with the avatar, title and fixed
     * drawable. Otherwise, a product with status "soon" shows the vendor's soonImage, and any
     * other product shows the vendor image, both without avatar or title. For example, with
     * liveProductIndex 2, position 2 takes the live case and position 3 marked "soon" takes the
     * soon case. The index must lie within all, because get throws otherwise.
     */
    private fun onLivePositionReached(firstVisibleItem: Int, buyHolder: DealProductGroupBuy, all: ArrayList<Product>, item: ExploreItem?) {
        if (firstVisibleItem == liveProductIndex) {
            binding.commentView.animateTranslation(300L, -10f)
            binding.firstAvatar.show()
            binding.vendorTitle.animateTranslation(500L, -30f)
            binding.vendorImage.setImageResource(R.drawable.ic_rectangle_gb_vendor)

        } else {
            if (all.get(firstVisibleItem).meta?.status == "soon") {
                binding.commentView.animateTranslation(300L, -10f)
                ImageLoader.loadImage(item?.vendor?.soonImage, binding.vendorImage, false)
                binding.firstAvatar.hide()
                binding.vendorTitle.hide()
            } else {
                binding.firstAvatar.hide()
                binding.vendorTitle.hide()
                binding.commentView.animateTranslation(300L, -10f)
                ImageLoader.loadImage(item?.vendor?.image, binding.vendorImage, false)
            }
        }
    }

    /**
     * INVISIBLE rather than gone keeps the image's space in the layout; returns this so bind can
     * chain the next setup call.
     */
    fun showBackground(backgroundUrl: String?): DealProductGroupBuy {
        if (backgroundUrl.isNullOrEmpty()) {
            binding.backgroundImage.visibility = View.INVISIBLE
        } else {
            binding.backgroundImage.visibility = View.VISIBLE
            ImageLoader.loadBackground(backgroundUrl, binding.backgroundImage, false)
        }
        return this
    }

    /**
     * Runs on every bind. Turning off change animations lets the notifyItemChanged calls from
     * add-to-cart redraw a card without a cross-fade.
     */
    fun setupRecycler(
        recAdapter: ProductListAdapter?,
        products: ArrayList<Product>,
        exploreItem: ExploreItem?
    ): DealProductGroupBuy {
        binding.productsRecyclerView.apply {
            setPadding(0, 0, 0, 0)
            setupLinearLayout(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = recAdapter
            val snapHelper: SnapHelper = v_2()
            // SnapHelper.attachToRecyclerView throws when the RecyclerView already has an
            // OnFlingListener, so clearing it first lets a recycled holder attach a snap helper
            // again.
            onFlingListener = null
            if (onFlingListener == null) {
                snapHelper.attachToRecyclerView(this)
            }
            scrollListener?.let { removeOnScrollListener(it) }
            // The first visible position is taken at the moment the scroll state changes. On idle,
            // it is applied 100 ms later. Dragging and settling slide the banner out by different
            // distances and durations. The products list captured here is the one from the bind
            // that added this listener.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                @SuppressLint("SetTextI18n")
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (showVendor) {
                        val firstVisibleItem = findFirstVisiblePosition(recyclerView)
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                Handler().postDelayed({
                                    onLivePositionReached(
                                        firstVisibleItem,
                                        this@DealProductGroupBuy,
                                        products,
                                        exploreItem
                                    )
                                }, 100)
                            }

                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                binding.commentView.animateTranslationOut(200L, 10f)
                            }

                            RecyclerView.SCROLL_STATE_SETTLING -> {
                                binding.commentView.animateTranslationOut(350L, 30f)
                            }

                        }
                    }
                }
            }.also { scrollListener = it })
        }
        return this
    }

    /**
     * Logs the share event and then opens the product share sheet.
     */
    override fun onShareClicked(product: Product) {
        analytics.logEvent("HomeShareClicked")
        ShareBottomSheet.createForProduct(baseFragment)
            .setProduct(product)
            .setProductShare(true)
            .showSheet()
    }

    /**
     * Only OPEN_CONVERSATION and ADD_TO_CART_STATE do anything; every other state is ignored.
     */
    override fun onAddToCartClicked(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        type: RelatedProductsView.RelatedProductsType?,
    ) {
        when (state) {
            ProductCardAction.AddToCartState.OPEN_CONVERSATION -> {
                openConversation(product)
            }
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE -> {
                    // The loading flag is set and the card is redrawn before the request, and
                    // AddToCartCallback clears the flag again on success or error.
                    product.setAddToCartLoading(true)
                    adapter?.notifyItemChanged(position)
                    analytics.logEvent("HomeAddToCartClicked")
                    productCardAction.addToCart(
                        product,
                        createCartCallback(product, position),
                        state, "explore"
                    )
            }
            else -> {}
        }
    }

    /**
     * Both outcomes clear the loading flag and redraw the same position, and success also shows a
     * toast. The adapter is read from the holder when the result arrives, so after a rebind the
     * redraw goes to the adapter bound at that time.
     */
    inner class AddToCartCallback(
        private val product: Product,
        private val buy: DealProductGroupBuy,
        private val position: Int
    ) : ProductCardAction.Listener {
        override fun onError() {
            product.setAddToCartLoading(false)
            buy.adapter?.notifyItemChanged(position)
        }

        override fun onSuccess() {
            product.setAddToCartLoading(false)
            buy.adapter?.notifyItemChanged(position)
            App.getInstance().showToast(R.string.product_was_added_to_cart)
        }
    }


    private fun createCartCallback(product: Product, position: Int): ProductCardAction.Listener {
        return AddToCartCallback(product, this, position)
    }

    /**
     * Both countdowns are cancelled and rebuilt from the remaining time to the given end time, and
     * each hides the timer block when it finishes. Returns this for chaining.
     */
    fun startTimers(time: String): DealProductGroupBuy {
        countDownTimer?.cancel()
        secondsTimer?.cancel()

        val duration: Long = DateUtils.remainingMillis(time)
        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // With 3,725,400 ms left, seconds is 3725, giving hours 1, minutes (3725 − 3600) /
                // 60 = 2 and seconds 5, shown as 01, 02 and 05. Hours are not capped, so 90,000 s
                // shows 25.
                val seconds = (millisUntilFinished / 1000).toInt()

                val hours = seconds / 3600
                val minutes = (seconds - (hours * 60 * 60)) / 60
                val remainingSeconds = seconds - (hours * 60 * 60) - (minutes * 60)

                binding.hourText.text = java.lang.String.format(Locale.US, "%02d", hours)
                binding.minuteText.text = java.lang.String.format(Locale.US, "%02d", minutes)
                binding.secondText.text = java.lang.String.format(Locale.US, "%02d", remainingSeconds)
            }

            override fun onFinish() {
                binding.timerLinearlayout.hide()
            }

        }
        countDownTimer?.start()


        // Tenths-of-a-second counter that cycles from 10 down to 1
        var tenths = intArrayOf(10)
        // The remaining time is computed a second time here, so this timer's length can differ
        // slightly from the first one's. Each 100 ms tick shows the counter's current value before
        // stepping it, and the value does not depend on millisUntilFinished.
        secondsTimer = object : CountDownTimer(DateUtils.remainingMillis(time), 100) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.tenthText.text =
                    java.lang.String.format(Locale.US, "%02d", tenths[0])
                tenths[0]--
                if (tenths[0] == 0) tenths[0] = 10
            }

            override fun onFinish() {
                binding.timerLinearlayout.hide()
            }

        }
        secondsTimer?.start()

        return this
    }

    /**
     * An empty title is made invisible when the row has a non-empty link, keeping its space, and
     * is hidden otherwise. In that branch, item.link must be non-null, because !! throws
     * otherwise.
     */
    fun setRowTitle(title: String, hasBackground: Boolean) {
        if (title.isEmpty()) {
            val hasLink = item?.link?.isNotEmpty()!!
            if (hasLink) binding.rowTitle.invisible()
            else binding.rowTitle.hide()
        } else {
            binding.rowTitle.show()
            binding.rowTitle.text = title
        }
        if (hasBackground) binding.rowTitle.setTextColor(
            itemView.context.resources.getColor(
                R.color.white
            )
        )
        else binding.rowTitle.setTextColor(itemView.context.resources.getColor(R.color.text_color_primary))
    }

    companion object {
        /**
         * Held in the companion, so each create2 call replaces the listener for every holder of
         * this class, including ones created earlier.
         */
        var sharedListener: ProductActionListener? = null

        /**
         * Inflates without attaching to the parent, since the RecyclerView attaches the item view
         * itself; each holder gets its own ProductCardAction.
         */
        fun create2(
            parent: ViewGroup,
            baseFragment: BaseFragment,
            listener: ProductActionListener?
        ): DealProductGroupBuy {
            sharedListener = listener
            return DealProductGroupBuy(
                ItemDealGroupBuyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                baseFragment,
                ProductCardAction(baseFragment)
            )
        }
    }

    /**
     * Built on first use, which is the first bind's adapter construction, and then reused by every
     * later adapter of this holder.
     */
    private val productViewHolderBuilder: ProductViewHolderBuilder by lazy {
        ProductViewHolderBuilder(
            ProductViewHolderBuilder.ViewType.TEAM_PURCHASE_DEALS,
            ProductViewHolderBuilder.ViewManagement.DEFAULT,
            ProductViewHolderBuilder.ViewScroll.VERTICAL
        )
    }

    /**
     * Both view models are scoped to baseFragment, so every holder in that fragment receives the
     * same instances; they are obtained when the holder is constructed.
     */
    private val analytics: TrackersViewModel =
        ViewModelProvider(baseFragment).get(TrackersViewModel::class.java)

    private val paymentViewModel =
        ViewModelProvider(baseFragment).get(GroupBuyPaymentViewModel::class.java)

    /**
     * Navigates only when the product id is non-null and non-empty. Prices and the id are
     * converted to numbers, with a missing primary price passed as 0. Any exception thrown while
     * building the arguments or navigating is caught and ignored, so the tap then does nothing.
     */
    fun openConversation(product: Product) {
        try {
            if (product.id != null && product.id != "")
                product.let { product ->
                    baseFragment.fragmentNavigation.pushFragment(
                        ChatContainerFragment.newInstanceProduct(
                            product.primaryPrice?.toInt() ?: 0,
                            product.price.toInt(),
                            product.name ?: "",
                            product.photo.medium ?: "",
                            product.id.toInt(),
                            product.vendor.user.hashId ?: "",
                            product.vendor.user.id,
                            product.vendor?.id?.toLong(),
                            MessageSourceScreen.PDP,
                            PDPComponent.NotPDP
                        )
                    )
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Collected in baseFragment's lifecycleScope, so collection stops with the fragment's
     * lifecycle. An upstream exception is swallowed by the empty catch, without a message or a
     * progress update.
     */
    fun checkIsProductTpOrder(productId: Int, product: Product?, groupId: String?) {
        baseFragment.lifecycleScope.launch {
            paymentViewModel.isTpOrder(productId)
                .catch { }
                .collect(ProductTpOrderCollector(this@DealProductGroupBuy, productId, product, groupId))
        }
    }

    /**
     * Adds a quantity of 1 for the product. An upstream exception shows a fixed error toast and
     * hides the progress dialog, and results go to PaymentResultCollector.
     */
    private fun setProductToPayment(productId: Int) {
        baseFragment.lifecycleScope.launch {
            paymentViewModel.addToPayment(productId, 1, true)
                .catch {
                    Toast.makeText(baseFragment.context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                    baseFragment.progressDialog?.hide()
                }
                .collect(PaymentResultCollector(this@DealProductGroupBuy, productId))
        }
    }

    /**
     * Entry point of the order flow: the TP-order check, then either payment or the share screen.
     */
    override fun onGroupBuyOrderClicked(productId: Int, product: Product?, groupId: String?) {
        checkIsProductTpOrder(productId, product, groupId)
    }

    /**
     * LOADING shows the progress dialog, and ERROR hides it. SUCCESS with true moves on to payment
     * while keeping the dialog up. SUCCESS with false or null hides the dialog and opens the share
     * screen.
     */
    inner class ProductTpOrderCollector(
        private val buy: DealProductGroupBuy,
        private val productId: Int,
        private val product: Product?,
        private val groupId: String?,
    ) : FlowCollector<Resource<Boolean>> {
        override suspend fun emit(value: Resource<Boolean>) {
            when (value.status) {
                Status.ERROR -> {
                    buy.baseFragment.progressDialog?.hide()
                }
                Status.LOADING -> buy.baseFragment.progressDialog?.show()
                Status.SUCCESS -> {
                    if (value.data == true) {
                        buy.setProductToPayment(productId)
                    } else {
                        buy.baseFragment.progressDialog?.hide()
                        buy.shareProduct(productId, product, groupId)
                    }
                }
                else ->{}
            }
        }
    }

    /**
     * Same navigation as onGroupBuyClicked, with the same non-null requirements on groupId and
     * product.
     */
    fun shareProduct(productId: Int, product: Product?, groupId: String?) {
        baseFragment.fragmentNavigation.pushFragment(
            GroupBuyFragment.newInstance(
                productId,
                groupId!!,
                product!!,
                GroupBuyFragment.GroupBuyState.SHARE,
                "explore&page=${item?.page}&component=${item?.component}"
            )
        )
    }
    /**
     * LOADING changes nothing, because the progress dialog was already shown by the TP-order step.
     * ERROR shows the error toast and hides the dialog. SUCCESS hides the dialog and opens the
     * payment screen.
     */
    inner class PaymentResultCollector(
        private val buy: DealProductGroupBuy,
        private val productId: Int
    ) :FlowCollector<Resource<PaymentResult>>{
        override suspend fun emit(value: Resource<PaymentResult>) {
            when(value.status){
                Status.ERROR->{Toast.makeText(baseFragment.context,"خطا در برقراری ارتباط با سرور",Toast.LENGTH_LONG).show()
                baseFragment.progressDialog?.hide()}
                Status.LOADING->{}
                Status.SUCCESS->{
                    baseFragment.progressDialog?.hide()
                    addToBasket(productId)
                }
                else ->{}
            }
        }
    }
   /**
    * Tracks the event before opening the payment screen for the product; the navigation call is
    * skipped when fragmentNavigation is null.
    */
   fun addToBasket(productId: Int){
       TrackerEvent.getInstance().trackEvent("tp_add_to_basket_from_group_card")
       baseFragment.fragmentNavigation?.pushFragment(GroupBuyPaymentFragment.newInstance(productId))
   }
}
