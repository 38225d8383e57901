package ir.bratera.app.product.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.databinding.ItemSpecificationBinding
import ir.bratera.app.databinding.ProductSpecificationBinding
import com.bratera.chat.presentation.util.extension.hide
import ir.bratera.app.common.extension.rotateArrow
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.utils.other.model.ProductAttribute
import textview.setExpandable

class ProductSpecificationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Must be assigned before the first tap that expands the view, or the lateinit access throws.
     * It is only invoked on expand, never on collapse.
     */
    lateinit var toggleCallBack: () -> Unit
    private lateinit var attributesList: List<ProductAttribute>

    /**
     * Rows are appended to any already added. Nothing is removed first.
     */
    fun setAttributesList(attributesListt: List<ProductAttribute>) {
        attributesList = attributesListt
        populateAttributes()
    }

    var state = State.COLLAPSED

    enum class State {
        EXPAND,
        COLLAPSED
    }

    /**
     * Initialised before the init block below, which reads it. Property initialisers and init
     * blocks run in declaration order, so moving init above this line would fail.
     */
    val binding: ProductSpecificationBinding = ProductSpecificationBinding.inflate(LayoutInflater.from(context), this, true)
    fun collapse() {
        state = State.COLLAPSED
        binding.linProductAttributes.hide()
        binding.imgArrowSpec.rotateArrow(fromDegree = 180f, toDegree = 0f)
    }

    fun expand() {
        state = State.EXPAND
        binding.linProductAttributes.show()
        binding.imgArrowSpec.rotateArrow(fromDegree = 0f, toDegree = 180f)
    }


    init {
        binding.imgArrowSpec.setOnClickListener { toggle() }
        binding.txtSpecTitle.setOnClickListener { toggle() }
    }

    private fun populateAttributes() {
        attributesList.forEach { it ->
            val itemBinding: ItemSpecificationBinding = ItemSpecificationBinding.inflate(LayoutInflater.from(context), null, false)
            itemBinding.txtSpecName.text = "${it.title.trim()}:"
            bindAttributeItem(it.value.trim(), itemBinding)

            binding.linProductAttributes.addView(itemBinding.root)
        }
    }

    // Values longer than 30 characters go into the long description view
    private fun bindAttributeItem(attributeValue: String, itemBinding: ItemSpecificationBinding) {
        // The check uses the trimmed length, so a value of exactly 30 characters stays in the
        // short view. Each branch hides the other view, so a row shows one value.
        if (attributeValue.length > 30) {
            itemBinding.txtLongSpecDescription.text = attributeValue
            itemBinding.txtLongSpecDescription.setExpandable(true)
            itemBinding.txtSpecDescription.hide()
        } else {
            itemBinding.txtLongSpecDescription.hide()
            itemBinding.txtSpecDescription.setExpandable(true)
            itemBinding.txtSpecDescription.text = attributeValue
        }
    }

    fun setFull(b: Boolean) {
    }

    private fun toggle() {
        when (state) {
            State.COLLAPSED -> {
                expand()
                toggleCallBack.invoke()
            }
            State.EXPAND -> {
                collapse()
            }
        }
    }
}
