package ir.bratera.app.common.utils.other

import java.math.BigDecimal

/**
 * Spells a whole number in Persian words and appends a suffix, e.g. onWork(10, "مین") gives
 * "دهمین" (tenth). The fraction of the number is dropped.
 */
object PersianNumberToWord {
    private val ones = arrayOf("", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه")
    private val teens = arrayOf("ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده")
    private val tens = arrayOf("", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود")
    private val hundreds = arrayOf("", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد")
    private val scales = arrayOf("", "هزار", "میلیون", "میلیارد", "تریلیون", "تریلیارد")

    @JvmStatic
    fun onWork(number: BigDecimal, suffix: String): String {
        var n = number.toBigInteger().abs()
        if (n.signum() == 0) return "صفر$suffix"
        val groups = ArrayList<String>()
        var scale = 0
        val thousand = java.math.BigInteger.valueOf(1000)
        while (n.signum() > 0 && scale < scales.size) {
            val group = n.mod(thousand).toInt()
            if (group > 0) groups.add(0, (threeDigits(group) + " " + scales[scale]).trim())
            n = n.divide(thousand)
            scale++
        }
        var words = groups.joinToString(" و ")
        // Ordinals of three are formed on "سو": "سومین", not "سهمین".
        if (suffix.startsWith("م") && words.endsWith("سه")) words = words.dropLast(2) + "سو"
        return (if (number.signum() < 0) "منفی " else "") + words + suffix
    }

    private fun threeDigits(n: Int): String {
        val parts = ArrayList<String>()
        if (n >= 100) parts.add(hundreds[n / 100])
        val rest = n % 100
        when {
            rest in 10..19 -> parts.add(teens[rest - 10])
            else -> {
                if (rest >= 20) parts.add(tens[rest / 10])
                if (rest % 10 > 0) parts.add(ones[rest % 10])
            }
        }
        return parts.joinToString(" و ")
    }
}
