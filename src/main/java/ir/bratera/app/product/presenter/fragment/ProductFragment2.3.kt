package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.remotconfig.model.items.PdpConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductFragment2 : Hilt_ProductFragment2(), ProductAdapterListener, ProductListener {

    /**
     * Must be assigned before any loader runs, or access throws.
     */
    private lateinit var product: ProductModel
    private var pdpConfig: PdpConfig? = null

    private fun getPriceViewData() {
        // get product exist or not
        val isProductExist = productViewModel.isProductExist(product.status?.id, product.inventory ?: 0)
        val isActiveVendor = product.vendor?.isActive ?: false
        // if product is not notEligibility to cart we not show price view
        val notEligibilityToCart = product.canAddToCart ?: false
        // this variable is for check if price view show on product screen or not
        val showPriceView = pdpConfig?.productQuantity ?: false
        // Price and inventory are loaded only when all four checks pass. A null pdpConfig turns
        // the price view off.
        if (isProductExist && isActiveVendor && notEligibilityToCart && showPriceView) {
            // get product status price and inventory
            lifecycleScope.launch {
                basketViewModel.getProductStatus(productId.toLong()).collect(ProductStatusCollector(this@ProductFragment2, isProductExist, this))
            }
        } else if (!isProductExist && isActiveVendor && notEligibilityToCart) {
            getIsRemindingState(productId, isProductExist, 0)
            showVariations(null)
            sendProductSearchClickEvent()
        } else {
            initPriceView(false, 0)
            showVariations(null)
            sendProductSearchClickEvent()
        }

    }

    private fun getProductBadges() {
        lifecycleScope.launch {
            // If the product has no id, badges are skipped.
            val productId = product.id?: return@launch
            productViewModel.getProductBadge(productId, product.vendor?.id, product.category?.id)
                .catch(ProductBadgeCatchHandler())
                .collect(ProductBadgeCollector(this@ProductFragment2))
        }
    }

    private fun getProductCacheData() {
        lifecycleScope.launch {
            productViewModel.getProductCache(productId)
                .collect(ProductCacheCollector(this@ProductFragment2))
        }
    }

    private fun getProductLikes() {
        showWishListLoading()
        lifecycleScope.launch {
            // product.id must be set here, or this throws.
            productViewModel.getProductLikes(product.id!!)
                .collect(ProductLikesCollector(this@ProductFragment2))
        }
    }

    /**
     * The main photo comes first, then the gallery. Each list takes only the sizes that are
     * present, so the two lists can differ in length and their indices may not line up.
     */
    private fun getProductPhotos(): Pair<ArrayList<String>, ArrayList<String>> {
        val productPhotos = arrayListOf<String>()
        val productPhotosSmall = arrayListOf<String>()

        product.photo?.let { photo ->
            photo.large?.let { productPhotos.add(it) }
            photo.small?.let { productPhotosSmall.add(it) }
        }

        product.photos?.forEach { photo ->
            photo.large?.let { productPhotos.add(it) }
            photo.small?.let { productPhotosSmall.add(it) }
        }

        return Pair(productPhotos, productPhotosSmall)
    }

    private fun getProductWishList() {
        lifecycleScope.launch {
            productViewModel.getProductWishList(productId)
                .catch(ProductWishListCatchHandler(this@ProductFragment2))
                .collect(ProductWishListCollector(this@ProductFragment2))
        }
    }

    private fun getProvinceData() {
        productViewModel.getCurrentUser { currentUser ->
            if (currentUser.city != null) {
                lifecycleScope.launch(block = ProvinceRelatedProductsLoader(this@ProductFragment2, currentUser))
            } else {
                hideProvinceRelatedProducts()
            }
        }
    }

    private fun getProvinceRelatedProduct() {

        val provinceRelatedProductEnable: Boolean = pdpConfig?.cityRelatedProducts?: false

        val isEnabledInSearchApi: Boolean = productViewModel.searchConfig.relatedSearch


        // The section is hidden if the config flag or search flag is off, or the vendor lacks an
        // identifier, id or title.
        if (!provinceRelatedProductEnable || !isEnabledInSearchApi || product.vendor?.identifier == null || product.vendor?.id == null || product.vendor?.title == null) {
            hideProvinceRelatedProducts()
        } else {

            getProvinceData()
        }
    }

    private var relatedProductRequestJob: Job? = null
    private fun getRelatedProductData() {
        // Only one related-products request runs at a time. A new one starts only if none has been
        // launched yet or the last one has finished; a cancelled job also counts as finished.
        if (relatedProductRequestJob == null || relatedProductRequestJob!!.isCompleted) {
            relatedProductRequestJob = lifecycleScope.launch {
                productViewModel.getRelatedProducts(
                    productId.toLong(),
                    product.title,
                    product.status?.id
                ).catch(
                    RelatedProductsCatchHandler(
                        this@ProductFragment2
                    )
                )
                    .collect(RelatedProductsCollector(this@ProductFragment2))
            }
        }
    }
}
