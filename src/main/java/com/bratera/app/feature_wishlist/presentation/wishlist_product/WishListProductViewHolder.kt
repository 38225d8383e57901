/*
 * Fills one wishlist product card from a WishlistProductsUIModel.Product and sends its clicks to
 * WishListProductCallback. The holder is recycled across positions, so bindItem first hides the
 * views that only some products use, then runs the setters in a fixed order in which later steps
 * override the visibility set by earlier ones. The one piece of state kept between binds is
 * realDiscountTimer. It is cancelled or replaced on every bind, so a countdown from a previous
 * product never writes into this card.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.DateUtils
import ir.bratera.app.common.extension.loadSvgCoil
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.wishlist.R
import com.bratera.app.feature.wishlist.databinding.ItemProductVerticalBinding
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.BadgeType
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.RealDiscountParams
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import java.util.Date
import java.util.Locale

class WishListProductViewHolder(
    private val binding: ItemProductVerticalBinding,
    private val listener: WishListProductCallback
) : RecyclerView.ViewHolder(binding.root) {

	/**
	 * At most one live countdown per holder, so a rebind can stop the previous product's ticking
	 * before it reuses the same hour, minute and second views.
	 */
	private var realDiscountTimer: CountDownTimer? = null

	/**
	 * The primary price is narrowed with toInt, while the current price stays Long; the result
	 * from PriceUtils.getOffPercent is turned into text for tvDiscountPercent.
	 */
	private fun calculateDiscountPercent(price: Long, primaryPrice: Long): String {
		return PriceUtils.getOffPercent(primaryPrice.toInt(), price).toString()
	}

	/**
	 * Listeners are replaced on every bind and capture the current product; bindingAdapterPosition
	 * is read when the click happens, not when the card is bound.
	 */
	private fun onClickListenerHandler(product: WishlistProductsUIModel.Product) {
		binding.moreImageView.setOnClickListener {
			listener.moreOptionsClick(product, bindingAdapterPosition)
		}
		binding.parentCardView.setOnClickListener {
			listener.onProductRowClick(product)
		}
		binding.addToCartImageView.setOnClickListener {
			// Uses the same test as setAddToCartButtonState: only a product that exists and can be
			// added gets ADD_TO_CART_STATE, and every other product opens a conversation, matching
			// the chat icon.
			if (product.canAddToCart && product.isExist) {
				listener.addToBasket(product, ProductsWishListFragment.AddToCartState.ADD_TO_CART_STATE, bindingAdapterPosition)
			} else {
				listener.addToBasket(product, ProductsWishListFragment.AddToCartState.OPEN_CONVERSATION, bindingAdapterPosition)
			}
		}
	}

	private fun setAddToCartButtonState(productIsExist: Boolean, canAddToCart: Boolean, isLoading: Boolean) {
		if (canAddToCart && productIsExist) {
			binding.addToCartImageView.setImageResource(R.drawable.ic_add_to_cart)
			// Invisible rather than gone keeps the button's space, so the progress bar takes its
			// place without shifting the layout.
			if (isLoading) {
				binding.addToCartImageView.invisible()
				binding.addToCartProgressBar.visible()
			} else {
				binding.addToCartImageView.visible()
				binding.addToCartProgressBar.invisible()
			}
		} else {
			// bindItem calls this after showUnavailableState, so this branch sets the final state
			// for a missing product: the button is visible with the chat icon.
			binding.addToCartImageView.visible()
			binding.addToCartImageView.setImageResource(R.drawable.ic_chat_product)
		}
	}

	private fun setCity(cityTitle: String) {
		if (cityTitle.isNotBlank()) {
			binding.cityVendorImageView.visible()
			binding.cityTextView.visible()
			binding.cityTextView.text = cityTitle
		} else {
			binding.cityVendorImageView.gone()
			binding.cityTextView.gone()
		}

	}

	private fun setPhoto(photoUrl: String) {
		if (photoUrl.isBlank()) {
			binding.pictureImageView.setImageResource(R.drawable.ic_no_avatar)
		} else {
			val options = RequestOptions().transform(FitCenter())
			GlideHelper(itemView.context).imageWithRequestOptions(photoUrl, binding.pictureImageView, options, false)
		}
	}

	/**
	 * Shows only the plain price and hides every other price view a recycled card may have shown;
	 * a null discountedPrice arrives here as 0.
	 */
	private fun setPrice(discountedPrice: Long) {
		binding.unavailableTextView.gone()
		binding.discountPriceTextView.gone()
		binding.percentPriceTextView.gone()
		binding.pricePerWeightTextView.gone()
		binding.tomanPerWeightImageView.gone()
		binding.tomanImageView.visible()
		binding.priceTextView.visible()
		binding.priceTextView.text = PriceUtils.getCorrectPriceString(discountedPrice)
	}

	private fun setProductName(name: String) {
		binding.productTitleTextView.text = name.trimStart()
	}

	private fun setRateTextView(rating: Double, rateCount: Int) {
		if (rating > 0) {
			binding.starImageView.visible()
			binding.rateTextView.visible()
			// Locale.ROOT keeps a dot as the decimal mark whatever the device locale; for example,
			// 4.26 becomes "4.3".
			binding.rateTextView.text = String.format(Locale.ROOT, "%.1f", rating)
		} else {
			binding.starImageView.gone()
			binding.rateTextView.gone()
		}
		if (rateCount > 0) {
			binding.reviewTextView.visible()
			binding.reviewTextView.text = "(" + rateCount + " " + "نظر)"
		} else {
			binding.reviewTextView.gone()
		}
	}

	private fun setTags(isFreeShipping: Boolean) {
		if (isFreeShipping) {
			binding.freePostTextView.text = itemView.context.resources.getString(R.string.free_post)
			binding.freePostTextView.visible()
		} else {
			binding.freePostTextView.gone()
		}

		// The weight and top vendor labels are hidden for every wishlist item.
		binding.weightTextView.gone()
		binding.topVendorTextView.gone()
	}

	private fun setVendorName(vendorName: String, vendorId : Long) {
		if (vendorName.isBlank()) {
			binding.vendorNameTextView.gone()
		} else {
			binding.vendorNameTextView.visible()
			binding.vendorNameTextView.text = vendorName
			// The click listener is set only when the name is non-blank; an id of 0 or below,
			// including the 0 bindItem uses for a missing vendor, makes the click do nothing.
			binding.vendorNameTextView.setOnClickListener {
					if(vendorId > 0)
						listener.navigateToVendorDetails(vendorId)
			}
		}
	}

	private fun setVideo(videoUrl: String) {
		if (videoUrl.isNotBlank()) {
			binding.videoImageView.visible()
			binding.pictureGradientView.visible()
		} else {
			binding.videoImageView.gone()
			binding.pictureGradientView.gone()
		}
	}


	private fun showExpireTimer(
		expireDate: Long,
		tvHour: BSTextView,
		tvMinute: BSTextView,
		tvSecond: BSTextView
	) {
		val now = Date().time

		// Cancelling first stops two timers from writing into the same text views on a recycled
		// holder.
		realDiscountTimer?.cancel()
		// The timer counts down the time left from now until the expire time
		realDiscountTimer = object : CountDownTimer(expireDate - now, 1000) {
			override fun onTick(millisUntilFinished: Long) {
				val millisInFuture = millisUntilFinished
				if (millisInFuture > 0) {
					// For example, 3,723,000 ms left gives 3723 s, so the hour is 1, the minute 2
					// and the second 3; the hour is taken modulo 24.
					val hour = ((millisInFuture / (1000 * 60 * 60)) % 24).toInt()
					val minute: Int = ((millisInFuture / (1000 * 60)) % 60).toInt()
					val second = (((millisInFuture / 1000) % 60)).toInt()
					tvHour.text = String.format("%02d", hour)
					tvMinute.text = String.format("%02d", minute)
					tvSecond.text = String.format("%02d", second)
				}
			}

			override fun onFinish() {

			}
		}.start()
	}

	/**
	 * The real discount layout is used only when the product exists, can be added, and its badge
	 * type string equals BadgeType.REAL_DISCOUNT.title. It then replaces the label, the add
	 * button, the sale views and the normal prices.
	 */
	private fun showRealDiscount(product: WishlistProductsUIModel.Product) {
		if (product.isExist && product.canAddToCart &&
			product.badge?.type == BadgeType.REAL_DISCOUNT.title
		) {
			binding.realDiscountContainer.visible()
			binding.linearLabel.gone()
			binding.addToCartImageView.gone()
			binding.saleProgressbar.gone()
			binding.salePercentTextView.gone()
			binding.timerLinearLayout.gone()
			binding.pricesLayouts.gone()
			updateRealDiscountData(product)
		} else {
			// Dropping the timer here keeps a holder reused for an ordinary product from updating
			// the hidden real discount fields.
			realDiscountTimer?.cancel()
			realDiscountTimer = null
			binding.realDiscountContainer.gone()
			binding.linearLabel.visible()
			binding.pricesLayouts.visible()
		}
	}

	/**
	 * Zero saturation turns the photo grey; the else branch applies an identity matrix so a
	 * recycled card gets its colour back.
	 */
	private fun showUnavailableState(isShow: Boolean) {
		if (isShow) {
			binding.finishedTextView.visible()
			binding.addToCartImageView.invisible()
			val matrix = ColorMatrix()
			matrix.setSaturation(0F)
			val filter = ColorMatrixColorFilter(matrix)
			binding.pictureImageView.colorFilter = filter
			binding.specialSaleTextView.gone()
		} else {
			binding.finishedTextView.gone()
			binding.addToCartImageView.visible()
			val matrix = ColorMatrix()
			val filter = ColorMatrixColorFilter(matrix)
			binding.pictureImageView.colorFilter = filter
		}
	}

	/**
	 * Needs a non-null badge whose assignParams is a RealDiscountParams with expireTime,
	 * primaryPrice and remainingStock set, plus a non-null discountedPrice; otherwise the cast or
	 * a !! throws. showRealDiscount checks only the badge type before calling this.
	 */
	private fun updateRealDiscountData(product: WishlistProductsUIModel.Product) {
		val badge = product.badge

		val expireDate =
			DateUtils.parseServerDate((badge!!.assignParams as RealDiscountParams).expireTime!!)?.time

		val offerPercent = calculateDiscountPercent(
			product.discountedPrice!!, (badge.assignParams as RealDiscountParams).primaryPrice!!.toLong()
		)

		binding.imgPercent.loadSvgCoil(badge.icon ?: "")
		binding.tvDiscountPercent.text = offerPercent
		// The price is divided by 10 before formatting; for example, 125000 is passed to
		// priceDivider as "12500".
		binding.priceTextViewRealDiscount.text = PriceUtils.priceDivider((product.discountedPrice!! / 10).toString())
		binding.tvRealDiscountStock.text =
			(badge.assignParams as RealDiscountParams).remainingStock!!.toString() + " " + "تا مونده"

		binding.specialSaleTextView.visible()
		binding.specialSaleTextView.text = badge.title
		showExpireTimer(
			expireDate ?: 0L,
			binding.tvRealDiscountHour,
			binding.tvRealDiscountMinute,
			binding.tvRealDiscountSecond
		)
	}

	/**
	 * Hides the whole card; bindItem makes it visible again, so the same holder can serve either
	 * kind of row.
	 */
	fun bindEmptyView() {
		itemView.gone()
	}

	/**
	 * Hides the sale, ad and timer views first, because only the real discount path turns some of
	 * them back on.
	 */
	fun bindItem(product: WishlistProductsUIModel.Product) {
		itemView.visible()
		binding.specialSaleTextView.gone()
		binding.adsImageView.gone()
		binding.saleProgressbar.gone()
		binding.salePercentTextView.gone()
		binding.timerLinearLayout.gone()

		setPhoto(product.photoUrl ?: "")
		setVideo(product.videoUrl ?: "")

		setProductName(product.name ?: "")

		val cityTitle = product.vendor?.city?.title ?: ""
		setCity(cityTitle)

        val vendorName = product.vendor?.name ?: ""
        val vendorId = product.vendor?.id ?: 0L
        setVendorName(vendorName , vendorId)

		val rating = product.rating?.average ?: 0.0
		val rateCount = product.rating?.count ?: 0
		setRateTextView(rating, rateCount)

		// This order matters: setAddToCartButtonState overrides the button visibility set here,
		// and showRealDiscount then hides the button and the prices for a real discount product.
		showUnavailableState(!product.isExist)
		setPrice(product.discountedPrice ?: 0L)
		setAddToCartButtonState(product.isExist, product.canAddToCart, product.addToBasketIsLoading)
		setTags(product.isFreeShipping)
		showRealDiscount(product)
		onClickListenerHandler(product)
	}
}
