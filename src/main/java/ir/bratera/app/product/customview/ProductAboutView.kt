/*
 * A collapsible section holding a product's description. Tapping the arrow or the title toggles
 * it: expanding shows the text and turns the arrow from 0 to 180 degrees, collapsing hides the
 * text and turns it back. bindAboutText puts the trimmed text in as clickable text whose click
 * reports a tracking event with the product context it was given. state starts as COLLAPSED, while
 * the text's first visibility comes from the layout.
 */
package ir.bratera.app.product.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.common.extension.animateRotation
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.utils.other.setClickableText
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.tracker.TrackerEvent
import pm.ProductAboutBinding
import yq.ProductModel

class ProductAboutView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * attachToRoot is true, so the layout's views become children of this view; this initializer
     * runs before the init block, so the listeners find the views already inflated.
     */
    val binding = ProductAboutBinding.inflate(LayoutInflater.from(context), this, true)

    var state: State = State.COLLAPSED

    init {
        binding.imgArrowSpec.setOnClickListener { toggle() }
        binding.layoutTitle.setOnClickListener { toggle() }
    }

    fun bindAboutText(
        aboutText: String,
        product: ProductModel,
        trackerEvent: TrackerEvent,
        freeShippingArea: String,
        haveFreeShipping: Boolean?,
        index: Int,
        productState: ProductFragment2.ProductState,
    ) {
        // The arguments are captured by the lambda, so a click reports the values from the call
        // that set the current text.
        binding.txtProductAbout.setClickableText(content = aboutText.trim()) {
            trackerEvent.onProductAboutTextClick(
                product,
                freeShippingArea,
                haveFreeShipping,
                index,
                productState,
            )
        }
    }

    fun collapse() {
        state = State.COLLAPSED

        binding.txtProductAbout.hide()

        binding.imgArrowSpec.animateRotation(from = 180f, to = 0f)
    }

    fun expand() {
        state = State.EXPAND

        binding.txtProductAbout.show()

        binding.imgArrowSpec.animateRotation(from = 0f, to = 180f)
    }

    fun toggle() {
        // Each state flips to the other, so repeated taps alternate between expanding and
        // collapsing.
        when (state) {
            State.COLLAPSED -> expand()
            State.EXPAND -> collapse()
        }
    }

    enum class State {
        EXPAND, COLLAPSED
    }
}
