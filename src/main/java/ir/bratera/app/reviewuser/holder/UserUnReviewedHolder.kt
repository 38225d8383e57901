/*
 * Renders one purchased product that is waiting for a review: its variants, name, formatted price,
 * thumbnail and a star selector. bind fills these views and then calls initRating. For a banned
 * user, initRating dims the selector and sends taps to the ban sheet; otherwise it shows the
 * stored rate and forwards new star choices. Taps on the row and on the image also go to the
 * listener.
 */
package ir.bratera.app.reviewuser.holder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.ItemNotRatedReviewsBinding
import ir.bratera.app.reviewuser.callback.NewReviewListener
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import ir.bratera.app.variation.presenter.ProductVariationListView

class UserUnReviewedHolder(
    private val view: ItemNotRatedReviewsBinding,
    private val callBack: NewReviewListener,
    private val isUserBusinessBan :Boolean,
) : RecyclerView.ViewHolder(view.root) {

    private fun initRating(binding: ItemNotRatedReviewsBinding, item: UserUnReviewModel) {
        // In the ban case no star listener is set, so the stars cannot change and only the dimmed
        // layout reacts to taps.
        if (isUserBusinessBan) {
            binding.ratingLayout.alpha = 0.3f
            binding.ratingLayout.setOnClickListener {
                callBack.onShowBanBottomSheetCallBack()
            }
        } else {

            // rate is held as a string and parsed with toInt, so "4" fills four stars and a
            // non-numeric value throws NumberFormatException.
            binding.ratingLayout.setRating(item.rate.toInt())
            binding.ratingLayout.onChangeRate {
                // The choice is written back into the item so that a later rebind and the row
                // click both use the new value.
                item.rate = it.toString()
                // bindingAdapterPosition is read when the star is tapped, not at bind time, so it
                // matches the row's current position.
                callBack.onClickRecordExperience(item, bindingAdapterPosition, it)

            }
        }
    }


    fun bind(item: UserUnReviewModel) {
        // Variants are hidden when absent or empty so a recycled row does not keep a previous
        // item's list.
        if (!item.variant.isNullOrEmpty()) {
            view.variationView.visible()
            view.variationView.setData(
                ProductVariationListView.VariationListOrientation.VERTICAL,
                item.variant!!
            )

        } else {
            view.variationView.gone()
        }

        view.txtProductName.text = item.productName
        // A missing product or price is formatted as 0.
        view.txtPrice.text = PriceUtils.getCorrectPriceString(item.product?.price ?: 0L)

        GlideHelper.imageNormalSquareRounded(item.product?.photo?.SMALL, view.imgProduct)

        initRating(view, item)

        view.rootLayout.setOnClickListener {
            // A row tap reports the stored rate, parsed the same way as the stars.
            callBack.onClickRecordExperience(item, bindingAdapterPosition, item.rate.toInt())

        }

        view.imgProduct.setOnClickListener { callBack.onProductClick(item.productId) }


    }

}
