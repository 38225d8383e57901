/*
 * Shows a bottom sheet where the user picks a variation of the card's product, sees its price and
 * adds it to the basket. getVariationData collects the view model's state and leads to
 * showVariation or showFailureState. The variation view then calls onClickVariationItem and
 * onSelectVariation, which record clickedVariation and selectedVariation and write the choice into
 * model.product. addProductToBasket compares those two nodes before calling
 * model.productCardAction with this sheet as callback, and success or failed is passed on to
 * cartCallBack. binding is assigned in onCreateView and must exist before any of these methods
 * run.
 */
package ir.bratera.app.productcard.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.extension.addStrikeThroughFlag
import ir.bratera.app.common.extension.clickable
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.notClickable
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.extension.binding.setVisibility
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.ProductCardVariationBottomSheetBinding
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.productcard.CardVariationModel
import ir.bratera.app.uikit.loadAvatarXLarge
import ir.bratera.app.variation.domain.model.ProductVariationModel
import ir.bratera.app.variation.domain.model.VariationNode
import ir.bratera.app.variation.presenter.ProductCardVariationViewModel
import com.bratera.app.feature.review.variation.presenter.listener.VariationViewListener
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductCardVariationBottomSheet(
    private val model: CardVariationModel,
    private val cartCallBack: ProductCardAction.CallAddToCart? = null
) : Hilt_ProductCardVariationBottomSheet<ProductCardVariationViewModel>(),
    ProductCardAction.CallAddToCart, VariationViewListener {

    private lateinit var binding: ProductCardVariationBottomSheetBinding
    /**
     * Last node tapped in the variation view, set on every tap, so it can differ from
     * selectedVariation while a choice is only partly made.
     */
    private var clickedVariation: VariationNode? = null
    /**
     * Node last reported by onSelectVariation; addProductToBasket stores it in
     * model.product.variationData.
     */
    private var selectedVariation: VariationNode? = null
    override val viewModel: ProductCardVariationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = ProductCardVariationBottomSheetBinding.inflate(inflater, container, false)
        // setupView runs only after binding is assigned above; loading starts later, in
        // onViewCreated.
        setupView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getVariationData()
    }

    private fun getVariationData() {
        lifecycleScope.launch {
            // The product id is converted to Int for the request, and collection runs in
            // lifecycleScope. A Loading emission leaves the view as it is.
            viewModel.getProductVariationState(model.product.id.toInt()).collect {
                when (it) {
                    ViewDataWrapper.Empty -> {
                        showFailureState(true)
                    }

                    is ViewDataWrapper.Failure -> {
                        showFailureState(true)
                    }

                    ViewDataWrapper.Loading -> Unit
                    is ViewDataWrapper.Success -> {
                        // A success whose variants are null or empty is handled like a failure, so
                        // the error state with retry shows instead of an empty picker.
                        it.data.variants?.let { variants ->
                            if (variants.isNotEmpty())
                                showVariation(ProductVariationModel(variants))
                            else
                                showFailureState(true)
                        } ?: showFailureState(true)
                    }
                }
            }
        }
    }

    private fun addProductToBasket() {
        val selectedVariationId = selectedVariation?.nodeData?.variationId
        val clickedVariationId = clickedVariation?.nodeData?.variationId

        // A selected node whose parent has no nodeData is enough by itself. Any other selection
        // must match the last clicked node: selected id 5 with clicked id 5 adds, while selected 5
        // with clicked 7 shows the warning.
        val singleSelectedVariationWithoutParent =
            selectedVariationId != null && selectedVariation?.parent?.nodeData == null

        if ((selectedVariationId != null && clickedVariationId != null && selectedVariationId == clickedVariationId) || singleSelectedVariationWithoutParent) {
            showAddToCartLoading()
            // variationData is set before the call so the add-to-cart action receives the chosen
            // node along with model.product.
            model.product.variationData = selectedVariation
            model.productCardAction.addProductToBasket(
                model.product, this,
                model.comesFrom
            )
        } else {
            // The warning icon and yellow price mark an incomplete choice; showVariantPrice hides
            // the icon and restores the price color.
            binding.imgWarning.visible()
            binding.txtPrice.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow500
                )
            )
        }
    }

    override fun success() {
        cartCallBack?.success()
        // dismissAllowingStateLoss does not throw if the result arrives after the fragment's state
        // has been saved.
        dismissAllowingStateLoss()
    }

    override fun failed() {
        cartCallBack?.failed()
        // On failure the sheet stays open, and hideLoading restores the text, plus icon and
        // clickability that showAddToCartLoading removed.
        hideLoading()
    }

    private fun hideLoading() {
        binding.addToCartProgressBar.gone()
        binding.btnAddToBasket.clickable()
        binding.btnAddToBasket.setButtonText(getString(R.string.addToCart))
        binding.btnAddToBasket.setButtonCenterIcon(context?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.ic_plus
            )
        })
    }

    private fun setupView() {
        binding.closeBottomSheet.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnAddToBasket.setButtonClickListenerEvenDisabled(::addProductToBasket)
        binding.txtProductTitle.text = model.product.name
        binding.imgProduct.loadAvatarXLarge(model.product.imgUrl)
    }

    private fun showAddToCartLoading() {
        binding.addToCartProgressBar.visible()
        binding.btnAddToBasket.notClickable()
        binding.btnAddToBasket.setButtonText("")
        binding.btnAddToBasket.setButtonCenterIcon(null)
    }

    internal fun showFailureState(visible: Boolean) {
        binding.variationView.setVisibility(!visible)
        binding.errorState.setVisibility(visible)
        // Retry hides the error state and subscribes again through getVariationData. Each call
        // replaces the previous listener.
        binding.btnRetry.setOnClickListener {
            showFailureState(false)
            getVariationData()
        }
    }

    private fun showVariantPrice(price: String, primaryPrice: String?) {
        binding.btnAddToBasket.setButtonEnable(true)
        binding.imgWarning.gone()
        binding.txtPrice.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bratera
            )
        )
        // toLong requires a numeric string. onSelectVariation always passes one made from a Long,
        // for example "0" when the node has no price.
        binding.txtPrice.text =
            PriceUtils.getCurrencyPriceString(
                price.toLong(),
                PriceUtils.Currency.Toman
            )
        // When primaryPrice is null the struck-through original price is hidden, so a stale value
        // from an earlier variation does not remain.
        primaryPrice?.let {
            with(binding.txtPrimaryPrice) {
                visible()
                addStrikeThroughFlag()
                text = PriceUtils.getCurrencyPriceString(
                    it.toLong(),
                    PriceUtils.Currency.Toman
                )
            }
        } ?: binding.txtPrimaryPrice.gone()
    }

    internal fun showVariation(variationModel: ProductVariationModel) {
        // Passing this as listener routes the variation view's callbacks to onClickVariationItem
        // and onSelectVariation.
        binding.variationView.setData(variationModel, this)
        binding.priceContainer.visible()
    }

    override fun onClickVariationItem(variationNode: VariationNode?) {
        clickedVariation = variationNode
        // A tap disables the button and shows a prompt in place of the price until
        // onSelectVariation calls showVariantPrice.
        binding.btnAddToBasket.setButtonEnable(false)
        binding.txtPrice.text = getString(R.string.selectVariation)
    }

    override fun onSelectVariation(
        variationNode: VariationNode?,
        variationNodeParent: VariationNode?,
        variationTitle: String,
        hintIsShowedInPdp: Boolean
    ) {
        selectedVariation = variationNode
        // When the node or a field is null, the id and price fall back to 0 and the type and value
        // to null. model.product is changed in place, so the card's product keeps the choice.
        model.product.variationID = variationNode?.nodeData?.variationId ?: 0
        model.product.variationType = variationNode?.nodeData?.variationType
        model.product.variationValue = variationNode?.nodeData?.variationValue
        model.product.price = variationNode?.nodeData?.price?.toLong() ?: 0L

        val price = model.product.price.toString()
        val primaryPrice = variationNode?.nodeData?.primaryPrice?.toString()

        showVariantPrice(price, primaryPrice)
    }
}
