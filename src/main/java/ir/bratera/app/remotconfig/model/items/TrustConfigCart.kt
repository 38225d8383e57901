/*
 * Describes the cart trust section that Gson builds from JSON: a show flag, a heading, and a list
 * of TrustConfigCartItem entries, each holding an icon, a title and a description. Every property
 * has a non-null Kotlin default, so an instance built without arguments has false, an empty
 * heading and an empty list.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * Config for the cart trust section
 */
data class TrustConfigCart(
    @SerializedName("show")
    val show: Boolean = false,
    
    @SerializedName("heading")
    val heading: String = "",
    
    @SerializedName("items")
    val items: List<TrustConfigCartItem> = emptyList()
) {
    /**
     * defaultConfig builds a new fallback on each call, with three fixed items and show set to
     * false, so the fallback on its own does not ask for the section to be shown.
     */
    companion object {
        /**
         * Default fallback config with hardcoded values
         */
        fun defaultConfig(): TrustConfigCart = TrustConfigCart(
            show = false,
            heading = "چجوری به باسلام اعتماد کنم؟",
            items = listOf(
                TrustConfigCartItem(
                    icon = "https://static.shop.example/icons/refund.svg",
                    title = "۷ روز ضمانت بازگشت وجه",
                    description = "پول شما تا ۷ روز پیش باسلامه که اگه از سفارشت راضی نبودی، بهت برگردونیم"
                ),
                TrustConfigCartItem(
                    icon = "https://static.shop.example/icons/payment.svg",
                    title = "پرداخت امن",
                    description = "باسلام ای\u200cنماد داره و همه پرداخت\u200cها از طریق درگاه امن بانک انجام می\u200cشه."
                ),
                TrustConfigCartItem(
                    icon = "https://static.shop.example/icons/support.SVG",
                    title = "پشتیبانی سفارش\u200cها توسط باسلام",
                    description = "برای مشکلات احتمالی، پشتیبانی باسلام کنار مشتری\u200cها و غرفه\u200cدارها هست. "
                )
            )
        )
    }
}
