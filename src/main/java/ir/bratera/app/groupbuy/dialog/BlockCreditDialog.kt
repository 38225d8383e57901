package ir.bratera.app.groupbuy.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import ir.bratera.app.R

/**
 * Tells the user that their credit is short for a group buy: they may add credit or go on to the
 * group without it. setup shows the dialog; the answer goes to the listener set after it.
 */
class BlockCreditDialog(private val context: Context) {
    private var listener: BlockCreditListener? = null

    fun setup(type: BlockCreditGroupBuyType, price: String, offPrice: String): BlockCreditDialog {
        val action = context.getString(if (type == BlockCreditGroupBuyType.JOIN) R.string.join_to_group else R.string.create_group)
        AlertDialog.Builder(context)
            .setTitle(action)
            .setMessage(context.getString(R.string.block_credit_group_buy_message, offPrice, price))
            .setPositiveButton(R.string.increase_credit) { _, _ -> listener?.onAddCredit() }
            .setNegativeButton(R.string.continue_) { _, _ -> listener?.onContinue() }
            .show()
        return this
    }

    fun setListener(listener: BlockCreditListener): BlockCreditDialog {
        this.listener = listener
        return this
    }
}
