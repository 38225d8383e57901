/*
 * Builds one product card in a RecyclerView list, with its photo, price, labels, city, vendor,
 * rating, sale progress, countdowns and add-to-cart icon. The owning adapter calls either
 * bindExplore or bindOtherView, or bindEmptyView for a blank slot. Each bind runs a fixed chain of
 * private setters, so later steps can override what earlier ones set. ButterKnife fills the view
 * fields in init, so every setter needs those views bound first. Two CountDownTimer fields hold
 * the running countdowns across rebinds and are cancelled before each restart. Clicks go to an
 * ExploreListener when one is set, otherwise to the ProductListCallback, or open bottom sheets
 * through the fragment's NavController.
 */
package ir.bratera.app.productcard.holder

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bratera.app.api.badge.v1.model.response.BadgeType
import com.bratera.app.api.badge.v1.model.response.RealDiscountParams
import com.bratera.app.common.DateUtils
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.AddProductToWishListBottomSheetRoute
import com.bratera.app.navigation.route.ProductCardMenuBottomSheetRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.DisplayUtils
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel

import java.util.Date
import java.util.Locale

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The constructor values are copied into fields in init. isUserWishList is passed to the card menu
 * sheet, relatedProductType goes with each add-to-cart callback, and isRelatedProductInWishLists
 * turns the cart button into a bookmark icon whose click does nothing.
 */
class NewProductViewHolder(itemView: View, baseFragment: BaseFragment, callBack: ProductListCallback?, viewHolderBuilder: ProductViewHolderBuilder, private var isUserWishList: Boolean = false, private var relatedProductType: RelatedProductsType? = null, private var isRelatedProductInWishLists: Boolean = false) : RecyclerView.ViewHolder(itemView) {
    /**
     * Only ever set to ADD_TO_CART_STATE in this class; it is the state handed to
     * callBack.addToCart when the product can be bought.
     */
    private var addToCardState: ProductCardAction.AddToCartState = ProductCardAction.AddToCartState.ADD_TO_CART_STATE
    /**
     * Compared both as a string, case-insensitively, against locationDeployment2.id and as an Int
     * against locationDeployment in setCity.
     */
    private val WAREHOUSE_POST = "3018"

    /**
     * This default instance is replaced in init by the builder passed to the constructor; its
     * viewType, viewManagement and viewScroll drive most branches below.
     */
    private var viewHolderBuilder = ProductViewHolderBuilder()
    private var callBack: ProductListCallback? = null
    private var userViewModel: UserViewModel? = null
    private var baseFragment: BaseFragment
    /**
     * Countdown for the flash-sale timer row; setTimer cancels the previous one before creating a
     * new one, so a recycled holder never runs two.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set to bindingAdapterPosition on each bind.
     */
    private var mPosition = 0

    @BindView(R.id.adsImageView)
    lateinit var ivAds: ImageView

    @BindView(R.id.starImageView)
    lateinit var ivStar: ImageView

    @BindView(R.id.pictureImageView)
    lateinit var ivPhoto: ImageView

    @BindView(R.id.imgCityVendor)
    lateinit var imgCityVendor: ImageView

    /**
     * Declared as a plain View, so only its visibility is changed, in setCity.
     */
    @BindView(R.id.cityVendorImageView)
    lateinit var ivCityVendor: View

    @BindView(R.id.addToCartImageView)
    lateinit var ivAddToCart: ImageView

    @BindView(R.id.moreImageView)
    lateinit var ivMore: ImageView

    @BindView(R.id.linearLabel)
    lateinit var linearLabel: ViewGroup

    @BindView(R.id.vendorNameTextView)
    lateinit var tvVendor: TextView

    @BindView(R.id.salePercentTextView)
    lateinit var tvSalePercent: TextView

    @BindView(R.id.parentCardView)
    lateinit var cvParent: CardView

    @BindView(R.id.parent_constrain)
    lateinit var clParent: ConstraintLayout

    @BindView(R.id.priceTextView)
    lateinit var tvPrice: TextView

    @BindView(R.id.discountPriceTextView)
    lateinit var tvOffPrice: TextView

    @BindView(R.id.percentPriceTextView)
    lateinit var tvPercent: TextView

    @BindView(R.id.cityTextView)
    lateinit var tvCity: TextView

    @BindView(R.id.freePostTextView)
    lateinit var tvFreePost: TextView

    @BindView(R.id.weightTextView)
    lateinit var tvWeight: TextView

    @BindView(R.id.rateTextView)
    lateinit var tvRate: TextView

    @BindView(R.id.reviewTextView)
    lateinit var tvReview: TextView

    @BindView(R.id.topVendorTextView)
    lateinit var tvTopVendor: TextView

    @BindView(R.id.productTitleTextView)
    lateinit var tvProductName: TextView

    @BindView(R.id.pricePerWeightTextView)
    lateinit var tvPricePerWeight: TextView

    @BindView(R.id.tomanPerWeightImageView)
    lateinit var ivTomanPerWeight: ImageView

    @BindView(R.id.tomanImageView)
    lateinit var ivToman: ImageView

    @BindView(R.id.specialSaleTextView)
    lateinit var tvSpecial: TextView

    @BindView(R.id.finishedTextView)
    lateinit var tvFinished: TextView

    @BindView(R.id.saleProgressbar)
    lateinit var progressSale: ProgressBar

    @BindView(R.id.hoursTextView)
    lateinit var tvHours: TextView

    @BindView(R.id.minTextView)
    lateinit var tvMin: TextView

    @BindView(R.id.secTextView)
    lateinit var tvSec: TextView

    @BindView(R.id.timerLinearLayout)
    lateinit var linearTimer: LinearLayout

    @BindView(R.id.videoImageView)
    lateinit var ivVideo: ImageView

    @BindView(R.id.pictureGradientView)
    lateinit var gradientView: View

