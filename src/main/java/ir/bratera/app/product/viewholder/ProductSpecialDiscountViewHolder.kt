/*
 * Shows a product's current promotion title and a live countdown to its end time in a list row.
 * bind stores its CountDownTimer in a field so that the next bind on this recycled row can cancel
 * it first.
 */
package ir.bratera.app.product.viewholder

import android.os.CountDownTimer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.DateUtils

import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.DiscountViewHolderBinding
import ir.bratera.app.feature.submitreview.data.model.ProductCurrentPromotionModel
import ir.bratera.app.product.model.ProductItemDataModel

@StabilityInferred(parameters = 0)
class ProductSpecialDiscountViewHolder(private val itemBinding: DiscountViewHolderBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    private var timer: CountDownTimer? = null

    fun bind(itemData: ProductItemDataModel) {
        // Cancelling the old timer first keeps a recycled row from running two timers that write
        // to the same text view.
        timer?.cancel()
        timer = null
        // This cast assumes the row is bound only with promotion data; any other data type throws
        // ClassCastException.
        val productCurrentPromotionModel = itemData.data as ProductCurrentPromotionModel
        productCurrentPromotionModel.currentPromotion?.title?.let {
            itemBinding.txtTitle.visible()
            itemBinding.txtTitle.text = it
        }
        productCurrentPromotionModel.currentPromotion?.endTime?.let { endTime ->
            itemBinding.txtTimer.visible()
            val timerMills = DateUtils.getMillisTo(endTime)
            // The timer lasts as long as the milliseconds left until endTime and ticks once per
            // second. Each tick recomputes the text from endTime rather than from
            // millisUntilFinished.
            timer = object : CountDownTimer(timerMills, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    itemBinding.txtTimer.text = DateUtils.countDown(endTime)
                }

                // When the countdown runs out, the timer text is hidden.
                override fun onFinish() {
                    itemBinding.txtTimer.gone()
                }

            }.start()
        }
    }
}
