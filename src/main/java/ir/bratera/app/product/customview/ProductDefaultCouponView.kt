/*
 * A coupon block whose visible sections depend on its type: a default coupon shows the long
 * description and the code, daily off shows the title and description, the timer and the code, and
 * flash sales shows the title and description and the timer. The constructor inflates the binding
 * at once, so it is ready when construction ends. setType only calls show, so sections a type does
 * not list keep the visibility the layout gives them.
 */
package ir.bratera.app.product.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratera.chat.presentation.util.extension.show
import androidx.constraintlayout.widget.ConstraintLayout
import pm.ProductDefaultCouponBinding

class ProductDefaultCouponView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    /**
     * Assigned by inflateBinding; each call inflates and attaches a new set of children and points
     * binding at them.
     */
    lateinit var binding: ProductDefaultCouponBinding

    private fun setType(type: Type) {
        when (type) {
            Type.DEFAULT_COUPON -> {
                binding.textLongDesc.show()

                binding.layoutCode.show()
            }
            Type.DAILY_OFF -> {
                binding.layoutTitleAndDesc.show()

                binding.layoutTimer.show()

                binding.layoutCode.show()
            }
            Type.FLASH_SALES -> {
                binding.layoutTitleAndDesc.show()

                binding.layoutTimer.show()
            }
        }
    }

    fun inflateBinding() {
        binding = ProductDefaultCouponBinding.inflate(LayoutInflater.from(context), this, true)
    }

    enum class Type {
        DEFAULT_COUPON,
        DAILY_OFF,
        FLASH_SALES
    }
}
