/*
 * Fills one row of a product the user has ordered but not yet reviewed, showing its image, name,
 * quantity, price and paid date. The row reports a chosen score back through onSubmitClick, either
 * from the submit button or from the rating bar.
 */
package ir.bratera.app.product.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.DateUtils

import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.SubmitReviewItemBinding
import ir.bratera.app.reviewuser.model.UserUnReviewModel

@StabilityInferred(parameters = 0)
class ProductSubmitReviewViewHolder(
    private val view: SubmitReviewItemBinding,
) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(data: UserUnReviewModel, onSubmitClick: (UserUnReviewModel, position: Int, userScore: Int) -> Unit) {
        GlideHelper.imageNormalNoBitmap(data.product?.photo?.SMALL, view.img)
        view.txtTitle.text = data.productName
        // A null quantity is shown as 0.
        view.txtInventory.text = "${data.quantity ?: 0} عدد "
        view.txtPrice.text = PriceUtils.getCorrectPriceString(data.price.toLong())
        // Replacing "T" with a space turns a timestamp like 2020-01-01T10:00 into the
        // space-separated form passed to the Jalali date formatter.
        view.txtDate.text = DateUtils.getJalaliDateWithMonthNoString(data.orderPaidAt.replace("T", " "))

        view.txtSubmit.setOnClickListener {
            // The submit button sends the bar's current rating truncated to an Int, even when that
            // rating is 0.
            onSubmitClick(data, absoluteAdapterPosition, view.rating.rating.toInt())
        }
        view.rating.setOnRatingBarChangeListener { ratingBar, fl, b ->
            if (ratingBar.rating > 0) {
                data.rate = ratingBar.rating.toString()
                onSubmitClick(data, bindingAdapterPosition, ratingBar.rating.toInt())
            }
        }
    }

}
