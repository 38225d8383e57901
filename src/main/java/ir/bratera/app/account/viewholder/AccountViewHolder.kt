/*
 * Binds one Account row of a RecyclerView list: title, optional credit and icon, a separator-line
 * mode, a next arrow, a review badge and a version hint. Each view that is shown or hidden gets an
 * explicit state on every bind, so a recycled holder keeps nothing from its previous row. Row
 * clicks and requests for the review badge count go out through AccountListener.
 */
package ir.bratera.app.account.viewholder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.account.Account
import ir.bratera.app.account.Item
import ir.bratera.app.account.callback.AccountListener
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.DrawableUtils
import ir.bratera.app.databinding.ItemAccountBinding

class AccountViewHolder(private val view: ItemAccountBinding, private val accountListener: AccountListener) : RecyclerView.ViewHolder(view.root) {
    private val drawableUtils: DrawableUtils = DrawableUtils(itemView.context)
    private var account: Account? = Account()

    @SuppressLint("SetTextI18n")
    fun bind(account: Account) {
        this.account = account
        view.itemAccountTitleTextview.text = account.title
        account.credit?.let {
            view.itemAccountCreditTextview.setCredit(it)
            view.itemAccountCreditTextview.visible()
        } ?: run {
            view.itemAccountCreditTextview.gone()
        }
        account.iconResId?.let {
            view.itemImage.visible()
            view.itemImage.setImageResource(it)
        } ?: run {
            view.itemImage.gone()
        }

        // When isLine is true, the row becomes a plain separator image and the content layout and
        // divider are hidden.
        when (account.isLine) {
            true -> {
                view.itemAccountConstrainlayout.gone()
                view.itemAccountDiv.gone()
                view.itemAccountLineImageview.visible()
            }
            else -> {
                view.itemAccountLineImageview.gone()
                view.itemAccountConstrainlayout.visible()
                view.itemAccountDiv.visible()
            }
        }
        when {
            !account.isNextArrow -> view.itemAccountNextImageview.gone()
            else -> view.itemAccountNextImageview.visible()
        }
        // The badge is hidden first, and only a REVIEW row with a known positive count turns it
        // back on.
        view.badgeTextView.gone()
        if (account.item == Item.REVIEW) {
            // A badge of -1 means the count is not known yet. The listener is asked for it at this
            // adapter position, and the badge stays hidden meanwhile.
            if (account.badge == -1) {
                accountListener.onAccountReviewBadgeUpdate(
                    adapterPosition
                )
            } else {
                // Counts 1 to 9 are shown as the number, and counts of 10 or more show "+9" (for
                // example, 12 shows "+9"). Zero and other negative values stay hidden.
                when (account.badge) {
                    in 1..9 -> {
                        view.badgeTextView.text = account.badge.toString()
                        view.badgeTextView.visible()
                    }
                    in 10..Int.MAX_VALUE -> {
                        view.badgeTextView.text = "+9"
                        view.badgeTextView.visible()
                    }
                    else -> view.badgeTextView.gone()
                }
            }
        }

        view.itemAccountParentLinear.setOnClickListener {
            // This lambda captures the account passed to this bind call, and a null item makes the
            // click do nothing.
            account.item?.let {
                accountListener.onAccountClickListener(it)
            }
        }
        if (account.item == Item.UPDATE) {
            // A fixed version string is formatted into the version_name_with_flavor resource.
            view.txtHint.text = itemView.context.getString(R.string.version_name_with_flavor, "10.4.3-CB")
            view.txtHint.visible()
        } else {
            view.txtHint.gone()
        }
    }
}
