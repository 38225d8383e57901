/*
 * Pairs an optional product with optional daily-offer display data: text, colors, a link, a timer
 * and cover images.
 */
package ir.bratera.app.explore.model.dailyoff

import ir.bratera.app.common.utils.other.model.Product

/**
 * Both fields are nullable, and nothing here requires either one to be set.
 */
data class DailyOffProduct(val product: Product?, val info: DailyOffInfo?) {
    data class DailyOffInfo(
        val componentName: String,
        val title: String,
        val titleTextColor: String,
        val desc: String,
        val descTextColor: String,
        val moreLink: More,
        val timerColor: TimerColor,
        val endTime: String?,
        val imageCoverUrl: String?,
        val imageCoverUrlSvg: String?
    ) {
        /**
         * Colors are kept as unchecked strings, and the var fields can be changed after
         * construction.
         */
        data class TimerColor(var textColor: String? = null, var bgColor: String? = null)
        data class More(
            val link: String,
            var textColor: String? = null,
            var bgColor: String? = null,
            var strokeColor: String? = null
        )
    }
}
