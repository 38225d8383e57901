/*
 * ArrayList of PaymentUserAddressItem whose overrides only delegate to ArrayList.
 */
package ir.bratera.app.groupbuy.payment.model

class PaymentUserAddress : ArrayList<PaymentUserAddressItem>(){
    override fun remove(element: PaymentUserAddressItem): Boolean {
        return super.remove(element)
    }
    /**
     * JvmName avoids a JVM signature clash with the inherited remove(int), which removeAt compiles
     * to.
     */
    @JvmName("removeByIndex")
    fun remove(index: Int): PaymentUserAddressItem {
        return removeAt(index)
    }

    override val size: Int
        get() = super.size
}
