package ir.bratera.app.groupbuy.dialog

/** The two answers of [BlockCreditDialog]. */
interface BlockCreditListener {
    fun onAddCredit()
    fun onContinue()
}
