/*
 * Describes a trust block for the cart: a show flag, a heading and a list of TrustConfigCartItem
 * entries, each with an icon, title and description. The constructor defaults give a hidden, empty
 * block, while defaultConfig builds a filled one with three preset items.
 */
package com.bratera.app.feature.basket.data.model

data class TrustConfigCart(
    val show: Boolean = false,
    val heading: String = "",
    val items: List<TrustConfigCartItem> = emptyList()
){
    companion object {
        /**
         * show stays false here, so this preset carries heading, text and icons but is still
         * marked hidden; each icon is an SVG address held as a plain string.
         */
        fun defaultConfig() = TrustConfigCart(
            show = false,
            heading = "چجوری به بازارنما اعتماد کنم؟",
            items = listOf(
                TrustConfigCartItem(
                    icon = "https://statics.market.example/public/admin/bx3V8/12-10/4XcaQULTqnF7P4OF9L9k1Ydw6GMhGtWLaWAYajqS8Fgu3zTN5U.svg",
                    title = "۷ روز ضمانت بازگشت وجه",
                    description = "پول شما تا ۷ روز پیش بازارنماست که اگه از سفارشت راضی نبودی، بهت برگردونیم"
                ),
                TrustConfigCartItem(
                    icon = "https://statics.market.example/public/admin/bx3V8/12-10/6fFqzaedwv8fddcj4je9ma7WZwRKTNJU4vcqOC0dYhmEqhoqrr.svg",
                    title = "پرداخت امن",
                    description = "بازارنما ای\u200cنماد داره و همه پرداخت\u200cها از طریق درگاه امن بانک انجام می\u200cشه."
                ),
                TrustConfigCartItem(
                    icon = "https://statics.market.example/public-33/admin/ylMQL/09-09/hIBGw2DFMCjWo3BrOT0JdYbltkPzZWqngj9cqNfSKXTgkbt2kU.SVG",
                    title = "پشتیبانی سفارش\u200cها توسط بازارنما",
                    description = "برای مشکلات احتمالی، پشتیبانی بازارنما کنار مشتری\u200cها و غرفه\u200cدارها هست. "
                )
            )
        )
    }
}
