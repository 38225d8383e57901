/*
 * Binds the invite row of the account list, where a tap anywhere on the item goes to the
 * AccountListener's onInviteViewClick.
 */
package ir.bratera.app.account.viewholder

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.account.callback.AccountListener
import ir.bratera.app.databinding.ItemAccountGiftBinding

class AccountGiftViewHolder(
    private val view: ItemAccountGiftBinding,
    private val accountListener: AccountListener
) : RecyclerView.ViewHolder(view.root) {

    fun bind() {
        // Binding again replaces the earlier click listener rather than adding a second one.
        view.root.setOnClickListener {
            accountListener.onInviteViewClick()
        }
    }
}
