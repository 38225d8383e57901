package ir.bratera.app.product.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.databinding.ProductGroupBuyBinding
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.PriceUtils
import kotlin.math.pow
import kotlin.math.roundToLong

class ProductGroupBuyView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val binding = ProductGroupBuyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(price: String, discountPercent: String, onGroupBuyClicked: () -> Unit) {
        binding.apply {
            txtPercent.text = discountPercent

            txtPreviousPrice.paintFlags =
                binding.txtPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The original price is divided by 10 before formatting, so 125000 is shown from
            // 12500.
            txtPreviousPrice.text = PriceUtils.priceDivider(price.toInt() / 10)

            txtPrice.text = calculateDiscountedPrice(price.toInt(), discountPercent)
            txtGroupBuy.text =
                context.getString(R.string.groupBuyWithDiscount, discountPercent.toInt())

            // A click only forwards to the lambda from the latest setData call.
            btnGroupBuy.setOnClickCallBack {
                onGroupBuyClicked()
            }
        }
    }

    /**
     * Extra discount on, with price 10000, percent "20", getExtraDiscountPercent 5 and
     * getExtraDiscountCap 300: 10000 - 2000 = 8000, then 5% of 10000 is 500, capped to 300, giving
     * 7700. Extra discount off, with price 12345 and "10": 11110.5 truncates to 11110 and then
     * becomes 11100.
     */
    fun calculateDiscountedPrice(price: Int, discountPercent: String): String {
        return if (App.hasExtraDiscount()) {
            val minDiscount = App.getExtraDiscountCap()
            val maxDiscount = App.getExtraDiscountPercent()
            val calculatedPrice = price - (price *(discountPercent.toDouble()/"100".toDouble()))
            // the extra discount is taken from the original price and capped
            val calculatedDiscount = price * (maxDiscount.toString().toDouble()/"100".toDouble())

            PriceUtils.getCorrectPriceString((
                calculatedPrice - minLong(
                    calculatedDiscount.toInt().toLong(),
                    minDiscount.toString().toLong()
                )
            ).roundToLong().toString().toLong())
        } else {
            // rounds the discounted price down to the nearest hundred
            PriceUtils.getCorrectPriceString(
                (price - (price * (discountPercent.toDouble() / "100".toDouble()))).toLong() / (10.0.pow(2.0)).toLong() * 100
            )
        }
    }

    /**
     * Returns the smaller of the two values, or v2 when they are equal.
     */
    fun minLong(v1: Long, v2: Long): Long {
        return if (v1 < v2) { v1 } else { v2 }
    }
}
