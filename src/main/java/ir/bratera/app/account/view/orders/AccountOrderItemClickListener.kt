package ir.bratera.app.account.view.orders

interface AccountOrderItemClickListener {
    fun onOrdersClicked()
}
