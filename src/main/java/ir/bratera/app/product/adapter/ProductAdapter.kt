/*
 * Drives a RecyclerView that shows a product page as a list of sections, one row per
 * ProductItemDataModel, alongside related Product cards and a loading row. Each row type is the
 * ordinal of a ProductFragment2.ProductViewType. getItemViewType derives that ordinal from the
 * list element, getViewHolder builds the matching holder for it, and onBindViewHolder casts the
 * holder back by the same ordinal and binds the element. Binding or attaching some sections also
 * reports to ProductAdapterListener. removeItem and updateItemData find a section by its view type
 * before calling into the inherited list operations, and the last gallery holder built is kept so
 * stopVideo can reach it.
 */
package ir.bratera.app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.uikit.extra.variation.ProductVariationView

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.common.utils.other.DisplayUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.DiscountViewHolderBinding
import ir.bratera.app.databinding.ProductAboutViewHolderBinding
import ir.bratera.app.databinding.ProductCapabalityViewHolderBinding
import ir.bratera.app.databinding.ProductDetailViewBinding
import ir.bratera.app.databinding.ProductGalleryViewBinding
import ir.bratera.app.databinding.ProductHorizontalReviewsViewHolderBinding
import ir.bratera.app.databinding.ProductRelatedProductsViewHolderBinding
import ir.bratera.app.databinding.ProductRelatedTitleViewHolderBinding
import ir.bratera.app.databinding.ProductShipmentViewHolderBinding
import ir.bratera.app.databinding.ProductShipmentViewHolderVendorBinding
import ir.bratera.app.databinding.ProductSpecificationViewHolderBinding
import ir.bratera.app.databinding.ProductSubmitUnreviewViewHolderBinding
import ir.bratera.app.databinding.ProductVendorViewHolderBinding
import ir.bratera.app.databinding.ProductsWishListViewHolderBinding
import ir.bratera.app.databinding.ShelvesViewHolderBinding
import ir.bratera.app.databinding.VendorHorizontalReviewsViewHolderBinding
import ir.bratera.app.explore.coustomview.EmptyView
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.data.RelatedProductsType
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.product.viewholder.ProductAboutViewHolder
import ir.bratera.app.product.viewholder.ProductCapabilityViewHolder
import ir.bratera.app.product.viewholder.ProductDetailViewHolder
import ir.bratera.app.product.viewholder.ProductGalleryViewHolder
import ir.bratera.app.product.viewholder.ProductHorizontalReviewsViewHolder
import ir.bratera.app.product.viewholder.ProductRelatedProductsViewHolder
import ir.bratera.app.product.viewholder.ProductRelatedTitleViewHolder
import ir.bratera.app.product.viewholder.ProductShipmentViewHolder
import ir.bratera.app.product.viewholder.ProductSpecialDiscountViewHolder
import ir.bratera.app.product.viewholder.ProductSpecificationViewHolder
import ir.bratera.app.product.viewholder.ProductSubmitUnReviewsViewHolder
import ir.bratera.app.product.viewholder.ProductVariationViewHolder
import ir.bratera.app.product.viewholder.ProductVendorShipmentViewHolder
import ir.bratera.app.product.viewholder.ProductVendorViewHolder
import ir.bratera.app.product.viewholder.ProductWishListViewHolder
import ir.bratera.app.product.viewholder.ShelvesViewHolder
import ir.bratera.app.product.viewholder.VendorHorizontalReviewsViewHolder
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder
import ir.bratera.app.productcard.holder.NewProductViewHolder
import ir.bratera.app.remotconfig.model.items.VideoConfig

/**
 * Holds the collaborators handed on to holders. baseFragment goes to the gallery, detail and
 * product-card holders, and listener goes to each product card. videoConfig is passed on every
 * gallery bind, and adapterListener receives the bind and attach callbacks below.
 */
