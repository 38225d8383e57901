/*
 * Fills one credit history row from a Credit item and forwards taps on it to the callback. Because
 * holders are recycled, bind sets every view it touches, including hidden ones, so nothing from an
 * earlier item remains.
 */
package ir.bratera.app.credit.presentation.ui.fragment.history.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.extension.textColor
import com.bratera.chat.presentation.util.extension.tint
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.app.credit.presentation.ui.fragment.history.call.CreditHistoryCallBack
import ir.bratera.app.databinding.ItemCreditHistoryNewBinding
import kotlin.math.abs

class CreditHistoryViewHolder(
    private val view: ItemCreditHistoryNewBinding,
    private val callBack: CreditHistoryCallBack
) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(item: PresentationCreditHistory.Credit) {

        // The listener is replaced on each bind, so a tap reports the currently bound item.
        view.itemCreditHistoryContainer.setOnClickListener { callBack.onClick(item) }

        UIUtils.makePersianDate(view.dateTextview, item.time)
        view.titleTextview.text = item.description
        // The amount is shown unsigned and the icon carries the sign, so -5000 displays as 5000
        // with the minus icon.
        view.amountTextview.text = PriceUtils.getCorrectPriceString(abs(item.amount.toLong()))

        // An empty expiry string hides the label.
        view.expiredTextview.visible(item.expiredAtString.isNotEmpty())
        view.expiredTextview.text = item.expiredAtString
        view.expiredTextview.textColor(if (item.isExpired) R.color.red else R.color.green)

        view.cashableTextview.text =
            itemView.context.getString(if (item.isCash) R.string.cashable else R.string.non_cashable)

        view.usableTextview.visible(item.isBlocked)
        view.nonUsableLine.visible(item.isBlocked)
        // Any non-positive amount gets the minus icon, and the next line hides the icon when the
        // amount is 0.
        view.imageview.setImageResource(if (item.amount > 0) R.drawable.ic_plus_black else R.drawable.ic_minus_black)
        view.imageview.visible(item.amount != 0)

        // Blocked takes precedence, so a blocked amount of 2000 gets black_gray_white_300, not
        // green. An unblocked positive amount gets green, and zero or negative gets
        // black_gray_white_600.
        val tint = if (item.isBlocked) R.color.black_gray_white_300
        else if (item.amount > 0) R.color.green else R.color.black_gray_white_600

        view.imageview.tint(tint)
        view.imgToman.tint(tint)
        view.amountTextview.textColor(tint)

        // The remaining-amount block appears only for expired items with something left. For
        // example, an expired item with remainAmount 0 hides it.
        if (item.isExpired && item.remainAmount > 0) {
            view.imgTomanExpired.visible(true)
            view.imageviewExpired.visible(true)
            view.amountTextviewExpired.visible(true)
            view.amountTextviewExpired.text = PriceUtils.getCorrectPriceString(item.remainAmount)
            view.expiredAmountTitle.visible(true)

        } else {
            view.imgTomanExpired.visible(false)
            view.imageviewExpired.visible(false)
            view.amountTextviewExpired.visible(false)
            // Resetting the text keeps a recycled row from holding the previous item's remaining
            // amount.
            view.amountTextviewExpired.text = "0"
            view.expiredAmountTitle.visible(false)
        }
    }
}
