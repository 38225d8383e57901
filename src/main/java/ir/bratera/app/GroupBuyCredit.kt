package ir.bratera.app

/** The credit discount of a group buy (see App.groupBuyCredit): on or off, its percent and its cap. */
data class GroupBuyCredit(
    val enabled: Boolean = false,
    val percentOff: Int = 0,
    val maxDiscount: Long = 0,
) {
    fun isEnabled() = enabled

    fun percent() = percentOff

    fun cap() = maxDiscount
}