@StabilityInferred(parameters = 0)
class ProductAdapter(
    val baseFragment: BaseFragment,
    val listener: ProductListener,
    private val adapterListener: ProductAdapterListener,
    private val videoConfig: VideoConfig
) : BaseAdapter() {

    /**
     * Overwritten whenever a gallery holder is created, so it refers to the most recent one. It
     * stays null until the gallery row is first created, which makes stopVideo do nothing before
     * then.
     */
    private var gallery: ProductGalleryViewHolder? = null

    /**
     * Maps a view-type ordinal to a new holder by testing each ProductViewType in turn; the first
     * equal ordinal wins. An ordinal matching none of the listed types gets an EmptyView holder.
     * XML layouts are inflated against parent with attachToRoot false, so they take the parent's
     * layout params while RecyclerView does the attaching itself.
     */
    private fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ProductFragment2.ProductViewType.GalleryView.ordinal) {
            val view = ProductGalleryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            val holder = ProductGalleryViewHolder(view)
            // Kept here because stopVideo has to reach this holder later, outside of any bind
            // call.
            gallery = holder
            holder
        } else if (viewType == ProductFragment2.ProductViewType.VariationView.ordinal) {
            // The variation row has no XML layout; the view is built in code. It therefore needs
            // explicit layout params, full width and as tall as its content, plus a 16dp top
            // padding converted to pixels.
            val view = ProductVariationView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(0, DisplayUtils.dpToPixel(16), 0, 0)
            }
            return ProductVariationViewHolder(view)
        } else if (viewType == ProductFragment2.ProductViewType.DetailView.ordinal) {
            val view = ProductDetailViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ProductDetailViewHolder(view, parent.context, baseFragment)
        } else if (viewType == ProductFragment2.ProductViewType.SpecialDiscountTimer.ordinal) {
            val view = DiscountViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductSpecialDiscountViewHolder(view)
        } else if (viewType == ProductFragment2.ProductViewType.VendorView.ordinal) {
            val view = ProductVendorViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductVendorViewHolder(view, parent.context)
        } else if (viewType == ProductFragment2.ProductViewType.ShipmentView.ordinal){
            val view = ProductShipmentViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductShipmentViewHolder(view)
        } else if (viewType == ProductFragment2.ProductViewType.VendorShipmentView.ordinal){
            val view = ProductShipmentViewHolderVendorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductVendorShipmentViewHolder(view)
        } else if (viewType == ProductFragment2.ProductViewType.AboutView.ordinal) {
            val view = ProductAboutViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductAboutViewHolder(view)
        }else if (viewType == ProductFragment2.ProductViewType.SpecificationView.ordinal){
            val view = ProductSpecificationViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
           return ProductSpecificationViewHolder(view, parent.context)
        }else if (viewType == ProductFragment2.ProductViewType.SubmitUnReview.ordinal){
            val view = ProductSubmitUnreviewViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductSubmitUnReviewsViewHolder(view)
        } else if (viewType == ProductFragment2.ProductViewType.HorizontalReviewView.ordinal){
            val view = ProductHorizontalReviewsViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductHorizontalReviewsViewHolder(view)
        } else if (viewType == ProductFragment2.ProductViewType.VendorHorizontalReviewView.ordinal) {
            val view = VendorHorizontalReviewsViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VendorHorizontalReviewsViewHolder(view)
        } else if (viewType == ProductFragment2.ProductViewType.WishlistView.ordinal){
            val view = ProductsWishListViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductWishListViewHolder(view)
        } else if (viewType == ProductFragment2.ProductViewType.ShelvesView.ordinal) {
            val view = ShelvesViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ShelvesViewHolder(view)
        } else if (viewType == ProductFragment2.ProductViewType.CapabilityView.ordinal) {
            val view = ProductCapabalityViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductCapabilityViewHolder(view)
        } else if (viewType == ProductFragment2.ProductViewType.OtherVendorProductsView.ordinal) {
            val relatedVendor = ProductRelatedProductsViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Three related-product types share this binding and holder class. The only difference
            // between them is the ProductViewType passed to the constructor.
            return ProductRelatedProductsViewHolder(relatedVendor, ProductFragment2.ProductViewType.OtherVendorProductsView)
        } else if (viewType == ProductFragment2.ProductViewType.ProvinceRelatedProductsView.ordinal) {
            val relatedVendor = ProductRelatedProductsViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductRelatedProductsViewHolder(relatedVendor, ProductFragment2.ProductViewType.ProvinceRelatedProductsView)
        } else if (viewType == ProductFragment2.ProductViewType.HorizontalRelatedProductsView.ordinal) {
            val relatedVendor = ProductRelatedProductsViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductRelatedProductsViewHolder(relatedVendor, ProductFragment2.ProductViewType.HorizontalRelatedProductsView)
        } else if (viewType == ProductFragment2.ProductViewType.VerticalRelatedProductView.ordinal){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.new_item_product_horizontal, parent, false)
            // These rows come from plain Product elements, not section models, and use the shared
            // product-card holder configured through a RELATED_PRODUCT builder and tagged as
            // RelatedProducts.
            return NewProductViewHolder(view, baseFragment, listener, ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.RELATED_PRODUCT) ,
                relatedProductType = RelatedProductsType.RelatedProducts
            )
        } else if (viewType == ProductFragment2.ProductViewType.VerticalRelatedProductViewLoading.ordinal) {
            return LoadingViewHolder(parent.inflate(R.layout.related_products_view_loading))
        } else if (viewType == ProductFragment2.ProductViewType.VerticalRelatedProductViewTitle.ordinal) {
            val view = ProductRelatedTitleViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductRelatedTitleViewHolder(view)
        } else {
            return EmptyView.create(parent)
        }
    }

    fun getItemPosition(itemViewType: ProductFragment2.ProductViewType): Int {
        // Returns the index of the first section with this viewType, or -1 when none matches.
        // Elements that are not a ProductItemDataModel are skipped.
        return list.indexOf(list.find { (it as? ProductItemDataModel)?.viewType == itemViewType })
    }

    /**
     * Derives the row type from the element. A section model yields its own viewType ordinal, a
     * Product yields the vertical card type, and an element equal to the adapter's loading value
     * yields the loading row. A when with a subject compares by equality, so the loading branch
     * matches only that value. Anything else falls to 0, which getViewHolder treats as an ordinal
     * like any other.
     */
    override fun getItemViewType(position: Int): Int {
        // Positions greater than itemCount are answered with 0 without reading the list.
        if (itemCount < position)
            return 0
        return getItem(position).let { it ->
            when (it) {
                is ProductItemDataModel -> {
                    val item = it as? ProductItemDataModel
                    // A model whose viewType is null is shown as a province related-products
                    // section.
                    item?.viewType?.ordinal ?: ProductFragment2.ProductViewType.ProvinceRelatedProductsView.ordinal
                }

                is Product -> ProductFragment2.ProductViewType.VerticalRelatedProductView.ordinal
                loading -> ProductFragment2.ProductViewType.VerticalRelatedProductViewLoading.ordinal
                else -> 0
            }
        }
    }

    /**
     * Binds by the holder's type rather than by the element, so each branch relies on
     * getItemViewType and getViewHolder having agreed on the pairing; a cast to the wrong holder
     * class would throw. Section types with no branch here are left unbound, for example a section
     * model carrying the vertical card type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemCount >= position) {
            val item = getItem(position)

            if (item is ProductItemDataModel) {

                when (holder.itemViewType) {
                    // The gallery is the only section that receives the video settings and the
                    // fragment on each bind.
                    ProductFragment2.ProductViewType.GalleryView.ordinal -> item.let { (holder as ProductGalleryViewHolder).bind(it,videoConfig ,baseFragment) }
                    ProductFragment2.ProductViewType.VariationView.ordinal -> item.let { (holder as ProductVariationViewHolder).bind(it) }
                    ProductFragment2.ProductViewType.DetailView.ordinal -> item.let { (holder as ProductDetailViewHolder).bind(it) }
                    ProductFragment2.ProductViewType.SpecialDiscountTimer.ordinal -> item.let { (holder as ProductSpecialDiscountViewHolder).bind(it) }
                    ProductFragment2.ProductViewType.VendorView.ordinal -> item.let { (holder as ProductVendorViewHolder).bind(it) }
                    ProductFragment2.ProductViewType.ShipmentView.ordinal -> item.let { (holder as ProductShipmentViewHolder).bind(it) }
                    ProductFragment2.ProductViewType.VendorShipmentView.ordinal -> item.let { (holder as ProductVendorShipmentViewHolder).bind(it) }
                    ProductFragment2.ProductViewType.AboutView.ordinal -> item.let { (holder as ProductAboutViewHolder).bind(it) }
                    ProductFragment2.ProductViewType.SpecificationView.ordinal -> item.let { (holder as ProductSpecificationViewHolder).bind(it) }
                    ProductFragment2.ProductViewType.SubmitUnReview.ordinal -> item.let { (holder as ProductSubmitUnReviewsViewHolder).bind(it) }
                    ProductFragment2.ProductViewType.HorizontalReviewView.ordinal -> item.let { (holder as ProductHorizontalReviewsViewHolder).bind(it) }
                    ProductFragment2.ProductViewType.VendorHorizontalReviewView.ordinal -> item.let { (holder as VendorHorizontalReviewsViewHolder).bind(it) }
                    // For this section and those below that call adapterListener before binding,
                    // the callback fires on every bind, not only the first. Any rebind, such as
                    // after scrolling back, reports again.
                    ProductFragment2.ProductViewType.WishlistView.ordinal -> {
                        adapterListener.onBindWishList()
                        item.let { (holder as ProductWishListViewHolder).bind(it) }
                    }
                    // The capability holder takes no data; the section model only selects the row
                    // type.
                    ProductFragment2.ProductViewType.CapabilityView.ordinal -> (holder as ProductCapabilityViewHolder).bind()
                    ProductFragment2.ProductViewType.OtherVendorProductsView.ordinal -> {
                        adapterListener.onBindOtherVendorProducts()
                        item.let { (holder as ProductRelatedProductsViewHolder).bind(it) }
                    }
                    ProductFragment2.ProductViewType.ShelvesView.ordinal -> {
                        adapterListener.onBindShelves()
                        item.let { (holder as ShelvesViewHolder).bind(it) }
                    }
                    ProductFragment2.ProductViewType.ProvinceRelatedProductsView.ordinal -> {
                        adapterListener.onBindProvinceRelatedProduct()
                        item.let { (holder as ProductRelatedProductsViewHolder).bind(it) }
                    }
                    // Unlike the other two related-product types, this one binds without notifying
                    // adapterListener.
                    ProductFragment2.ProductViewType.HorizontalRelatedProductsView.ordinal -> {
                        item.let { (holder as ProductRelatedProductsViewHolder).bind(it) }
                    }
                    ProductFragment2.ProductViewType.VerticalRelatedProductViewTitle.ordinal -> {
                        adapterListener.onBindVerticalRelatedProduct()
                        item.let { (holder as ProductRelatedTitleViewHolder).bind(it) }
                    }
                }
            } else if (holder is NewProductViewHolder) {
                // This branch is reached for elements that are not section models. A
                // NewProductViewHolder is created only for Product elements, so this cast relies
                // on that pairing. The loading row matches neither branch and is not bound.
                item as Product
                holder.bindOtherView(item, null)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = getViewHolder(parent, viewType)

    /**
     * Fires each time the about section's row enters the window, which can happen repeatedly while
     * scrolling, so the listener sees repeats.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {
            ProductFragment2.ProductViewType.AboutView.ordinal -> adapterListener.onAboutViewAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Product cards are told when their row leaves the window; other holders get no detach
        // handling here.
        if (holder is NewProductViewHolder) holder.onDetachFromView()
    }

    /**
     * Removes the first section whose viewType equals type, passing the section and its index to
     * the inherited removeItem. Unlike getItemPosition, the search hard-casts each element it
     * visits, so it expects the section to come before any Product or loading element. If the
     * search finds no match, findItem is null and nothing is removed.
     */
    fun removeItem(type: ProductFragment2.ProductViewType) {
        tryCatch {
            val findItem = list.find {
                (it as ProductItemDataModel).viewType == type
            } as? ProductItemDataModel
            findItem?.let {
                // indexOf compares by equality, so the index is that of the first element equal to
                // the found section.
                removeItem(it, list.indexOf(it))
            }
        }
    }

    fun stopVideo(){
        // Only the most recently created gallery holder is told to stop.
        gallery?.stopVideo()
    }

    /**
     * Refreshes the section that shares item's viewType at that section's position. refreshItem
     * receives the element already in the list, not item; item is used only to pick the section.
     * The search carries the same hard cast and ordering expectation as removeItem.
     */
    fun updateItemData(item: ProductItemDataModel) {
        tryCatch {
            val findItem = list.find { (it as ProductItemDataModel).viewType == item.viewType } as? ProductItemDataModel
            findItem?.let {
                refreshItem(list.indexOf(it), it)
            }
        }
    }
}