    @BindView(R.id.vendorOnlineImageView)
    lateinit var vendorOnlineImageView: ImageView

    @BindView(R.id.unavailableTextView)
    lateinit var unavailableTextView: TextView

    @BindView(R.id.moreLinearLayout)
    lateinit var linearMore: LinearLayout

    /**
     * Shown in place of the cart icon while product.isLoading is true; see addToCartVisibility.
     */
    @BindView(R.id.layoutProgress)
    lateinit var addToCartProgressBar: FrameLayout

    /**
     * When non-null it receives card and "more" clicks instead of callBack.
     */
    private var exploreListener: ExploreListener? = null

    /**
     * Separate from timer: it drives the real-discount countdown, is cancelled before each restart
     * in showExpireTimer, and is released in onDetachFromView.
     */
    private var realDiscountTimer: CountDownTimer? = null

    /**
     * Shows the online dot only for online vendors and tints the city icon green or gray to match.
     * Both branches set the tint, so a recycled card never keeps the previous product's color.
     */
    private fun setVendorOnline(product: Product) {
        vendorOnlineImageView.visibility = if (product.isVendorOnline) View.VISIBLE else View.GONE
        if (product.isVendorOnline) {
            imgCityVendor.setColorFilter(itemView.context.getColorByResId(R.color.green_dark))
        } else {
            imgCityVendor.setColorFilter(itemView.context.getColorByResId(R.color.blackGrayWhite500))
        }
    }

