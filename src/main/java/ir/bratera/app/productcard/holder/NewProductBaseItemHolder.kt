/*
 * Shows one Product as a card and keeps its price, stock and sale state in step with that product.
 * The card comes from one of two layouts, and its views are bound in init. bind calls the setters
 * in a fixed order, and later steps can override visibility set by earlier ones: setPrice calls
 * applyStyle, which calls setSaleVisible; then the sale branch runs; then setLabel runs. Shared
 * state between calls is the bound position, the single countDownTimer,
 * viewHolderBuilder.viewManagement (BACKGROUNDED mode changes several branches), the callback and
 * the optional listener and navigator. Clicks go either to that listener/callback pair or to a
 * bottom-sheet options dialog that is built anew on each click.
 */
package ir.bratera.app.productcard.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bratera.messaging.R
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ir.bratera.app.App
import ir.bratera.app.common.baseold.data.model.other.Product
import ir.bratera.app.common.baseold.utils.DateUtils
import ir.bratera.app.common.baseold.utils.PriceUtils
import ir.bratera.app.core.base.data.model.entity.BottomSheetOption
import ir.bratera.app.core.base.data.viewmodel.EventViewModel
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.core.base.holder.BaseItemHolder
import ir.bratera.app.core.base.utils.DisplayUtils
import ir.bratera.app.core.base.utils.StringUtils
import com.bratera.app.uikit.extension.gone
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.core.image.loader.ImageLoader.load
import ir.bratera.app.feed.listener.ProductListener
import ir.bratera.app.listing.callback.ProductCallback
import ir.bratera.app.main.FragmentNavigation
import ir.bratera.app.options.adapter.OptionsAdapter
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.vendor.VendorFragment
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet.AddProductWishListFragment
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToInt

