/*
 * Fills a product detail layout from a ProductModel and a ProductState. setProduct builds a
 * ProductViewData for data binding, with both prices divided by 10 before formatting, then picks
 * which price, stock and not-exist views show for the state. getDiscountText and the
 * lastDayActivity getter hide views as side effects while computing their values. Because
 * lastDayActivity reads the lateinit productModel, setProduct must run before showInventory.
 */
package ir.bratera.app.product.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.databinding.ProductDetailBinding
import ir.bratera.app.R
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.product.data.ProductViewData
import ir.bratera.app.product.presenter.fragment.ProductFragment2.ProductState
import model.ProductModel

class ProductDetailView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view.
     */
    private var binding = ProductDetailBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var productModel: ProductModel

    init {
        // Set once at construction so the previous price always draws crossed out, whatever text
        // it later gets.
        binding.txtPreviousPrice.paintFlags =
            binding.txtPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Recomputed on every read as whole days since the delivery date. For example, a date 50 days
     * back gives 50. With no date it hides the inventory text and returns 0.
     */
    private val lastDayActivity: Int
        get() {
            return productModel.shippingInfo?.deliveryInfo?.date?.let {
                DateUtils.daysSince(
                    DateUtils.parseDate(it)
                ).toInt()
            } ?: run {
                binding.txtInventory.hide()
                return 0
            }
        }

    fun setProduct(product: ProductModel, productState: ProductState) {
        // Must be assigned before ProductViewData is built, because previousPrice reads
        // productModel rather than the product parameter.
        this.productModel = product
        // hasRating is true only for a positive rating. price!! throws when price is null. For
        // example, a price of 125000 is passed to priceDivider as 12500.
        val productViewData = ProductViewData(
            name = product.name?.trim() ?: "",
            hasRating = product.rating?.let { it > 0 } ?: false,
            discountText = getDiscountText(product),
            rate = "${product.rating ?: 0}",
            signalCount = context.getString(R.string.review, product.signals),
            previousPrice = productModel.discountPrice?.let { PriceUtils.priceDivider(it.toInt() / 10) },
            price = PriceUtils.priceDivider(product.price!! / 10),
            sellerInfo = product.sellerInfo?.name ?: context.getString(R.string.unavailable)
        )
        binding.viewData = productViewData
        // Normal and OfflineVendor go to the stock check. InActiveVendor and NotPublish hide both
        // price rows and the not-exist text. NotExistProduct hides the prices but shows that text.
        // Any other state changes nothing.
        when (productState) {
            ProductState.Normal, ProductState.OfflineVendor -> showInventory(product.inventory, true)
            ProductState.InActiveVendor, ProductState.NotPublish -> {
                binding.txtNotExist.hide()
                binding.linPriceWithDiscount.hide()
                binding.linPrice.hide()
            }
            ProductState.NotExistProduct -> {
                binding.txtNotExist.show()
                binding.linPriceWithDiscount.hide()
                binding.linPrice.hide()
            }
            else -> {}
        }
        // Redraws and re-measures after the visibility changes above.
        invalidate()
        requestLayout()
    }

    /**
     * A discount of 20 gives "%20". A percent of zero or less hides the percent label and returns
     * an empty string. With no discountPrice, both the previous price and the percent are hidden.
     * Nothing here shows them again.
     */
    fun getDiscountText(product: ProductModel) = product.discountPrice?.let {
        val percent = PriceUtils.calculateDiscountPercent(it, product.price!!)
        if (percent > 0) {
            "%$percent"
        } else {
            binding.txtPercent.hide()
            ""
        }
    } ?: run {
        binding.txtPreviousPrice.hide()
        binding.txtPercent.hide()
        ""
    }

     /**
      * Does nothing when inventory is null or show is false. The age check comes first, so past 45
      * days the warning shows whatever the count is. Otherwise only counts 1 to 4 show the
      * remaining-count text: 3 shows it, while 0 or 5 hide it.
      */
     fun showInventory(inventory: Int?, show: Boolean) {
         if (inventory != null && show) {
            if (lastDayActivity > 45) {
                binding.txtInventory.text = context.getString(R.string.checkBeforePurchase)
                binding.txtInventory.visibility = View.VISIBLE
            } else {
                if (inventory in IntRange(1, 4)) {
                    binding.txtInventory.text = "فقط $inventory عدد باقی مانده"
                    binding.txtInventory.visibility = View.VISIBLE
                } else
                    binding.txtInventory.visibility = View.GONE
            }
        }
    }
}
