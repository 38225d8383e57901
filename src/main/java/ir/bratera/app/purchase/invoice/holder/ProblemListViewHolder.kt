/*
 * Fills one RecyclerView row of the problem list from a ProblemItem and forwards taps to the
 * ProblemCallBack given at construction. Each bind call sets count, title, image, status text and
 * price, and sets the row click listener again. The vendor refund suggestion button is shown and
 * wired only for one status value.
 */
package ir.bratera.app.purchase.invoice.holder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.ItemProblemBinding
import ir.bratera.app.purchase.invoice.call.ProblemCallBack
import ir.bratera.app.purchase.invoice.model.ProblemItemsResult

class ProblemListViewHolder(
    private val view: ItemProblemBinding,
    private val callBack: ProblemCallBack
) :
    RecyclerView.ViewHolder(view.root) {

    @SuppressLint("SetTextI18n")
    fun bind(problemItem: ProblemItemsResult.ProblemItem) {
        with(view) {
            itemProblemArrowImageview.gone()
            itemProblemCountTextview.text = "${problemItem.count}عدد "
            itemTitleTextview.text = problemItem.title
            itemProblemProductFirstImageview.apply {
                visible()
                GlideHelper.imageNormalNoBitmap(problemItem.productUrl, this)
            }
            itemProblemStatusTextview.text = problemItem.statusString
            itemProblemArrowImageview.visible()
            // The button is hidden in every other case, which matters because a recycled row may
            // have shown it for an earlier item.
            if (problemItem.status == "5056".toInt()) {
                vendorRefundSuggestion.visible()
                vendorRefundSuggestion.setOnClickListener {
                    callBack.showVendorSuggestionDialog(problemItem)
                }
            } else {
                vendorRefundSuggestion.gone()
            }

            // Price is always formatted with the default currency, whatever currency the item came
            // with.
            itemProblemPriceTextview.text = PriceUtils.getCurrencyPriceString(
                problemItem.amount.toLong(),
                PriceUtils.DEFAULT_CURRENCY
            )
            // Both the hash id and the numeric invoice id go to the callback, which opens the
            // order detail.
            itemView.setOnClickListener {
                callBack.openOrderDetail(
                    problemItem.invoiceHashId,
                    problemItem.invoiceId
                )

            }
        }
    }

}
