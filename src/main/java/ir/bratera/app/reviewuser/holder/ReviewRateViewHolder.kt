/*
 * Shows a vendor's rating summary in one list row: the total rating count, the average as text and
 * as a rating bar, an optional sort title, and a per-star breakdown. bind fills the header views,
 * routes sort-button taps to the listener's onSortClick, and then calls initRateView, which
 * rebuilds the breakdown rows from the same model.
 */
package ir.bratera.app.reviewuser.holder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ItemReviewRateBinding
import ir.bratera.app.product.customview.ProductRatingBarViewNew
import ir.bratera.app.reviewuser.callback.NewReviewListener
import ir.bratera.app.reviewuser.model.VendorRateModel

class ReviewRateViewHolder(
    val binding: ItemReviewRateBinding,
    val callBack: NewReviewListener,
    val baseFragment: Fragment
) : RecyclerView.ViewHolder(binding.root) {

    private fun initRateView(vendorRateModel: VendorRateModel) {
        // A recycled holder is bound again, so old rows must be cleared here or each bind would
        // stack five more bars.
        binding.linearRatingCount.removeAllViews()
        // Looping from 5 down to 1 puts the highest star level at the top of the container.
        for (i in 5 downTo 1) {
            val productRatingBar =
                ProductRatingBarViewNew(
                    baseFragment.context,
                    R.layout.layout_product_rating_bar_count_item
                )
            binding.linearRatingCount.addView(productRatingBar)
            // Each bar gets its star label, the overall total and that level's count looked up by
            // string key, such as "3". A missing map or key yields "0".
            productRatingBar.setProgressData(
                i.toString(),
                vendorRateModel.totalRateCount ?: 0,
                vendorRateModel.rateCounts?.get("$i")?.toString() ?: "0"
            )

        }
        binding.linearRatingCount.visible()


    }

    fun bind(vendorRateModel: VendorRateModel) {
        binding.txtAllRatingCount.text =
            baseFragment.context?.getString(
                R.string.product_rating_bar_rating_count_new,
                vendorRateModel.totalRateCount
            )
        // A null average shows as "0.0" and as an empty rating bar.
        binding.ratingCountTextVew.text = (vendorRateModel.averageRate ?: 0f).toString()
        binding.reviewsRatingBar.rating = vendorRateModel.averageRate ?: 0f
        // When sortTitle is null, the text view keeps whatever it already held.
        vendorRateModel.sortTitle?.let {
            binding.txtSortTitle.text = it
        }
        binding.btnSort.setOnClickListener { callBack.onSortClick() }
        initRateView(vendorRateModel)

    }


}