    private fun labelVisibility(visible: Boolean) {
        linearLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * isSaleCount picks the sale count or the review count (signal) for the same tvReview view; a
     * zero or negative count hides the view. setRateTextView always passes false.
     */
    private fun setCount(product: Product, isSaleCount: Boolean) {
        if (isSaleCount) {
            if (product.saleCount > 0) {
                tvReview.visible()
                tvReview.text = product.saleCount.toString() + " فروش"
            } else {
                tvReview.gone()
            }
        } else {

            if (product.signal > 0) {
                tvReview.visible()
                tvReview.text = "(" + product.signal.toString() + " نظر)"
            } else {
                tvReview.gone()
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setLabel(product: Product, side_product: Product?) {
        if (product.isFreeShipping || product.isFreeShipping2) {
            tvFreePost.text = itemView.resources.getString(R.string.free_post)
            tvFreePost.visible()
        } else {
            if (product.shippingCost > 0) {
                tvFreePost.text = "ارسال: " + (product.shippingCost / 10).toString() + " تومان"
                tvFreePost.visible()
            } else {
                tvFreePost.gone()
            }
        }
        setWeight(product)
        setScore(product)
        side_product?.let {
            make_same_labels_height(product, it)
            make_same_prices_height(product, it)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun unavailableView(product: Product, isShow: Boolean) {
        if (isShow) {
            tvFinished.visible()
            ivAddToCart.invisible()
            // In BACKGROUNDED cards the sale progress stays visible even for unavailable products;
            // other modes hide it.
            if (viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED)
                percentProgressVisibility(false, product)
            else
                percentProgressVisibility(true, product)

            // Grayscale the photo of an unavailable product
            val matrix = ColorMatrix()
            matrix.setSaturation(0F)
            val filter = ColorMatrixColorFilter(matrix)
            ivPhoto.colorFilter = filter
            tvSpecial.gone()
        } else {
            setSpacialSale(product)
            tvFinished.gone()
            ivAddToCart.visible()
            percentProgressVisibility(true, product)
            // A fresh ColorMatrix is the identity, so this removes any gray filter left from a
            // previous unavailable product bound to this holder.
            val matrix = ColorMatrix()
            val filter = ColorMatrixColorFilter(matrix)
            ivPhoto.colorFilter = filter
        }
    }

    /**
     * The ad icon appears for products marked as ads or carrying an offerId in meta or ads. It
     * stays hidden in BACKGROUNDED cards and when meta.adsType is exactly "marketing".
     */
    private fun showAdsIconHandler(product: Product) {
        if (product.isAd || !product.meta?.offerId.isNullOrEmpty() || !product.ads?.offerId.isNullOrEmpty()) {
            if (viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED) {
                if (product.meta != null &&
                    (product.meta?.adsType?.isNotEmpty() == true) &&
                    (product.meta?.adsType == "marketing")
                ) ivAds.gone()
                else ivAds.visible()
            } else
                ivAds.gone()
        } else
            ivAds.gone()
    }

    /**
     * Icon priority: bookmark for wish-list related products, then more-like-this, then the cart
     * icon. Only the last branch resets addToCardState. addToCartVisibility later picks the final
     * icon.
     */
    private fun changeAddToCartImageViewUi(product: Product) {
        ivAddToCart.visible()
        if (isRelatedProductInWishLists) {
            ivAddToCart.setImageResource(R.drawable.ic_bookmark_radios)
        } else if (product.isHas_mlt) {
            ivAddToCart.setImageResource(R.drawable.ic_more_like_this)
        } else {
            ivAddToCart.setImageResource(R.drawable.ic_add_to_cart)
            addToCardState = ProductCardAction.AddToCartState.ADD_TO_CART_STATE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPrice(product: Product) {
        if (!Product.getExistence(product.statusId, product.stock) && viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED) {
            unavailableView(product, true)
            unavailableTextView.text = itemView.resources.getString(R.string.unavailable)
            // These checks run after the default "unavailable" text, so a matching statusId with
            // non-null stock replaces it; 2978 maps to stop_production and 2977 to coming_soon.
            if (product.stock != null && product.statusId == "2978")
                unavailableTextView.text = itemView.resources.getString(R.string.stop_production)
            if (product.stock != null && product.statusId == "2977")
                unavailableTextView.text = itemView.resources.getString(R.string.coming_soon)
            unavailableTextView.visible()

            tvPrice.gone()
            tvOffPrice.gone()
            tvPercent.gone()
            ivToman.gone()
            ivTomanPerWeight.gone()
            tvPricePerWeight.gone()
            labelVisibility(false)
        } else {
            unavailableView(product, !Product.getExistence(product.statusId, product.stock))

            tvPrice.visible()
            ivToman.visible()
            unavailableTextView.gone()

            // A struck-through original price needs a non-null, non-zero primaryPrice above the
            // current price and a non-SEARCH view; for example primaryPrice 120000 with price
            // 90000 qualifies. The percent tag still hides if PriceUtils returns zero or less.
            if (product.primaryPrice != null && product.primaryPrice != 0L && product.primaryPrice!! > product.price && viewHolderBuilder.viewType != ProductViewHolderBuilder.ViewType.SEARCH) {
                tvOffPrice.visible()
                tvOffPrice.text = PriceUtils.getCorrectPriceString(product.primaryPrice)
                tvOffPrice.paintFlags = tvOffPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                val offPercent = PriceUtils.getOffPercent(product.primaryPrice, product.price)
                if (offPercent > 0.toLong()) {
                    tvPercent.visible()
                    tvPercent.text = offPercent.toString() + "٪"
                } else {
                    tvPercent.gone()
                }
            } else {
                tvOffPrice.gone()
                tvPercent.gone()
            }

            tvPrice.text = PriceUtils.getCorrectPriceString(product.price)

            // Price per weight is shown only in SEARCH cards with a mainAttribute and a positive
            // weight, which also keeps setPricePerWeight from dividing by zero.
            if (viewHolderBuilder.viewType == ProductViewHolderBuilder.ViewType.SEARCH && !product.mainAttribute.isNullOrEmpty() && product.weight > 0)
                setPricePerWeight(product)
            else {
                tvPricePerWeight.gone()
                ivTomanPerWeight.gone()
            }

        }


    }

    /**
     * Pricing for PRODUCT_SLASH cards: product.price is always the struck-through value and the
     * shown price is derived from it. meta and meta.neededUsersCount must be non-null or the !!
     * throws, even for unavailable products.
     */
    private fun setSlashPrice(product: Product) {
        val sumNeededUser = product.meta?.neededUsersCount!!.isNotEmpty()

        if (!Product.getExistence(
                product.statusId,
                product.stock
            ) && viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED
        ) {
            unavailableView(product, true)
            tvPrice.text = itemView.resources.getString(R.string.unavailable)
            if (product.stock != null && product.statusId == "2978")
                tvPrice.text = itemView.resources.getString(R.string.stop_production)
            // As in setPrice, the later matching status text wins; here it goes into tvPrice
            // itself instead of a separate view.
            if (product.stock != null && product.statusId == "2977")
                tvPrice.text = itemView.resources.getString(R.string.coming_soon)
            tvPrice.visible()
            tvOffPrice.gone()
            tvPercent.gone()
            ivToman.gone()
            labelVisibility(false)
        } else {
            unavailableView(product, !Product.getExistence(product.statusId, product.stock))
            tvPrice.visible()
            ivToman.visible()
            val mainPrice = product.price
            // With needed-users data, the discount comes from meta.offPercent (which must be
            // non-null) using integer arithmetic. For example, price 200000 and percent 30 give
            // 200000 - 6000000 / 100 = 140000.
            if (sumNeededUser) {
                val percent = product.meta?.offPercent?.toInt()!!
                tvOffPrice.visible()
                tvOffPrice.text = PriceUtils.getCorrectPriceString(product.price)
                tvOffPrice.paintFlags = tvOffPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvPercent.visible()
                tvPercent.text = percent.toString() + "٪"
                tvPrice.text = PriceUtils.getCorrectPriceString(mainPrice - mainPrice * percent / 100)
            } else {

                // Without needed-users data a fixed 99 percent is applied in Double and truncated.
                // For example, 200000 - 0.99 * 200000 = 2000.0, which becomes 2000.
                tvOffPrice.visible()
                tvOffPrice.text = PriceUtils.getCorrectPriceString(product.price)
                tvOffPrice.paintFlags = tvOffPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvPercent.visible()
                tvPercent.text = "99٪"
                tvPrice.text = PriceUtils.getCorrectPriceString((product.price - 0.99 * product.price).toLong())
            }

        }
    }

    /**
     * Badge for PRODUCT_SLASH cards: ninety_nine_sale when meta.remainedStock is non-empty,
     * otherwise special_sale. meta and remainedStock must be non-null, and the badge hides again
     * for products that do not exist.
     */
    private fun setSlashSpacialSale(product: Product) {
        tvSpecial.visible()
        val hasRemainingStock = product.meta?.remainedStock!!.isNotEmpty()
        if (hasRemainingStock) {
            tvSpecial.text = itemView.resources.getString(R.string.ninety_nine_sale)
        } else {
            tvSpecial.text = itemView.resources.getString(R.string.special_sale)
        }
        if (!Product.getExistence(product.statusId, product.stock)) {
            tvSpecial.gone()
        }
    }

    /**
     * Shows the current promotion's badgeTitle, or hides the badge when there is no promotion or
     * the title is empty.
     */
    private fun setSpacialSale(product: Product) {
        if (product.currentPromotion?.badgeTitle.isNullOrEmpty()) {
            tvSpecial.gone()
        } else {
            tvSpecial.visible()
            tvSpecial.text = product.currentPromotion?.badgeTitle
        }

    }

    /**
     * Multiplies price by 1000 and divides by weight. Price 45000 with weight 500 gives 90000,
     * which is formatted with the prefix text. Callers only get here when weight > 0.
     */
    private fun setPricePerWeight(product: Product) {
        val pricePerGram = (product.price * 1000) / product.weight
        val pricePerGramStr = PriceUtils.getCorrectPriceString(pricePerGram)

        tvPricePerWeight.text = "کیلویی $pricePerGramStr"
        tvPricePerWeight.visible()
        ivTomanPerWeight.visible()
    }

    /**
     * Loads imgUrl through Glide with a CenterCrop transform; a null or empty URL shows the
     * placeholder drawable instead.
     */
    private fun setPhoto(product: Product) {
        if (!TextUtils.isEmpty(product.imgUrl)) {
            val transform: RequestOptions = RequestOptions().transform(CenterCrop())
            GlideHelper.imageWithRequestOptions(
                    product.imgUrl,
                    ivPhoto,
                    transform,
                    false
            )
        } else {
            ivPhoto.setImageResource(R.drawable.ic_no_avatar)
        }
    }

    /**
     * Only leading whitespace is removed; trailing spaces are kept.
     */
    private fun setProductName(product: Product) {
        tvProductName.text = product.name.trimStart().toString()
    }

    /**
     * The video icon appears when any of the three video sources (videoUrl, meta.videoUrl,
     * video.small) is non-empty. The gradient is hidden in both cases.
     */
    private fun setVideo(product: Product) {
        if (product.videoUrl.isNullOrEmpty()
                && product.meta?.videoUrl.isNullOrEmpty()
                && product.video?.small.isNullOrEmpty()) {
            ivVideo.gone()
            gradientView.gone()
        } else {
            ivVideo.visible()
            gradientView.gone()
        }
    }

    /**
     * A vendor id above 0 opens VendorRoute with the id as a string; otherwise a click on the name
     * acts like a click on the whole card. The listener is cleared for an empty name so a reused
     * holder does not keep the old vendor's click.
     */
    private fun setVendorName(product: Product) {
        if (product.vendorName.isNotEmpty()) {
            tvVendor.text = product.vendorName

            tvVendor.setOnClickListener {
                if (product.vendorId > 0.toLong()) {
                    baseFragment.findNavController().navigate(VendorRoute(
                        VendorRoute.Params(product.vendorId.toString())))
                } else {

                    cvParent.callOnClick()
                }
            }
        } else {
            tvVendor.text = ""
            tvVendor.setOnClickListener(null)
        }
    }

    /**
     * The top-vendor tag shows only when the vendor's score is exactly 1; a missing vendor or
     * score hides it.
     */
    private fun setScore(product: Product) {
        if (product.vendor != null && product.vendor.score != null)
            tvTopVendor.visibility = if (product.vendor.score == 1) View.VISIBLE else View.GONE
        else
            tvTopVendor.gone()
    }

    /**
     * Shows or hides the sold-percent bar, its text and the timer row together. PRODUCT_SLASH
     * cards never show the timer row even when visible is true. The product argument is not read.
     */
    private fun percentProgressVisibility(visible: Boolean, product: Product) {
        if (visible) {
            progressSale.visible()
            tvSalePercent.visible()
            if (viewHolderBuilder.viewManagement == ProductViewHolderBuilder.ViewManagement.PRODUCT_SLASH)
                linearTimer.gone()
            else
                linearTimer.visible()
        } else {
            if (viewHolderBuilder.viewManagement == ProductViewHolderBuilder.ViewManagement.BACKGROUNDED || viewHolderBuilder.viewManagement == ProductViewHolderBuilder.ViewManagement.PRODUCT_SLASH) {
                progressSale.gone()
                tvSalePercent.gone()
                linearTimer.gone()
            } else {
                progressSale.gone()
                tvSalePercent.gone()
                linearTimer.gone()
            }
        }
    }

    /**
     * Two formulas give the sold fraction. With no remainedStock it is salesCount / (stock +
     * salesCount); for example 30 sold and 70 in stock give 0.3. Otherwise it is (startStock -
     * remainedStock) / startStock; for example 50 and 10 give 0.8. The fields used must be
     * non-null or the !! throws.
     */
    private fun setPercentProgressbar(product: Product) {
        progressSale.visible()
        tvSalePercent.visible()
        val isNew = product.meta?.remainedStock.isNullOrEmpty()
        val percent: Float = if (isNew) {
            product.meta?.salesCount!!.toFloat() / (product.stock + product.meta?.salesCount!!.toFloat())
        } else {
            (product.meta?.startStock!!.toFloat() - product.meta?.remainedStock!!.toFloat()) / product.meta?.startStock!!.toFloat()
        }
        // NaN comes from 0/0, such as no sales and zero stock, or a startStock of 0; the whole
        // block is then hidden.
        if (!percent.isNaN()) {

            // The timer starts only for the salesCount formula, and before the range check, so it
            // can run even when the bar is then hidden.
            val soldPercent = (percent * 100).roundToInt()
            if (isNew) {
                setTimer(product)
            }
            // Fractions that round below 10 percent hide the bar. For example, 0.084 rounds to 8
            // and is hidden, while 0.3 becomes 30 and is shown.
            if (soldPercent in 10..100) {
                percentProgressVisibility(true, product)

                tvSalePercent.visible()
                progressSale.progress = soldPercent

                val progressDrawable: Drawable = progressSale.progressDrawable
                // A sold-out card sets progress to 0 and tints the drawable with the primary icon
                // color instead of drawing a full teaberry bar.
                if (soldPercent == 100) {
                    tvSalePercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color_fourth))

                    progressSale.progress = 0
                    progressDrawable.setColorFilter(ContextCompat.getColor(itemView.context, R.color.icon_color_primary), PorterDuff.Mode.MULTIPLY)
                    progressSale.progressDrawable = progressDrawable
                } else {
                    tvSalePercent.setTextColor(ContextCompat.getColor(itemView.context, R.color.teaberry))
                    progressDrawable.setColorFilter(ContextCompat.getColor(itemView.context, R.color.teaberry), PorterDuff.Mode.MULTIPLY)
                    progressSale.progressDrawable = progressDrawable
                }

                tvSalePercent.text = "%" + soldPercent + " فروش رفته"
            } else {
                percentProgressVisibility(false, product)
            }
        } else {
            percentProgressVisibility(false, product)
        }

    }

    /**
     * Counts down from DateUtils.getMillisTo(endTime) in one-second ticks and writes zero-padded
     * hours, minutes and seconds. For example, 3725000 ms gives 3725 s, shown as 01:02:05. Hours
     * are not capped at 24. The row hides when the timer finishes or when endTime is missing.
     */
    private fun setTimer(product: Product) {
        timer?.cancel()
        if (product.endTime.isNullOrEmpty()) {
            linearTimer.gone()
        } else {
            linearTimer.visible()
            timer = object : CountDownTimer(DateUtils.getMillisTo(product.endTime), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = (millisUntilFinished / 1000).toInt()
                    val hours = seconds / 3600
                    val minutes = seconds % 3600 / 60
                    tvHours.text = String.format(Locale.US, "%02d", hours)
                    tvMin.text = String.format(Locale.US, "%02d", minutes)
                    tvSec.text = String.format(Locale.US, "%02d", seconds % 60)
                }

                override fun onFinish() {
                    linearTimer.gone()
                }
            }.start()
        }
    }

    /**
     * A positive rate shows the star, the rating and the review count. Otherwise they become
     * invisible, which keeps their space in the layout. 4.0 prints as "4" and 4.5 as "4.5".
     */
    private fun setRateTextView(product: Product) {
        if (product.rate > 0) {
            ivStar.visible()
            tvReview.visible()
            tvRate.visible()
            try {
                // Whole ratings are shown without the fraction
                if (product.rate.toString().split("\\.".toRegex()).toTypedArray()[1].toInt() == 0) {
                    tvRate.text = product.rate.toDouble().roundToInt().toString()
                } else {
                    tvRate.text = product.rate.toString()
                }

            } catch (e: Exception) {
                tvRate.text = String.format("%.1f", product.rate)
            }
        } else {
            ivStar.invisible()
            tvReview.invisible()
            tvRate.invisible()
        }
        setCount(product, false)
    }

    /**
     * Listeners are replaced on every bind so each one captures the product currently shown. The
     * card click goes to exploreListener with empty extra strings, or else to callBack with the
     * clicked view.
     */
    private fun onClickListenerHandler(product: Product) {
        ivMore.setOnClickListener { showPopupOptions(product) }
        cvParent.setOnClickListener {
            exploreListener?.let { it.onProductClick(bindingAdapterPosition, product, "", "") }
                    ?: run {
                callBack?.onItemClick(it, bindingAdapterPosition, product)
            }
        }
        // Does nothing for wish-list related products. More-like-this products go to
        // callBack.moreLikeThis. Buyable products (can add to cart, stock non-null and non-zero,
        // status not 2978 or 2977) are sent with addToCardState, and the rest with
        // OPEN_CONVERSATION. This matches the icons chosen in addToCartVisibility.
        ivAddToCart.setOnClickListener { v: View? ->
            if (!isRelatedProductInWishLists) {
                val isUnavailable = (product.statusId == "2978" || product.statusId == "2977")

                if (product.isHas_mlt) {
                    Log.d("PRVH", "onClickListenerHandler: " + product.isHas_mlt)
                    callBack?.moreLikeThis(baseFragment, product)
                } else {
                    if (product.isCanAddToCart && product.stock != null && product.stock != 0 && !isUnavailable) {
                        callBack?.addToCart(product, addToCardState, bindingAdapterPosition, relatedProductType)
                    } else {
                        callBack?.addToCart(product, ProductCardAction.AddToCartState.OPEN_CONVERSATION, bindingAdapterPosition, relatedProductType)
                    }
                }
            }
        }
    }

    /**
     * Runs after the price setters, so its visible() call overrides the invisible cart icon that
     * unavailableView sets. Its icon choice follows the same tests as the click handler: bookmark,
     * more-like-this, cart (or a progress spinner while loading) or chat.
     */
    private fun addToCartVisibility(product: Product) {
        ivAddToCart.visible()

        if (isRelatedProductInWishLists)
            ivAddToCart.setImageResource(R.drawable.ic_bookmark_radios)
        else {
            // 2978: stopped production, 2977: coming soon
            val isUnavailable: Boolean = (product.statusId == "2978" || product.statusId == "2977")
            if (product.isHas_mlt) {
                ivAddToCart.setImageResource(R.drawable.ic_more_like_this)
            } else {
                if (product.isCanAddToCart && product.stock != null && product.stock != 0 && !isUnavailable) {

                    ivAddToCart.setImageResource(R.drawable.ic_add_to_cart)

                    if (product.isLoading) {
                        ivAddToCart.invisible()
                        addToCartProgressBar.visible()
                    } else {
                        addToCartProgressBar.invisible()
                        ivAddToCart.visible()
                    }

                } else {
                    ivAddToCart.visible()
                    ivAddToCart.setImageResource(R.drawable.ic_chat_product)
                }
            }
        }

    }

    /**
     * The overflow menu icon is hidden in SEARCH and VENDOR cards and shown in all other view
     * types.
     */
    private fun handleFeatureFlagMoreIcon() {
        if (viewHolderBuilder.viewType == ProductViewHolderBuilder.ViewType.SEARCH || viewHolderBuilder.viewType == ProductViewHolderBuilder.ViewType.VENDOR) {
            ivMore.gone()
        } else {
            ivMore.visible()
        }
    }

    /**
     * Shows the warehouse string when either location field matches WAREHOUSE_POST. Otherwise it
     * shows the text after the first Arabic comma in ownerLocation, so "X، Y" gives " Y" with its
     * leading space. If there is no comma, the index throws and the whole ownerLocation is shown.
     * The vendor owner's city is the fallback; with neither value, the city views hide.
     */
    fun setCity(product: Product) {
        // && binds tighter than ||, so a locationDeployment equal to 3018 matches even when
        // locationDeployment2 is null.
        if (product.locationDeployment2 != null && product.locationDeployment2.id != null && product.locationDeployment2.id.equals(WAREHOUSE_POST, ignoreCase = true) || product.locationDeployment == WAREHOUSE_POST.toInt()) {
            tvCity.text = itemView.resources.getString(R.string.warehouse_post)
        } else {
            if (!product.ownerLocation.isNullOrEmpty()) {
                ivCityVendor.visible()
                tvCity.visible()
                try {
                    tvCity.text = (product.ownerLocation.toString().split("،".toRegex()).toTypedArray()).get(1)
                } catch (e: Exception) {
                    tvCity.text = product.ownerLocation
                }
            } else if (!product.vendor?.owner?.city.isNullOrEmpty()) {
                ivCityVendor.visible()
                tvCity.visible()
                tvCity.text = product.vendor.owner.city
            } else {
                ivCityVendor.gone()
                tvCity.gone()
            }
        }
    }

    /**
     * Binds explore-style cards; a null product leaves the holder untouched. Margins are set by
     * scroll direction and view type, non-BACKGROUNDED cards get 1f elevation, and a "more" tile
     * returns early. Otherwise the setters run in order, ending with the real-discount view, which
     * may hide parts shown earlier.
     */
    fun bindExplore(product: Product?) {
        product?.let { product ->

            mPosition = bindingAdapterPosition

            if (viewHolderBuilder.viewScroll != ProductViewHolderBuilder.ViewScroll.HORIZONTAL)
                when (viewHolderBuilder.viewType) {
                    ProductViewHolderBuilder.ViewType.EXPLORE_MORE -> cvParent.setMargin(1, 2, 1, 2)
                    ProductViewHolderBuilder.ViewType.RELATED_PRODUCT -> cvParent.setMargin(4, 2, 4, 2)
                    else -> cvParent.setMargin(6, 2, 6, 2)
                }
            else
                cvParent.setMargin(2, 2, 2, 2)

            if (viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED)
                cvParent.elevation = 1f

            // A "more" tile returns before any other setter, so the other card views keep whatever
            // a previous bind left in them.
            if (showMoreViewHandler(product, bindingAdapterPosition))
                return

            if (viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED)
                changeAddToCartImageViewUi(product)

            setPhoto(product)
            setVideo(product)
            showAdsIconHandler(product)
            setProductName(product)
            setCity(product)
            setVendorName(product)
            setRateTextView(product)

            // PRODUCT_SLASH cards use the derived slash prices and badge; all other modes use the
            // promotion badge and normal prices.
            if (viewHolderBuilder.viewManagement == ProductViewHolderBuilder.ViewManagement.PRODUCT_SLASH) {
                setSlashPrice(product)
                setSlashSpacialSale(product)
            } else {
                setSpacialSale(product)
                setPrice(product)
            }

            addToCartVisibility(product)

            // The sold-percent bar is computed only for BACKGROUNDED and PRODUCT_SLASH cards and
            // hidden for the rest; labels are always hidden in explore cards.
            if (viewHolderBuilder.viewManagement == ProductViewHolderBuilder.ViewManagement.BACKGROUNDED || viewHolderBuilder.viewManagement == ProductViewHolderBuilder.ViewManagement.PRODUCT_SLASH)
                setPercentProgressbar(product)
            else
                percentProgressVisibility(false, product)

            labelVisibility(false)
            onClickListenerHandler(product)
            handleFeatureFlagMoreIcon()
            showRealDiscountView(product)
        }
    }

    /**
     * Binds list cards. side_product is the neighbouring product in a horizontal row; setLabel
     * uses it to give both cards matching label and price heights. Unlike bindExplore, this has no
     * "more" tile branch, always updates the cart icon and shows the vendor online state.
     */
    fun bindOtherView(product: Product?, side_product: Product?) {
        product?.let { product ->

            mPosition = bindingAdapterPosition

            if (viewHolderBuilder.viewScroll != ProductViewHolderBuilder.ViewScroll.HORIZONTAL)
                when (viewHolderBuilder.viewType) {
                    ProductViewHolderBuilder.ViewType.EXPLORE_MORE -> cvParent.setMargin(1, 2, 1, 2)
                    ProductViewHolderBuilder.ViewType.RELATED_PRODUCT -> cvParent.setMargin(4, 2, 4, 2)
                    else -> cvParent.setMargin(6, 2, 6, 2)
                }
            else
                cvParent.setMargin(1, 2, 1, 2)

            changeAddToCartImageViewUi(product)

            if (viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED)
                cvParent.elevation = 1f


            setPhoto(product)
            setVideo(product)
            showAdsIconHandler(product)
            setSpacialSale(product)
            setProductName(product)
            setCity(product)
            setVendorOnline(product)
            setVendorName(product)
            setRateTextView(product)
            setPrice(product)
            addToCartVisibility(product)

            percentProgressVisibility(false, product)

            // Labels appear only for PRODUCTS, SEARCH and VENDOR view types; other types hide the
            // label row.
            if (viewHolderBuilder.viewType == ProductViewHolderBuilder.ViewType.PRODUCTS || viewHolderBuilder.viewType == ProductViewHolderBuilder.ViewType.SEARCH || viewHolderBuilder.viewType == ProductViewHolderBuilder.ViewType.VENDOR) {
                labelVisibility(true)
                setLabel(product, side_product)
            } else
                labelVisibility(false)

            onClickListenerHandler(product)
            handleFeatureFlagMoreIcon()
            showRealDiscountView(product)
        }
    }

    /**
     * Sizes the label row for the larger label count of the two products, only in horizontal
     * scroll. 3 gives 60dp, 0 gives WRAP_CONTENT, and 1, 2 or 4 give 32dp. For example, counts 2
     * and 3 give max 3, so 60dp.
     */
    private fun make_same_labels_height(product: Product, side_product: Product) {
        val max1 = getLabelCount(product)
        val max2 = getLabelCount(side_product)
        val max = max(max1, max2)

        if (viewHolderBuilder.viewScroll == ProductViewHolderBuilder.ViewScroll.HORIZONTAL)
            when (max) {
                3 -> linearLabel.layoutParams.height = DisplayUtils.dpToPixel(60)
                0 -> linearLabel.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                else -> linearLabel.layoutParams.height = DisplayUtils.dpToPixel(32)
            }
    }

    /**
     * Sizes the spacer view for the larger price-line count: 3 gives 72dp, 2 gives 48dp and 1
     * gives 32dp. A max of 0 leaves the height unchanged, and layouts without viewForFixHeight are
     * skipped.
     */
    private fun make_same_prices_height(product: Product, side_product: Product) {
        val countOne = getPricesCount(product)
        val countTwo = getPricesCount(side_product)
        val maxCount = max(countOne, countTwo)
        val viewForFixHeight = cvParent.findViewById<View>(R.id.viewForFixHeight)
        if (viewHolderBuilder.viewScroll == ProductViewHolderBuilder.ViewScroll.HORIZONTAL && viewForFixHeight != null) {
            when (maxCount) {
                3 -> viewForFixHeight.layoutParams.height = DisplayUtils.dpToPixel(72)
                2 -> viewForFixHeight.layoutParams.height = DisplayUtils.dpToPixel(48)
                1 -> viewForFixHeight.layoutParams.height = DisplayUtils.dpToPixel(32)
            }
        }
    }

    /**
     * Counts the price lines a card shows, from 0 to 3: 0 for a product that does not exist,
     * otherwise 1 for the price, plus 1 for a positive discount and 1 for price per weight.
     */
    private fun getPricesCount(product: Product): Int {
        if (!Product.getExistence(product.statusId, product.stock))
            return 0
        var count = 1
        if (PriceUtils.getOffPercent(product.primaryPrice, product.price) > 0)
            count += 1
        if (product.mainAttribute != null && !product.mainAttribute.isNullOrEmpty() && product.weight > 0)
            count += 1
        return count
    }

    /**
     * Counts labels from 0 to 4, or 0 for a product that does not exist. It looks at
     * isFreeShipping only, not isFreeShipping2, plus propertyDay at most 1, weight with
     * mainAttribute, and a top vendor.
     */
    private fun getLabelCount(product: Product): Int {
        if (!Product.getExistence(product.statusId, product.stock))
            return 0

        var count = 0
        if (product.isFreeShipping)
            count += 1
        if (product.propertyDay <= 1)
            count += 1
        if (product.mainAttribute != null && !product.mainAttribute.isNullOrEmpty() && product.weight > 0)
            count += 1
        if (product.vendor != null && product.vendor.score != null && product.vendor.score == 1)
            count += 1

        return count
    }

    /**
     * Expects "number unit" in mainAttribute: "1000 g" becomes priceDivider("1000") + " g". A
     * value with no space throws on index 1 and is then shown as is.
     */
    private fun setWeight(product: Product) {
        if (StringUtils.isNotNullOrEmpty(product.mainAttribute)) {
            try {
                val mainAttribute = product.mainAttribute.split(" ".toRegex()).toTypedArray()
                tvWeight.text = PriceUtils.priceDivider(mainAttribute[0]) + " " + mainAttribute[1]
            } catch (e: Exception) {
                tvWeight.text = product.mainAttribute
            }
            tvWeight.visible()
        } else {
            tvWeight.gone()
        }
    }

    /**
     * Hides the whole item view for an empty slot.
     */
    fun bindEmptyView() {
        itemView.gone()
    }

    /**
     * For isMore products, shows the "more" block, wires its click to the same listener or
     * callback as the card, and returns true so bindExplore stops. Otherwise it hides the block
     * and returns false.
     */
    private fun showMoreViewHandler(product: Product, position: Int): Boolean {
        return if (product.isMore) {
            linearMore.visible()
            tvSpecial.invisible()
            tvFinished.invisible()
            linearMore.setOnClickListener {
                exploreListener?.let { it.onProductClick(position, product, "", "") }
                        ?: run {
                    callBack?.onItemClick(it, position, product)
                }
            }
            true
        } else {
            linearMore.gone()
            false
        }
    }

    /**
     * Opens the add-to-wish-list sheet. A product id that does not parse as Long is sent as 0 in
     * the nested Product, while the raw id string goes in the first argument.
     */
    private fun showAddProductWishListBottomSheet(product: Product) {
        baseFragment.findNavController().navigate(
            AddProductToWishListBottomSheetRoute(
                AddProductToWishListBottomSheetRoute.Params(
                    product.id,
                    AddProductToWishListBottomSheetRoute.Params.Product(
                        product.id.toLongOrNull() ?: 0L,
                        product.name ?: "",
                        product.price,
                        0L
                    ),
                    AddProductToWishListBottomSheetRoute.Params.ComeFrom.PRODUCT_CARD
                )
            )
        )
    }

    private fun addToListProduct(product: Product) {
        showAddProductWishListBottomSheet(product)
    }

    /**
     * The result observers are registered before navigating, so the menu sheet's add-to-list
     * result opens the wish-list sheet for this product. The delete result is observed with an
     * empty handler.
     */
    private fun showPopupOptions(product: Product) {
        baseFragment.observeResult<Unit>("on_add_to_list_click") {
            addToListProduct(product)
        }
        baseFragment.observeResult<Unit>("on_delete_from_list_click") {
        }
        baseFragment.findNavController().navigate(
            ProductCardMenuBottomSheetRoute(
                ProductCardMenuBottomSheetRoute.Params(
                    product.id.toLongOrNull() ?: 0L,
                    product.name ?: "",
                    isUserWishList
                )
            )
        )
    }

    /**
     * Runs once per holder. The ViewModel is scoped to baseFragment, so all holders of one
     * fragment share it. ButterKnife.bind must run here before any bind method touches the
     * lateinit views.
     */
    init {
        this.baseFragment = baseFragment
        this.callBack = callBack
        this.viewHolderBuilder = viewHolderBuilder
        userViewModel = ViewModelProvider(baseFragment).get(
            UserViewModel::class.java)
        ButterKnife.bind(this, itemView)
    }

    /**
     * The real-discount block replaces the label row, cart icon, sale progress and timer when the
     * product is buyable and its badge type equals REAL_DISCOUNT's title. Here a null stock counts
     * as buyable, unlike in addToCartVisibility. The container must exist in clParent or the !!
     * throws.
     */
    private fun showRealDiscountView(product: Product) {
        val isStopOrSoon = (product.statusId == "2978" || product.statusId == "2977")
        val isAvailable = product.isCanAddToCart && product.stock != 0 && !isStopOrSoon
        val fixHeightView = cvParent.findViewById<View>(R.id.viewForFixHeight)
        val realDiscountLayout = clParent.findViewById<View>(R.id.realDiscountContainer)!!
        if (isAvailable && product.badge != null && BadgeType.REAL_DISCOUNT.title == product.badge?.type) {
            realDiscountLayout.visible()
            linearLabel.gone()
            ivAddToCart.gone()
            progressSale.gone()
            tvSalePercent.gone()
            linearTimer.gone()
            fixHeightView?.let { it.gone() }
            updateRealDiscountData(realDiscountLayout, product)
        } else {
            fixHeightView?.let { it.visible() }
            realDiscountLayout.gone()
        }
    }

    /**
     * Casts badgeAssignParam to RealDiscountParams. expireTime, primaryPrice and remainingStock
     * must be non-null or the !! throws. An expireTime that fails to parse gives an end time of 0.
     * The shown price divides by 10, so 450000 becomes priceDivider("45000").
     */
    private fun updateRealDiscountData(realDiscountContainer: View, product: Product) {
        val badge = product.badge!!
        val realDiscountParams = badge.badgeAssignParam as RealDiscountParams
        val endTime =
            DateUtils.parseServerDate(realDiscountParams.expireTime!!)?.time
                ?: 0L
        val ivPercent = realDiscountContainer.findViewById<ImageView>(R.id.imgPercent)
        ivPercent.loadSvgCoil(badge.icon ?: "")

        val tvDiscount = realDiscountContainer.findViewById<BSTextView>(R.id.tvDiscountPercent)
        tvDiscount.text = calculateDiscountPercent(product.price, realDiscountParams.primaryPrice!!)

        val tvRealDiscountPrice =
            realDiscountContainer.findViewById<BSTextView>(R.id.priceTextView_realDiscount)
        tvRealDiscountPrice.text =
            PriceUtils.priceDivider((product.price / 10).toString())

        val tvStock = realDiscountContainer.findViewById<BSTextView>(R.id.tvRealDiscountStock)
        tvStock.text = "${realDiscountParams.remainingStock!!} تا مونده"

        tvSpecial.visible()
        tvSpecial.text = badge.title

        val tvRealDiscountHour = realDiscountContainer.findViewById<BSTextView>(R.id.tvRealDiscountHour)!!
        val tvRealDiscountMinute = realDiscountContainer.findViewById<BSTextView>(R.id.tvRealDiscountMinute)!!
        val tvRealDiscountSecond = realDiscountContainer.findViewById<BSTextView>(R.id.tvRealDiscountSecond)!!
        showExpireTimer(endTime, tvRealDiscountHour, tvRealDiscountMinute, tvRealDiscountSecond)
    }

    /**
     * Counts down from expireDate minus the current time in one-second ticks, writing zero-padded
     * hours, minutes and seconds into the given views. Any earlier real-discount countdown is
     * cancelled first.
     */
    private fun showExpireTimer(expireDate: Long, tvHour: BSTextView?, tvMinute: BSTextView?, tvSecond: BSTextView?) {
        val now = Date().getTime()
        val timeFormat = "%02d"
        realDiscountTimer?.cancel()
        realDiscountTimer =
            object : CountDownTimer(expireDate - now, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000
                    val hours = seconds / 3600
                    val minutes = seconds % 3600 / 60
                    tvHour?.text = String.format(Locale.US, timeFormat, hours)
                    tvMinute?.text = String.format(Locale.US, timeFormat, minutes)
                    tvSecond?.text = String.format(Locale.US, timeFormat, seconds % 60)
                }

                override fun onFinish() {
                }
            }.start()
    }

    /**
     * Swaps the argument order to match PriceUtils.getOffPercent(primaryPrice, price) and returns
     * the result as plain text with no percent sign.
     */
    private fun calculateDiscountPercent(price: Long, primaryPrice: Long): String {
        return PriceUtils.getOffPercent(primaryPrice, price).toString()
    }

    /**
     * Shows the in-app sign-up dialog with the given title and a ComesFromModel of "list" with
     * empty extra fields.
     */
    private fun showDialog(dialogTitle: String) {
        InAppSignUpDialog(itemView.context)
            .setTitle(dialogTitle, ComesFromModel("list", "", ""))
            .show()
    }

    /**
     * Cancels and drops only the real-discount countdown, so it stops writing into a card that is
     * no longer attached.
     */
    fun onDetachFromView() {
        realDiscountTimer?.cancel()
        realDiscountTimer = null
    }
}
