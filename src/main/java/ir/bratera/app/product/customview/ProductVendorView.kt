package ir.bratera.app.product.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.databinding.ProductVendorBinding
import ir.bratera.app.R
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.product.data.VendorInfo
import model.ProductModel
import model.ShippingInfo

class ProductVendorView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: ProductVendorBinding = ProductVendorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Gives the binding a non-null vendorInfo until setData replaces it.
        binding.vendorInfo = VendorInfo()
    }

    /**
     * Hides txtLastActivity when the date is null or yields no relative time. Nothing here shows
     * it again, so it stays hidden on later setData calls.
     */
    private fun formatLastActivity(lastActiveDateGregorian: String?): String =
        when {
            lastActiveDateGregorian == null -> {
                binding.txtLastActivity.hide()
                ""
            }
            else -> DateUtils.toRelativeTime(DateUtils.parseDate(lastActiveDateGregorian)).orEmpty()
                .let {
                    if (it.isNotEmpty()) resources.getString(R.string.last_activity_time_title, it) else {
                        binding.txtLastActivity.hide()
                        ""
                    }
                }
        }


    private fun formatPreparationTime(preparationDays: Int?): String = when {
        preparationDays == null -> ""
        // Only counts above 1 use the day count. 0, 1 and negatives read as ready to send.
        preparationDays > 1 -> resources.getString(R.string.prepare_product, preparationDays)
        else -> context.getString(R.string.prepared_to_send)
    }

    // Sales counts are rounded down to their leading digit's magnitude
    private fun formatSalesCount(product: ProductModel): String {
        // Examples: 57 → 50, 345 → 300, 12,345 → 12,000. Below 10 the plus icon is hidden, and
        // null gives "-".
        val salesCount = product.salesCount()
        return when {
            salesCount == null -> "-"
            salesCount < 10 -> {
                binding.imgPlus.hide()
                context.getString(R.string.less_than_ten)
            }
            salesCount < 100 -> context.getString(R.string.plus_sales, ((salesCount / 10) * 10))
            salesCount < 1000 -> context.getString(R.string.plus_sales, ((salesCount / 100) * 100))
            else -> context.getString(R.string.plus_sales, ((salesCount / 1000) * 1000))
        }
    }

    /**
     * No city gives "-", and a city without a province gives its trimmed title. When both titles
     * are non-empty the result is "province،city" with no space.
     */
    private fun formatAddress(w: ShippingInfo): String = when (w.city() != null) {
        true -> when (w.city()?.province() != null) {
            true -> when (w.city()?.title().orEmpty().isEmpty()) {
                true -> "-"
                false -> when (w.city()?.province()?.title().orEmpty().isEmpty()) {
                    true -> w.city()?.title()?.trim().orEmpty()
                    false -> StringBuilder().apply {
                        append(w.city()?.province()?.title()?.trim())
                        append("،")
                        append(w.city()?.title()?.trim())
                    }.toString()
                }
            }
            false -> w.city()?.title()?.trim() ?: "-"
        }
        false -> "-"
    }

    fun setData(
        product: ProductModel,
        isMine: Boolean,
        onConversationClick: () -> Unit,
        onAvatarClick: () -> Unit
    ) {
        // vendor() must be non-null here, or the !! throws.
        product.vendor()!!.let { w ->
            val vendorName = w.owner()?.name()?.trim().orEmpty()
            val vendorId = w.identifier()?.trim().orEmpty()
            val vendorImg = w.owner()?.avatar()?.url().orEmpty()
            val lastActivity = formatLastActivity(w.owner()?.lastActivity())
            val address = formatAddress(w)
            val salesCount = formatSalesCount(product)
            val sendTime = formatPreparationTime(product.preparationDays())
            // A missing chatEnabled counts as enabled.
            val chatStateIsActive = product.vendor()?.chatEnabled() ?: true
            binding.vendorInfo = VendorInfo(vendorName, vendorId, vendorImg, lastActivity, false, address, sendTime, salesCount)

            // The conversation button stays visible only when isMine is true and chat is enabled.
            // Once hidden, it is never shown again here.
            if (isMine) {
                if (chatStateIsActive.not()) binding.btnConversation.invisible()
            } else {
                binding.btnConversation.invisible()
            }

            binding.btnConversation.setOnClickCallBack { onConversationClick() }
            binding.imgAvatar.setOnClickListener { onAvatarClick() }
            binding.txtVendorName.setOnClickListener { onAvatarClick() }
            invalidate()
            requestLayout()

        }
    }


}