class NewProductBaseItemHolder(
    context: Context,
    private val baseFragment: BaseFragment,
    headingBarBackgroundColor: Boolean,
    callback: ProductCallback
) : BaseItemHolder<Product>(context) {

    @BindView
    lateinit var cvParent: CardView

    @BindView
    lateinit var clParent: ConstraintLayout

    @BindView
    lateinit var progressSale: ProgressBar

    @BindView
    lateinit var ivCityVendor: ImageView

    @BindView
    lateinit var ivPhoto: ImageView

    @BindView
    lateinit var ivMore: ImageView

    @BindView
    lateinit var ivStar: ImageView

    @BindView
    lateinit var ivToman: ImageView

    @BindView
    lateinit var ivVideo: ImageView

    @BindView
    lateinit var ivAds: ImageView

    @BindView
    lateinit var linearTimer: LinearLayout

    @BindView
    lateinit var linearLabel: LinearLayout

    @BindView
    lateinit var tvSalePercent: TextView

    @BindView
    lateinit var tvPercent: TextView

    @BindView
    lateinit var tvCity: TextView

    @BindView
    lateinit var tvVendor: TextView

    @BindView
    lateinit var tvPrice: TextView

    @BindView
    lateinit var tvSpecial: TextView

    @BindView
    lateinit var tvFinished: TextView

    @BindView
    lateinit var tvProductName: TextView

    @BindView
    lateinit var tvFreePost: TextView

    @BindView
    lateinit var tvReview: TextView

    @BindView
    lateinit var tvRate: TextView

    @BindView
    lateinit var tvHours: TextView

    @BindView
    lateinit var tvMin: TextView

    @BindView
    lateinit var tvSec: TextView

    @BindView
    lateinit var tvWeight: TextView

    @BindView
    lateinit var tvPrepared: TextView

    @BindView
    lateinit var tvOffPrice: TextView

    @BindView
    lateinit var ivAddToCart: ImageView

    @BindView
    lateinit var gradientView: View

    /**
     * Each holder has at most one timer. setTimer cancels it before starting another, so a
     * recycled card does not keep ticking down for its previous product.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Compared both as a string and as a parsed Int in setCity. Its digits must stay numeric, or
     * Integer.parseInt throws on every bind.
     */
    private val cityId: String = "3018"
    /**
     * Set through setCallBackDeleteProductReminder. When it is never set, the delete option only
     * logs and closes the dialog.
     */
    private var productReminderCallback: ProductCallback.ReminderCallback? = null
    /**
     * Overwritten on every bind. The click lambdas read this field at click time, so they report
     * the latest bound position, not the one at the time they were created.
     */
    private var position = 0
    /**
     * Assigned in init only when the context implements FragmentNavigation. It is used by the
     * vendor click.
     */
    private var navigator: FragmentNavigation? = null
    private val callback: ProductCallback
    /**
     * When non-null, a card click goes to this listener's onProductClick instead of to
     * callback.onItemClick.
     */
    private var listener: ProductListener? = null
    /**
     * Its viewManagement decides BACKGROUNDED mode. That mode affects elevation, the price branch,
     * the sale widgets and whether views are hidden or gone.
     */
    private val viewHolderBuilder = ProductViewHolderBuilder()
    /**
     * Scoped to baseFragment, so every holder in the same fragment shares this instance. It is
     * used for onMoreClick and for logAction.
     */
    private val viewModel = ViewModelProvider(baseFragment).get(EventViewModel::class.java)

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setLabel(item: Product) {
        val resources = context.resources
        if (item.isFreeShipping) {
            tvFreePost.background = resources?.getDrawable(R.drawable.bg_free_sending)
            tvFreePost.setTextColor(
                ContextCompat.getColor(
                    context, R.color.text_color_second
                )
            )
            tvFreePost.text = resources.getString(R.string.free_sending)
            tvFreePost.show()
        } else if (item.rank > 0) {
            tvFreePost.background = resources?.getDrawable(R.drawable.bg_update_post_text)
            tvFreePost.setTextColor(
                ContextCompat.getColor(
                    context, R.color.text_color_first
                )
            )
            // The cost shown is rank divided by 10. For example, a rank of 50000 is displayed as
            // 5000.
            val price = item.rank / 10
            tvFreePost.text = "ارسال: $price تومان"
            tvFreePost.show()
        } else tvFreePost.gone()

        // The prepared label is shown only when preparationDays is 0 or 1, or negative.
        tvPrepared.visibility = if (item.preparationDays > 1) View.GONE else View.VISIBLE

        setWeight(item)
    }

    /**
     * Called from bind only in BACKGROUNDED mode. Other modes simply hide the sale widgets.
     */
    private fun setPercentProgressbar(item: Product) {
        val reminderInformation = item.metadata?.salesCount?.toFloat()
        // Sold share is salesCount / (stock + salesCount); for example, 30 sold with 70 in stock
        // gives 0.3, shown as 30%. When either stock or metadata.salesCount is null, the ratio
        // is null.
        val percentProductSold = item.stock?.let { stock ->
            reminderInformation?.div(stock.toFloat() + reminderInformation)
        }

        // The ratio is NaN only when stock and salesCount are both 0. For a null or NaN ratio the
        // sale widgets are hidden, and no timer is started.
        if (percentProductSold != null && !percentProductSold.isNaN()) {
            // The timer starts for any valid ratio, even one that the range check below then
            // hides.
            setTimer(item)
            val percent = (100 * percentProductSold).roundToInt()
            // Only 10–100% is displayed. For example, 5 sold out of 100 total gives 5%, and the
            // widgets are hidden.
            if (10 > percent || 100 < percent) {
                setSaleVisible(false)
            } else {
                setSaleVisible(true)
                // setSaleVisible(true) has just re-shown linearTimer, so the timer row is hidden
                // again here when there is no end time.
                if (item.endTime.isNullOrEmpty()) linearTimer.gone()
                tvSalePercent.show()
                progressSale.progress = percent

                val progressDrawable = progressSale.progressDrawable
                // At 100% the bar is drawn empty (progress reset to 0) and tinted with the primary
                // icon colour. Below 100% it keeps its progress and takes the teaberry tint.
                if (percent == 100) {
                    tvSalePercent.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.text_color_fourth
                        )
                    )
                    progressSale.progress = 0
                    progressDrawable.setColorFilter(
                        ContextCompat.getColor(
                            context, R.color.icon_color_primary
                        ), PorterDuff.Mode.MULTIPLY
                    )
                    progressSale.progressDrawable = progressDrawable
                } else {
                    tvSalePercent.setTextColor(
                        ContextCompat.getColor(
                            context, com.bratera.chat.R.color.teaberry
                        )
                    )
                    progressDrawable.setColorFilter(
                        ContextCompat.getColor(
                            context, com.bratera.chat.R.color.teaberry
                        ), PorterDuff.Mode.MULTIPLY
                    )
                    progressSale.progressDrawable = progressDrawable
                }
                // The label starts with a percent sign followed by the number and the Persian
                // sold-out text, e.g. "%30 …".
                tvSalePercent.text = "%$percent فروش رفته"
            }
        } else
            setSaleVisible(false)

    }

    private fun setPhoto(item: Product) {
        // A null or empty photo URL falls back to the app icon.
        if (!TextUtils.isEmpty(item.productPhoto)) {
            val underlineCenter =
                DisplayUtils(baseFragment.activity).dpNormalSize(12f).toInt()
            // 12dp is converted to pixels and passed to RoundedCorners, applied after CenterCrop.
            val requestOptions = RequestOptions().transform(
                CenterCrop(), RoundedCorners(underlineCenter)
            )

            load(item.productPhoto, ivPhoto, requestOptions, false)
        } else {
            ivPhoto.setImageResource(R.drawable.app_icon)
        }
    }

    private fun setPrice(item: Product) {
        // The first branch applies when payment is not allowed and the mode is not BACKGROUNDED.
        // In that case status text replaces the price entirely. In BACKGROUNDED mode a non-payable
        // product still shows its price, but with the inactive style.
        if (!Product.isPaymentAllowed(
                item.productStatus, item.stock, true
            ) && viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED
        ) {
            applyStyle(item, true)

            // This is the default text. When stock is non-null, each of the two status codes
            // replaces it with its own string.
            tvPrice.text = App.appContext.resources.getString(R.string.not_approved)

            if (item.stock != null && item.productStatus == "2978") {
                tvPrice.text = App.appContext.resources.getString(R.string.status_2977)
            }
            if (item.stock != null && item.productStatus == "2977") {
                tvPrice.text = App.appContext.resources.getString(R.string.status_2977_1)
            }

            tvPrice.show()

            tvOffPrice.hide()
            tvPercent.hide()

            ivToman.gone()
            // These labels can be re-shown by setLabel, which bind runs after this method.
            setExtrasVisible(false)
        } else {
            applyStyle(
                item,
                !Product.isPaymentAllowed(item.productStatus, item.stock, true)
            )

            tvPrice.show()
            ivToman.show()

            val sOriginalPrice: Int? = item.primaryPrice

            // A discount is shown only when primaryPrice exceeds price. For example, primary
            // 120000 and price 90000 shows 120000 struck through, plus PriceUtils.discountPercent
            // followed by the Arabic percent sign U+066A.
            if (sOriginalPrice == null || sOriginalPrice == 0 || sOriginalPrice <= item.price) {
                tvOffPrice.hide()
                tvPercent.hide()
            } else {
                tvOffPrice.show()
                tvOffPrice.text = PriceUtils.formatPrice(sOriginalPrice)
                tvOffPrice.paintFlags =
                    tvOffPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvPercent.show()
                tvPercent.text = "${
                    PriceUtils.discountPercent(
                        sOriginalPrice, item.price
                    )
                }" + "\u066A"
            }
            tvPrice.text = PriceUtils.formatPrice(item.price)
        }
    }

    private fun setProductName(item: Product) {
        tvProductName.text = item.name
    }

    private fun setRateTextView(item: Product) {
        // The star, the rate and the review views appear together only for a positive average
        // rating.
        if (item.averageRating > 0) {
            ivStar.show()
            tvReview.show()
            tvRate.show()
            try {
                // The decimal string is split on the dot. For example, "4.0" gives a zero fraction
                // and is shown as "4", while "4.5" is shown as is. If there is no second part, or
                // it is not an integer, the catch shows the raw string.
                val splitted =
                    item.averageRating.toString().split("\\.".toRegex())
                        .toTypedArray()
                if (splitted[1].toInt() == 0) {
                    tvRate.text = item.averageRating.roundToInt().toString()
                } else {
                    tvRate.text = item.averageRating.toString()
                }
            } catch (ex: Exception) {
                tvRate.text = item.averageRating.toString()
            }
        } else {
            ivStar.hide()
            tvReview.hide()
            tvRate.hide()
        }

        // This always uses rating-count mode. It can show tvReview again, with the rating count,
        // even though the branch above hid it for a zero rating.
        setReviewText(item, false)
    }

    private fun setSpacialSale(item: Product) {
        // The promotion badge is shown only when currentPromotion exists and has a non-empty
        // cardBadgeTitle.
        if (!item.currentPromotion?.cardBadgeTitle.isNullOrEmpty()) {
            tvSpecial.show()
            tvSpecial.text = item.currentPromotion?.cardBadgeTitle
        } else tvSpecial.gone()
    }

    private fun setTimer(item: Product) {
        // Cancelling first lets this method run on every bind without leaving earlier timers
        // running.
        countDownTimer?.cancel()
        if (!item.endTime.isNullOrEmpty()) {
            linearTimer.show()
            countDownTimer =
                object : CountDownTimer(DateUtils.getRemainingMillis(item.endTime), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // For example, 3725000 ms gives 3725 s, which is 1 h, (3725−3600)/60 = 2
                        // min and 5 s, shown as "01", "02", "05". Hours are not wrapped at 24, so
                        // 100 hours shows "100".
                        val seconds = (millisUntilFinished / 1000).toInt()
                        val hours = seconds / 3600
                        val minutes = (seconds - (hours * 60 * 60)) / 60
                        val sec = seconds - (hours * 60 * 60) - (minutes * 60)
                        // Formatting with Locale.US keeps the digits Western whatever the device
                        // locale.
                        tvHours.text = String.format(Locale.US, "%02d", hours)
                        tvMin.text =
                            String.format(Locale.US, "%02d", minutes)
                        tvSec.text = String.format(Locale.US, "%02d", sec)
                    }

                    override fun onFinish() {
                        linearTimer.gone()
                    }
                }.start()
        } else {
            linearTimer.gone()
        }
    }

    private fun setVendorName(item: Product) {
        // With an empty vendorName the view's text and click handler are cleared.
        if (item.vendorName.isNotEmpty()) {
            tvVendor.text = item.vendorName
            // A positive vendorNumber opens that vendor's fragment. Otherwise the tap is forwarded
            // to clParent, so it acts like a tap on the card.
            tvVendor.setOnClickListener {
                if (item.vendorNumber > 0) {
                    navigator!!.navigateTo(VendorFragment.newInstance(item.vendorNumber.toString()))
                } else clParent.callOnClick()
            }
        } else {
            tvVendor.text = ""
            tvVendor.setOnClickListener(null)
        }
    }

    private fun setVideo(item: Product) {
        // Either a small video URL or a metadata video URL is enough to show the video icon and
        // its gradient overlay.
        if (!item.video?.small.isNullOrEmpty() || !item.metadata?.video.isNullOrEmpty()) {
            ivVideo.show()
            gradientView.show()
        } else {
            ivVideo.gone()
            gradientView.gone()
        }
    }

    private fun setWeight(item: Product) {
        // The brand text is shown in the weight view.
        if (StringUtils.isNotEmpty(item.brand)) {
            tvWeight.text = item.brand
            tvWeight.show()
        } else tvWeight.gone()
    }

    /**
     * The cart icon is hidden when the status is one of the two listed codes, when the product
     * cannot be added to the cart, or when stock is null or zero.
     */
    fun updateAddToCartVisibility(item: Product) {
        var highlightIcon = false
        val s2978 = (item.productStatus != null
                && (item.productStatus == "2978" || item.productStatus == "2977"))

        if (s2978 || !item.isCanAddToCart
            || item.stock == null || item.stock == 0
        ) highlightIcon = true
        if (!highlightIcon) {
            ivAddToCart.show()
        } else {
            ivAddToCart.hide()
        }
    }

    override fun bind(item: Product?, position: Int) {
        // A null item leaves the previous content in place.
        if (item == null) return

        this.position = position
        // The elevation API needs SDK 21. The elevation is set only outside BACKGROUNDED mode.
        if ((viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED)
            && Build.VERSION.SDK_INT >= 21
        ) {
            cvParent.elevation = 1f
        }

        setPhoto(item)
        setVideo(item)
        setAdsVisible(item)

        setSpacialSale(item)

        setProductName(item)
        setCity(item)
        setVendorName(item)
        setRateTextView(item)

        // This runs before updateAddToCartVisibility because applyStyle's active branch shows the
        // cart icon. The stock check that follows can then hide it again.
        setPrice(item)
        updateAddToCartVisibility(item)

        if (viewHolderBuilder.viewManagement == ProductViewHolderBuilder.ViewManagement.BACKGROUNDED) {
            setPercentProgressbar(item)
        } else {
            setSaleVisible(false)
        }
        // Label visibility is decided last, after the price and sale steps have run.
        setLabel(item)
        // Listeners are set again on every bind so that their lambdas capture the current item.
        bindClickListeners(item)
    }

    fun setExtrasVisible(visible: Boolean) {
        // The free-shipping, prepared and weight labels are toggled together.
        if (visible) {
            tvFreePost.show()
            tvPrepared.show()
            tvWeight.show()
        } else {
            tvFreePost.gone()
            tvPrepared.gone()
            tvWeight.gone()
        }
    }

    fun bindClickListeners(item: Product) {
        ivMore.setOnClickListener { v: View? ->
            viewModel.onMoreClick()
            // The dialog gets this holder's callback, so its options report back through the same
            // interface used for card clicks.
            showOptionsDialog(item, callback)
        }
        clParent.setOnClickListener { v: View? ->
            if (listener == null) {
                callback.onItemClick(v, position, item)
            } else {
                listener!!.onProductClick(position, item)
            }
        }
        cvParent.setOnClickListener { v: View? ->
            showOptionsDialog(
                item,
                callback
            )
        }
        ivAddToCart.setOnClickListener { v: View? -> callback.onAddToCart(item) }
    }

    fun setSaleVisible(visible: Boolean) {
        // When hiding, BACKGROUNDED mode uses hide rather than gone for the progress bar, the
        // percent text and the timer row.
        if (visible) {
            progressSale.show()
            tvSalePercent.show()
            linearTimer.show()
        } else {
            if (viewHolderBuilder.viewManagement == ProductViewHolderBuilder.ViewManagement.BACKGROUNDED) {
                progressSale.hide()
                tvSalePercent.hide()
                linearTimer.hide()
            } else {
                progressSale.gone()
                tvSalePercent.gone()
                linearTimer.gone()
            }
        }
    }

    fun setReviewText(item: Product, isSale: Boolean) {
        // isSale chooses between two texts: the sales count with the Persian "sale" suffix, or the
        // rating count wrapped in parentheses. A zero count removes the view.
        if (isSale) {
            if (item.saleCount > 0) {
                tvReview.show()
                tvReview.text = item.saleCount.toString() + " فروش"
            } else tvReview.gone()
        } else {
            if (item.ratingCount > 0) {
                tvReview.show()
                tvReview.text = "(" + item.ratingCount.toString() + " نظر)"
            } else tvReview.gone()
        }
    }

    fun setCallBackDeleteProductReminder(callBackProductReminder: ProductCallback.ReminderCallback) {
        productReminderCallback = callBackProductReminder
    }

    fun setCity(item: Product) {
        // Products deployed in the home city show a fixed location label
        val isCityId =
            item.locationDeployment2?.id?.equals(cityId, ignoreCase = true) == true || item.locationDeployment == Integer.parseInt(
                cityId
            )
        if (isCityId) {
            tvCity.text = App.appContext.resources.getString(R.string.location)
        } else {
            if (!item.city.isNullOrEmpty()) {
                ivCityVendor.show()
                tvCity.show()
                try {
                    // The city is split on the Arabic comma and the second part is kept. For
                    // example, "A، B" shows " B". With no comma the index fails, and the catch
                    // shows the whole city string.
                    val splitted = item.city.toString().split("،".toRegex()).toTypedArray()
                    tvCity.text = splitted[1]
                } catch (ex: Exception) {
                    tvCity.text = item.city
                }
            } else if (!item.vendor?.info?.name.isNullOrEmpty()) {
                tvCity.text = item.vendor?.info?.name
            } else {
                ivCityVendor.gone()
                tvCity.gone()
            }
        }
    }

    fun setAdsVisible(item: Product) {
        // The ad marker depends only on ads.offerId being non-empty.
        if (!item.ads?.offerId.isNullOrEmpty()) {
            ivAds.show()
        } else ivAds.gone()
    }

    /**
     * A new dialog and option list are built on every call. Each option closes the dialog after
     * running its action.
     */
    fun showOptionsDialog(item: Product, callback: ProductCallback) {
        val userViewModel = ViewModelProvider(baseFragment).get(
            UserViewModel::class.java
        )

        val dialog = BottomSheetDialog(context)
        dialog.setContentView(R.layout.dialog_base_options)
        val options = ArrayList<BottomSheetOption>()

        // It becomes true when the product cannot be bought. It gates the add-to-cart option
        // below.
        var availability = false

        val optionAddProduct = BottomSheetOption.builder().apply {
            title(baseFragment.resources.getString(R.string.add_to_cart))
            icon(R.drawable.ic_shop)
            onClick { v: View? ->
                callback.onAddToCart(item)
                dialog.dismiss()
            }
        }.build()

        val optionAddProductWishList = BottomSheetOption.builder().apply {
            onClick { v: View? ->
                val fragment = AddProductWishListFragment.newInstance(item.id!!, item.listingIds)
                fragment.setStateListener(object : WishListListener.ProductStateListener {
                    override fun onStateChanged(
                        wishListIds: Int,
                        state: WishListListener.ProductStateListener.State
                    ) {
                        // Listing ids are updated on the item itself, so the next dialog reflects
                        // the change, before the callback is told.
                        if (state === WishListListener.ProductStateListener.State.ADD) {
                            item.listingIds.add(wishListIds.toString())
                        } else {
                            item.listingIds.remove(wishListIds.toString())
                        }
                        callback.onProductStateChanged(item, position, state)
                    }
                })
                val activity = baseFragment.requireActivity()
                fragment.show(activity.supportFragmentManager, fragment.tag)
                dialog.dismiss()
            }
            title(baseFragment.resources.getString(R.string.add_or_more_basket))
            icon(R.drawable.ic_base_basket)

            // The title and icon switch to the already-added state when SecondBasket is stored,
            // the item is bookmarked, and at least one listing id differs from the stored value.
            // The click action stays the same.
            for (i in item.listingIds) {
                val secondBasketId = userViewModel.getString("SecondBasket")
                if (secondBasketId != null) if (i != secondBasketId) {
                    if (item.isBookmarked) {
                        title(baseFragment.resources.getString(R.string.already_added_to_basket))
                        icon(R.drawable.ic_disable_base_basket)
                    }
                }
            }
        }.build()

        val optionDeleteProduct = BottomSheetOption.builder().apply {
            title(
                baseFragment.resources
                    .getString(R.string.delete)
            )
            icon(R.drawable.ic_delete)
            onClick {
                // The removal is logged before the reminder callback runs.
                viewModel.logAction(item.id, "RemoveProductReminder")
                if (productReminderCallback != null) {
                    productReminderCallback!!.onReminderDelete(
                        item.id!!.toInt(),
                        basePosition
                    )
                }
                dialog.dismiss()
            }
        }.build()

        val optionShareProduct = BottomSheetOption.builder().apply {
            title(
                baseFragment.resources
                    .getString(R.string.produce_share_admin)
            )
            icon(R.drawable.ic_attach_file)
            onClick { v: View? ->
                callback.onShareProduct(
                    item.vendorIdentifier,
                    item.name,
                    item.id,
                    item.price
                )
                dialog.dismiss()
            }
        }.build()

        val s2978 = (item.productStatus != null
                && (item.productStatus == "2978" || item.productStatus == "2977"))

        // A null stock does not set availability here. The next check still requires non-null,
        // non-zero stock before adding the cart option.
        if (s2978 || !item.isCanAddToCart
            || item.stock != null && item.stock == 0
        ) availability = true

        if (item.isCanAddToCart
            && item.stock != null && item.stock != 0
            && !availability
        ) options.add(optionAddProduct)
        // Exactly one of delete or wishlist is added, chosen by isAvailable. With share always
        // added, the list has two or three entries.
        if (item.isAvailable) options.add(optionDeleteProduct) else options.add(
            optionAddProductWishList
        )

        options.add(optionShareProduct)

        // The layout dialog_base_options must contain rv_bottom_sheet, or the non-null assertion
        // throws.
        val rvBottomSheet = dialog.findViewById<RecyclerView>(R.id.rv_bottom_sheet)!!
        rvBottomSheet.layoutManager = LinearLayoutManager(context)
        rvBottomSheet.adapter = OptionsAdapter(options)

        dialog.show()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun applyStyle(item: Product, isInActivePrice: Boolean) {
        val resources = context.resources

        // Inactive style: the badge is hidden, the finished label is shown, the cart icon is
        // hidden, and the photo is greyed. Sale widgets stay visible only in BACKGROUNDED mode.
        if (isInActivePrice) {
            tvSpecial.gone()
            tvFinished.show()
            ivAddToCart.hide()
            if (viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED) {
                setSaleVisible(false)
            } else setSaleVisible(true)
            tvPercent.background =
                resources?.getDrawable(R.drawable.bg_update_post_text)
            tvPercent.setTextColor(
                ContextCompat.getColor(
                    context, R.color.black_and_white
                )
            )
            ivStar.setColorFilter(
                ContextCompat.getColor(
                    context, R.color.icon_color_primary
                ), PorterDuff.Mode.MULTIPLY
            )

            // Greyscale photo for products that cannot be bought
            val matrix = ColorMatrix()
            // Saturation 0 turns the photo greyscale.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            ivPhoto.colorFilter = filter
        } else {
            // The badge is recomputed because an earlier inactive bind may have hidden it.
            setSpacialSale(item)
            tvFinished.gone()
            ivAddToCart.show()
            setSaleVisible(true)
            val drawable: Drawable? = context?.resources?.getDrawable(R.drawable.bg_finished_product)
            tvPercent.background = drawable
            tvPercent.setTextColor(ContextCompat.getColor(context, com.bratera.chat.R.color.teaberry))
            ivStar.setColorFilter(
                ContextCompat.getColor(context, com.bratera.chat.R.color.teaberry), PorterDuff.Mode.MULTIPLY
            )
            // An identity matrix clears any greyscale filter left from a previous inactive bind of
            // this recycled view.
            val matrix = ColorMatrix()
            val filter = ColorMatrixColorFilter(matrix)
            ivPhoto.colorFilter = filter
        }
    }

    init {
        // A true value inflates the regular layout, and false inflates the dark layout. Binding
        // must finish before bind touches any lateinit view.
        if (headingBarBackgroundColor) {
            ButterKnife.bind(this, inflate(context, R.layout.product_base_item_holder, this))
        } else {
            ButterKnife.bind(this, inflate(context, R.layout.product_base_item_holder_dark, this))
        }
        // The callback is assigned here because its declaration has no initializer.
        this.callback = callback
        if (context is FragmentNavigation) {
            navigator = context as FragmentNavigation?
        }
    }
}
