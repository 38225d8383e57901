/*
 * Fills one product card in a RecyclerView from a Product: photo, video marker, ad icon, promotion
 * badge, name, and either the price or an unavailable label. The shared ProductViewHolderBuilder
 * steers the result. viewScroll and viewType pick the card margins. BACKGROUNDED skips elevation,
 * hides the ad icon and keeps the price visible even for unavailable items. viewType also decides
 * whether a click listener is attached. bindOtherView is the single entry point and runs the
 * setters in a fixed order, and the views it touches are bound by ButterKnife in init.
 */
package ir.bratera.app.productcard.holder

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.user.data.UserViewModel

class NewProductMetroViewHolder(
    itemView: View,
    private val baseFragment: BaseFragment,
    private var callBack: ProductListCallback?,
    private val viewHolderBuilder: ProductViewHolderBuilder,
    private var isUserWishList: Boolean = false,
    private var relatedProductType: RelatedProductsType? = null
) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.specialSaleTextView)
    lateinit var tvSpecial: TextView

    @BindView(R.id.productTitleTextView)
    lateinit var tvProductName: TextView

    @BindView(R.id.priceTextView)
    lateinit var tvPrice: TextView

    @BindView(R.id.tomanImageView)
    lateinit var ivToman: ImageView

    @BindView(R.id.pictureGradientView)
    lateinit var gradientView: View

    @BindView(R.id.videoImageView)
    lateinit var ivVideo: ImageView

    @BindView(R.id.unavailableTextView)
    lateinit var unavailableTextView: TextView

    @BindView(R.id.finishedTextView)
    lateinit var tvFinished: TextView

    @BindView(R.id.adsImageView)
    lateinit var ivAds: ImageView

    @BindView(R.id.pictureImageView)
    lateinit var ivPhoto: ImageView

    @BindView(R.id.parentCardView)
    lateinit var cvParent: CardView

    @BindView(R.id.parent_constrain)
    lateinit var clParent: ConstraintLayout

    @BindView(R.id.layoutProgress)
    lateinit var addToCartProgressBar: FrameLayout

    private var mPosition = 0

    private var exploreListener: ExploreListener? = null

    private var userViewModel: UserViewModel? = null

    private var defaultUnavailableText: CharSequence? = null

    /**
     * The fragment-scoped ViewModelProvider returns the fragment's existing UserViewModel rather
     * than a new one per holder. The layout's unavailable text is captured after binding so
     * setPrice can restore it on a recycled holder that showed a replaced label.
     */
    init {
        userViewModel = ViewModelProvider(baseFragment).get(UserViewModel::class.java)
        ButterKnife.bind(this, itemView)
        defaultUnavailableText = unavailableTextView.text
    }

    /**
     * The listener is reattached on each bind so the captured model matches the current item.
     * position is read when the click happens, not when the listener is set.
     */
    private fun onClickListenerHandler(mModel: Product) {
        cvParent.setOnClickListener {
            if (exploreListener == null) {
                callBack?.onItemClick(it, position, mModel)
            } else {
                exploreListener?.onProductClick(position, mModel, "", "")
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one falls back to the placeholder
     * drawable.
     */
    private fun setPhoto(mModel: Product) {
        if (!TextUtils.isEmpty(mModel.imgUrl)) {
            val requestOptions = RequestOptions().transform(CenterCrop())
            GlideHelper.imageWithRequestOptions(
                mModel.imgUrl,
                ivPhoto,
                requestOptions,
                false
            )
        } else {
            ivPhoto.setImageResource(R.drawable.ic_no_avatar)
        }
    }

    /**
     * The label branch needs the product to be unavailable and the card not BACKGROUNDED. An
     * unavailable BACKGROUNDED card takes the else branch, so it is still greyed through
     * unavailableView but shows its price. Example: on a DEFAULT card where getExistence returns
     * false, statusId "2977" with non-null stock shows coming_soon and hides the price and toman
     * icon.
     */
    private fun setPrice(mModel: Product) {
        if (!Product.getExistence(
                mModel.statusId,
                mModel.stock
            ) && viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED
        ) {
            unavailableView(mModel, true)
            // Only these two status codes with a non-null stock replace the label. Other statuses
            // show the layout's default text.
            unavailableTextView.text = defaultUnavailableText
            if (mModel.stock != null && mModel.statusId == "2978") {
                unavailableTextView.text = itemView.resources.getString(R.string.stop_production)
            }
            if (mModel.stock != null && mModel.statusId == "2977") {
                unavailableTextView.text = itemView.resources.getString(R.string.coming_soon)
            }

            unavailableTextView.visible()
            // invisible, unlike gone, keeps the price and icon space in the layout.
            tvPrice.invisible()
            ivToman.invisible()
        } else {
            unavailableView(
                mModel,
                !Product.getExistence(
                    mModel.statusId,
                    mModel.stock
                )
            )
            unavailableTextView.invisible()
            tvPrice.visible()
            ivToman.visible()
            tvPrice.text = PriceUtils.getCorrectPriceString(mModel.price)
        }
    }

    private fun setProductName(mModel: Product) {
        tvProductName.text = mModel.name
    }

    private fun setSpacialSale(mModel: Product) {
        // A null promotion, a null title or an empty title all hide the badge with gone.
        if (mModel.currentPromotion?.badgeTitle?.isNotEmpty() == true) {
            tvSpecial.visible()
            tvSpecial.text = mModel.currentPromotion?.badgeTitle
        } else {
            tvSpecial.gone()
        }
    }

    /**
     * The marker shows when any one of videoUrl, meta.videoUrl or video.small is non-empty.
     */
    private fun setVideo(mModel: Product) {
        if (mModel.videoUrl.isNullOrEmpty()
            && mModel.meta?.videoUrl.isNullOrEmpty()
            && mModel.video?.small.isNullOrEmpty()
        ) {
            ivVideo.gone()
            gradientView.gone()
        } else {
            ivVideo.visible()
            gradientView.gone()
        }
    }

    /**
     * The icon shows only when the product is an ad or has an offerId in meta or ads, the card is
     * not BACKGROUNDED, and meta.adsType is not "marketing". Example: isAd true with adsType
     * "marketing" leaves the icon hidden.
     */
    private fun showAdsIconHandler(mModel: Product) {
        if (!mModel.isAd && mModel.meta?.offerId.isNullOrEmpty() && mModel.ads?.offerId.isNullOrEmpty()) {
            ivAds.gone()
        } else if (viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED) {
            if (mModel.meta != null && mModel.meta?.adsType?.isNotEmpty() == true && mModel.meta?.adsType == "marketing") {
                ivAds.gone()
            } else {
                ivAds.visible()
            }
        } else {
            ivAds.gone()
        }
    }

    /**
     * With isShow true, the photo is greyed through zero saturation and the promotion badge is
     * hidden, overriding setSpacialSale's earlier result. With isShow false, the badge is restored
     * and an identity ColorMatrix replaces any grey filter left from a previous item on this
     * recycled holder.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun unavailableView(product: Product, isShow: Boolean) {
        // اینجا دیگه منابع عکسو نمیتونی تغییر بدی
        // اینجا باید تمامی محتوا هایی که بدرد کالاهای ناموجود نمیخورن رو هندل کنی فارق از عکس محصول
        if (isShow) {
            tvFinished.visible()
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            ivPhoto.colorFilter = filter
            tvSpecial.gone()
        } else {
            setSpacialSale(product)
            tvFinished.gone()
            val matrix = ColorMatrix()
            val filter = ColorMatrixColorFilter(matrix)
            ivPhoto.colorFilter = filter
        }
    }

    /**
     * A null product returns before any view is changed, so the holder keeps whatever it showed
     * before. HORIZONTAL scroll always gets margins 1,2,1,2 whatever the viewType. Otherwise
     * RELATED_PRODUCT gets 4,2,4,2, EXPLORE_MORE gets 1,2,1,2 and every other type gets 6,2,6,2.
     */
    fun bindOtherView(product: Product?, position: Int) {
        if (product == null) {
            return
        }

        if (viewHolderBuilder.viewScroll == ProductViewHolderBuilder.ViewScroll.HORIZONTAL) {
            cvParent.setMargin(1, 2, 1, 2)
        } else {
            when (viewHolderBuilder.viewType) {
                ProductViewHolderBuilder.ViewType.RELATED_PRODUCT -> {
                    cvParent.setMargin(4, 2, 4, 2)
                }
                ProductViewHolderBuilder.ViewType.EXPLORE_MORE -> {
                    cvParent.setMargin(1, 2, 1, 2)
                }
                else -> {
                    cvParent.setMargin(6, 2, 6, 2)
                }
            }
        }

        this.mPosition = position

        // Elevation is only ever set here, never cleared. A BACKGROUNDED card keeps whatever
        // elevation its layout defines.
        if (viewHolderBuilder.viewManagement != ProductViewHolderBuilder.ViewManagement.BACKGROUNDED) {
            cvParent.elevation = 1F
        }

        // The order matters. setPrice runs after setSpacialSale so that unavailableView can hide
        // the badge of an unavailable product after it was shown.
        setPhoto(product)
        setVideo(product)
        showAdsIconHandler(product)
        setSpacialSale(product)
        setProductName(product)
        setPrice(product)

        // Only PRODUCTS, SEARCH and VENDOR cards get a listener attached by this method. Other
        // types get no click handling from this method.
        if (viewHolderBuilder.viewType == ProductViewHolderBuilder.ViewType.PRODUCTS
            || viewHolderBuilder.viewType == ProductViewHolderBuilder.ViewType.SEARCH
            || viewHolderBuilder.viewType == ProductViewHolderBuilder.ViewType.VENDOR
        ) {
            onClickListenerHandler(product)
        }
    }
}
