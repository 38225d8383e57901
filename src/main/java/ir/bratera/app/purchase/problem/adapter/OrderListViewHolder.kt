/*
 * Fills one order row. bind writes the date, invoice id, price and selection state, shows up to
 * three product thumbnails plus a count of the extra ones, and wires both the radio button and the
 * whole row to the callback. The photo helpers are called in order, first then second then third.
 * Each helper hides the slots after it, and each later helper shows the earlier slots again, so
 * calling them in sequence leaves exactly the needed slots visible.
 */
package ir.bratera.app.purchase.problem.adapter

import android.annotation.SuppressLint
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.ItemOrderBinding
import ir.bratera.app.purchase.problem.callback.OrderItemsCallBack
import ir.bratera.app.purchase.problem.model.OrderItemsResult

@StabilityInferred(parameters = 0)
class OrderListViewHolder(private val view: ItemOrderBinding, private val callBack: OrderItemsCallBack) : RecyclerView.ViewHolder(view.root) {

    /**
     * When used alone for a one-photo order, this hides slots two and three so a recycled row does
     * not keep old images. It needs at least one URL.
     */
    private fun showFirstPhoto(photos: List<String>){
        view.run {
            itemOrderProductSecondImageview.gone()
            itemOrderProductThirdImageview.gone()
            itemOrderProductFirstImageview.visible()
            GlideHelper.imageNormalNoBitmap(photos[0], itemOrderProductFirstImageview)
        }
    }

    /**
     * Requires at least two URLs, and leaves the third slot hidden until showThirdPhoto runs.
     */
    private fun showSecondPhoto(photos: List<String>){
        view.run {
            itemOrderProductFirstImageview.visible()
            itemOrderProductThirdImageview.gone()
            itemOrderProductSecondImageview.visible()
            GlideHelper.imageNormalNoBitmap(photos[1], itemOrderProductSecondImageview)
        }
    }

    private fun showThirdPhoto(photos: List<String>){
        view.run {
            itemOrderProductFirstImageview.visible()
            itemOrderProductSecondImageview.visible()
            itemOrderProductThirdImageview.visible()
            GlideHelper.imageNormalNoBitmap(photos[2], itemOrderProductThirdImageview)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showMoreTextView(photos: List<String>){
        view.itemOrderMoreTextview.visible()
        // Counts the photos beyond the three shown; for example, five URLs give "2+".
        view.itemOrderMoreTextview.text =
            (photos.size - 3).toString() + "+"
    }

    @SuppressLint("SetTextI18n")
    fun bind(orderItem: OrderItemsResult.OrderItem) {
        view.run {
            itemOrderDateTextview.text = DateUtils.getJalaliDateString(orderItem.paidAt)
            itemOrderCodeTextview.text = root.context.getString(R.string.invoice_id_is) + " " + orderItem.id
            // This is reset on every bind because rows are recycled. Only the branch for more than
            // three photos shows it again.
            itemOrderMoreTextview.gone()
            val photoList = orderItem.productUrl
            when (photoList.size) {
                0 -> {
                    // INVISIBLE rather than gone keeps the first slot's space in the layout when
                    // the order has no photos.
                    itemOrderProductFirstImageview.visibility = View.INVISIBLE
                    itemOrderProductSecondImageview.gone()
                    itemOrderProductThirdImageview.gone()
                }
                1 -> showFirstPhoto(photoList)
                2 -> {
                    showFirstPhoto(photoList)
                    showSecondPhoto(photoList)
                }
                3 -> {
                    showFirstPhoto(photoList)
                    showSecondPhoto(photoList)
                    showThirdPhoto(photoList)
                }
                else -> {
                    showFirstPhoto(photoList)
                    showSecondPhoto(photoList)
                    showThirdPhoto(photoList)
                    showMoreTextView(photoList)
                }
            }
            itemOrderPriceTextview.text = PriceUtils.getCurrencyPriceString(orderItem.amount.toLong(), PriceUtils.DEFAULT_CURRENCY)
            // The checked state comes only from isSelected; clicking does not change it here, it
            // only reports the item through the callback.
            itemOrderRadioButton.isChecked = orderItem.isSelected
            itemOrderRadioButton.setOnClickListener { callBack.showOrderItems(orderItem) }
            // Both the radio button and the row send the same item to showOrderItems.
            itemView.setOnClickListener { callBack.showOrderItems(orderItem) }
        }
    }
}
