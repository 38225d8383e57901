/*
 * Shows one explore-screen section as a row holding a nested list of product cards. bind chooses a
 * layout from item.ui: TIMELY gets a background image, a background-styled more button and a
 * horizontal list that starts with an info card; VERTICAL_PRODUCT gets a two-column grid; any
 * other value gets a plain horizontal list. Each branch builds a new NewProductAdapter and stores
 * it in productsAdapter, which the cart callbacks later use to redraw single cards. The row passes
 * itself to that adapter as its ProductListCallback and turns card actions into navigation, cart
 * requests or ExploreListener events.
 */
package ir.bratera.app.explore.coustomholder.defaultholder

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.countDownTimerClock
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.verticalGridLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.ExploreRowBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.dailyoff.DailyOffProduct
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.explore.ItemUI
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.vendordetails.ui.products.filter.mlt.MoreLikeThisHelper

/**
 * baseFragment is used for navigation, for ProductCardAction and by each adapter this row creates;
 * exploreListener receives more-link, product-click and add-to-cart events.
 */
class ProductRow(
    private val view: ExploreRowBinding,
    private val baseFragment: BaseFragment,
    private val exploreListener: ExploreListener
) : RecyclerView.ViewHolder(view.root), ProductListCallback {

    /**
     * The item given to the last non-null bind. onItemClick reads its more link, name and tab, so
     * it is set before the adapter is built.
     */
    private var item: ExploreItem? = null
    /**
     * Only setTimer assigns this, and it cancels the old countdown first, so at most one timer
     * updates this row.
     */
    private var timer: CountDownTimer? = null
    /**
     * Built on the first add-to-cart request, so rows that never add to cart never create it.
     */
    private val productCardAction by lazy { ProductCardAction(baseFragment) }
    /**
     * Set by createAdapter or createDailyOffAdapter during bind. A cart callback that arrives
     * before the first bind throws UninitializedPropertyAccessException.
     */
    internal lateinit var productsAdapter: NewProductAdapter

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
         */
        fun create(
            parent: ViewGroup,
            baseFragment: BaseFragment,
            listener: ExploreListener
        ): ProductRow {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ExploreRowBinding.inflate(inflater, parent, false)
            return ProductRow(binding, baseFragment, listener)
        }
    }

    /**
     * Captures the product and the card position from the request. Success and failure both clear
     * the loading flag and redraw that card, so the spinner set in addToCart always ends.
     */
    private fun callAddToCart(product: Product, position: Int): ProductCardAction.CallAddToCart {
        return object : ProductCardAction.CallAddToCart {
            override fun success() {
                product.isLoading = false
                productsAdapter.notifyItemChanged(position)
            }

            override fun failed() {
                product.isLoading = false
                productsAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Fills a new adapter from getProducts with baseBean passed through. Both callers pass false,
     * so this list never gets the trailing more card.
     */
    private fun createAdapter(item: ExploreItem, baseBean: Boolean): RecyclerView.Adapter<*> {
        productsAdapter =
            NewProductAdapter(this, getViewHolderBuilder(item), baseFragment).apply {
                addItems(getProducts(item, baseBean))
            }
        return productsAdapter
    }

    /**
     * Same as createAdapter, but the items are DailyOffProduct wrappers and the adapter also gets
     * exploreListener.
     */
    private fun createDailyOffAdapter(
        item: ExploreItem,
        baseBean: Boolean
    ): RecyclerView.Adapter<*> {
        productsAdapter =
            NewProductAdapter(this, getViewHolderBuilder(item), baseFragment).apply {
                addItems(getDailyOffProduct(item, baseBean))
                setExploreListener(exploreListener)
            }
        return productsAdapter
    }

    /**
     * Builds the timely list: an optional info card, then one entry per content element, then an
     * optional more card. For example, baseBean true, title "Deals", a non-empty moreLink and 3
     * content items give 5 entries: info, 3 products, more.
     */
    private fun getDailyOffProduct(
        item: ExploreItem,
        baseBean: Boolean
    ): List<DailyOffProduct> {
        val products: MutableList<DailyOffProduct> = mutableListOf()
        // With baseBean true, a null title, desc or moreLink throws here through !!. With baseBean
        // false the check short-circuits and no info card is added. Missing colours fall back to
        // white text and stroke, and to a dark timer text on a white timer background.
        if (baseBean && (item.title!!.isNotEmpty() || item.desc!!.isNotEmpty() || item.moreLink!!.isNotEmpty())) {
            products.add(
                DailyOffProduct(
                    product = null,
                    info = DailyOffProduct.DailyOffInfo(
                        componentName = item.name!!,
                        title = item.title,
                        titleTextColor = item.metaData.titleColor ?: "#FFFFFF",
                        desc = item.desc!!,
                        descTextColor = item.metaData.messageColor ?: "#FFFFFF",
                        moreLink = DailyOffProduct.DailyOffInfo.More(
                            link = item.moreLink!!,
                            textColor = item.metaData.button?.textColor
                                ?: "#FFFFFF",
                            bgColor = item.metaData.button?.backgroundColor,
                            strokeColor = item.metaData.button?.strokeColor
                                ?: "#FFFFFF"
                        ),
                        timerColor = DailyOffProduct.DailyOffInfo.TimerColor(
                            textColor = item.metaData.timer?.textColor
                                ?: "#0D0C22",
                            bgColor = item.metaData.timer?.backgroundColor
                                ?: "#FFFFFF"
                        ),
                        endTime = item.metaData.endTime,
                        imageCoverUrl = item.metaData.coverImage,
                        imageCoverUrlSvg = item.metaData.coverImageSvg
                    )
                )
            )
        }

        // Each content element is cast to Product, so an element of another type throws
        // ClassCastException. Null content adds nothing.
        item.content?.forEach { product ->
            products.add(DailyOffProduct(product = product as Product, info = null))
        }

        // The more card is an empty Product flagged isMore. onItemClick sends taps on it to
        // moreClick instead of treating it as a product.
        if (baseBean && item.moreLink!!.isNotEmpty())
            products.add(DailyOffProduct(product = Product().apply {
                isMore = true
            }, info = null))
        return products
    }

    /**
     * Copies item.content into a new list, so appending the more card never changes the item's own
     * list. Null content, or content that is not an ArrayList, makes the cast throw.
     */
    private fun getProducts(
        item: ExploreItem,
        baseBean: Boolean
    ): MutableList<Product> {
        val products: MutableList<Product> = mutableListOf()
        products.addAll(item.content as ArrayList<Product>)

        if (baseBean && item.moreLink!!.isNotEmpty()) {
            products.add(Product().apply { isMore = true })
        }
        return products
    }

    /**
     * Must stay in step with the branches in bind, so the card style matches the layout manager
     * chosen there. Unknown ui values get the builder's defaults for EXPLORE_HOME.
     */
    private fun getViewHolderBuilder(item: ExploreItem): ProductViewHolderBuilder =
        when (item.ui) {
            ItemUI.TIMELY -> ProductViewHolderBuilder(
                ProductViewHolderBuilder.ViewType.DAILY_OFF_PRODUCT,
                ProductViewHolderBuilder.ViewManagement.BACKGROUNDED,
                ProductViewHolderBuilder.ViewScroll.VERTICAL
            )
            ItemUI.VERTICAL_PRODUCT -> ProductViewHolderBuilder(
                ProductViewHolderBuilder.ViewType.EXPLORE_HOME,
                ProductViewHolderBuilder.ViewManagement.DEFAULT,
                ProductViewHolderBuilder.ViewScroll.HORIZONTAL
            )
            else -> ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.EXPLORE_HOME)
        }


    /**
     * Opens chat only for a product with a non-empty id. A missing user id, vendor id or primary
     * price becomes 0, and a missing image, hash id or name becomes "". Any exception raised while
     * reading the product, such as a non-numeric id in toLong, is caught and printed, so the tap
     * does nothing instead of crashing.
     */
    private fun goToConversation(product: Product) {
        try {
            if (product.id != null && product.id != "") {
                var vendorId: Long? = null
                if (product.vendor != null) {
                    if (product.vendor!!.id != null) vendorId = product.vendor!!.id
                }

                val productWeight = product.primaryPrice ?: 0L
                val imageUrl = product.photo.getMEDIUM() ?: ""
                val hashId = product.vendor.user.hashId ?: ""
                val productTitle = product.name ?: ""
                val userId = product.vendor.user.id
                baseFragment.findNavController().navigate(ChatRoute(ChatRoute.Params(
                    userId = userId ?: 0L,
                    userHashId = hashId,
                    vendorId = vendorId ?: 0L,
                    productId = product.id.toLong(),
                    productName = productTitle,
                    productPicture = imageUrl,
                    productPrice = product.price,
                    productPrimaryPrice = productWeight,
                    sourceScreen = ChatRoute.Params.SourceScreen.Explore
                )))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null item returns at once and leaves the views showing whatever they showed before.
     */
    fun bind(item: ExploreItem?) {
        item ?: return

        this.item = item
        (view.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        when (item.ui) {

            ItemUI.TIMELY -> setDailyOffProduct(item)
            ItemUI.VERTICAL_PRODUCT -> setVerticalProduct(item)
            else -> setDefaultProduct(item)
        }
    }

    /**
     * The title block is hidden because the info card at the head of the list shows the title. The
     * more link uses the background-styled button.
     */
    private fun setDailyOffProduct(item: ExploreItem) {
        hideTitleAndDescription()

        setMore(item, true)
        setBackground(item)

        view.recycler.apply {
            horizontalLinearLayoutManager(itemView.context)
            adapter = createDailyOffAdapter(item, true)
        }
    }

    /**
     * The background and timer are hidden because recycled holders may still show them from an
     * earlier TIMELY bind.
     */
    private fun setVerticalProduct(item: ExploreItem) {
        view.rowBackground.invisible()
        view.timerLinearlayout.gone()

        setTitleAndDescription(item, TextColorType.DEFAULT)
        setMore(item, false)
        view.recycler.apply {
            // Two columns per row.
            verticalGridLayoutManager(itemView.context, 2)
            adapter = createAdapter(item, false)
        }
    }

    /**
     * Same as the vertical branch except for the horizontal layout manager.
     */
    private fun setDefaultProduct(item: ExploreItem) {
        view.rowBackground.invisible()
        view.timerLinearlayout.gone()

        setTitleAndDescription(item, TextColorType.DEFAULT)
        setMore(item, false)
        view.recycler.apply {
            horizontalLinearLayoutManager(itemView.context)
            adapter = createAdapter(item, false)
        }
    }

    /**
     * Hides the whole title block, including the title and description views.
     */
    fun hideTitleAndDescription(){
        view.titleConstraint.gone()
    }


    private fun setTitleAndDescription(item: ExploreItem, textColorType: TextColorType) {
        setTitle(item, textColorType)
        setDescription(item, textColorType)
    }

    /**
     * An empty description hides the view, and a null one throws through !!. Its colour comes from
     * text_color_fourth by default, or from white.
     */
    private fun setDescription(item: ExploreItem, textColorType: TextColorType) {
        val view = view.rowDescription

        if (item.desc!!.isEmpty()) {
            view.gone()
        } else {
            view.text = item.desc
            view.visible()
            when (textColorType) {
                TextColorType.WHITE -> view.setTextColor(itemView.context.getColorByResId(com.bratera.app.api.auth.R.color.white))
                TextColorType.DEFAULT -> view.setTextColor(itemView.context.getColorByResId(R.color.text_color_fourth))
            }

        }
    }

    /**
     * An empty title becomes invisible when a more link exists, so its space stays reserved, and
     * gone otherwise. A shown title uses text_color_primary or white.
     */
    private fun setTitle(item: ExploreItem, textColorType: TextColorType) {
        val view = view.rowTitle
        if (item.title!!.isEmpty()) {
            if (item.moreLink!!.isNotEmpty()) {
                view.invisible()
            } else {
                view.gone()
            }
        } else {
            view.visible()
            view.text = item.title
            when (textColorType) {
                TextColorType.WHITE -> view.setTextColor(itemView.context.getColorByResId(com.bratera.app.api.auth.R.color.white))
                TextColorType.DEFAULT -> view.setTextColor(itemView.context.getColorByResId(R.color.text_color_primary))
            }
        }
    }

    /**
     * Shows only one of the two more buttons and hides the other, so a recycled row never shows
     * both. Without a link both are hidden. A click passes the item's name, link and title, and
     * throws if name or title is null.
     */
    private fun setMore(item: ExploreItem, background: Boolean) {
        if (item.moreLink!!.isNotEmpty()) {

            if (background) {
                view.rowMore.gone()
                view.rowMoreBackground.visible()
                view.rowMoreBackground.setOnClickListener {
                    exploreListener.moreClick(item.name!!, item.moreLink, item.title!!)
                }
            } else {
                view.rowMoreBackground.gone()
                view.rowMore.visible()
                view.rowMore.setOnClickListener {
                    exploreListener.moreClick(item.name!!, item.moreLink, item.title!!)
                }
            }

        } else {
            view.rowMore.gone()
            view.rowMoreBackground.gone()
        }
    }

    /**
     * Without an extra-small background URL the image view becomes invisible. Otherwise Glide
     * loads that URL with no placeholder.
     */
    fun setBackground(item: ExploreItem) {
        val view = view.rowBackground
        if (item.background?.extraSmall.isNullOrEmpty()) {
            view.invisible()
            return
        }
        view.visible()
        GlideHelper.imageNormalNoPlaceHolder(
            item.background?.extraSmall,
            this.view.rowBackground,
            false
        )
    }

    /**
     * The countdown uses the endTime of the first entry from getProducts(item, true). When it
     * finishes, the timer block is hidden. Each tick writes the hour, minute and second strings
     * passed in by countDownTimerClock.
     */
    private fun setTimer(item: ExploreItem) {
        val view = view.timerLinearlayout

        if (getProducts(item, true)[0].endTime.isNullOrEmpty()) {
            view.gone()
        } else {
            view.visible()
            timer?.cancel()
            timer = view.countDownTimerClock(getProducts(item, true)[0].endTime!!) { hour, min, sec, isFinished ->
                when (isFinished) {
                    true -> {
                        view.gone()
                    }
                    false -> {
                        this.view.timerHoursTextview.text = hour
                        this.view.timerMinTextview.text = min
                        this.view.timerSecTextview.text = sec
                    }
                }
            }
            timer!!.start()
        }
    }


    /**
     * Chooses the colour resources used by setTitle and setDescription.
     */
    enum class TextColorType {
        DEFAULT, WHITE,
    }

    /**
     * OPEN_CONVERSATION opens chat. ADD_TO_CART_STATE marks the card as loading, redraws it, tells
     * the listener and starts the request with the source "explore"; callAddToCart clears the
     * loading state later. Other states are ignored.
     */
    override fun addToCart(
        product: Product,
        state: ProductCardAction.AddToCartState,
        position: Int,
        relatedProductType: RelatedProductsType?
    ) {
        when (state) {
            ProductCardAction.AddToCartState.OPEN_CONVERSATION -> {
                goToConversation(product)
            }
            ProductCardAction.AddToCartState.ADD_TO_CART_STATE -> {
                product.isLoading = true
                productsAdapter.notifyItemChanged(position)
                exploreListener.addToCartFromExploreView(product, state)
                productCardAction.addToCart(
                    product,
                    callAddToCart(product, position),
                    state,
                    "explore"
                )
            }
            else -> {}
        }
    }

    /**
     * A null id throws through !!, and a non-numeric id makes toLong throw.
     */
    override fun shareProduct(product: Product) {
        baseFragment.findNavController().navigate(ShareBottomSheetRoute(ShareBottomSheetRoute.Params(
            product = ShareBottomSheetRoute.Params.Product(product.id!!.toLong(), product.name)
        )))
    }

    /**
     * A null product throws through !!. For the more card, nothing happens unless the bound item
     * has both a more link and a name, and the title defaults to "". Other cards report their
     * position with the item's name and tab, each defaulting to "".
     */
    override fun onItemClick(view: View?, position: Int, product: Product?) {
        if (product?.isMore!!) {
            val link = item?.moreLink ?: return
            val name = item?.name ?: return
            val title = item?.title ?: ""
            exploreListener.moreClick(name, link, title)
        } else {
            val name = item?.name ?: ""
            val tab = item?.tab ?: ""
            exploreListener.onProductClick(position, product, name, tab)
        }
    }

    /**
     * Opens the report sheet for a product with the given id.
     */
    override fun reportProductFromCard(productId: Long) {
        baseFragment.findNavController().navigate(ReportBottomSheetRoute(ReportBottomSheetRoute.Params(
            ReportBottomSheetRoute.Params.ReportEntity.PRODUCT,
            productId
        )))
    }

    /**
     * Passes this row as the callback, along with the fragment and product it received.
     */
    override fun moreLikeThis(baseFragment: BaseFragment, product: Product?) {
        MoreLikeThisHelper.moreLikeThis(this, baseFragment, product)
    }
}
