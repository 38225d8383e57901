/*
 * Shows one product tile. The product's image is loaded into the photo view through Coil's shared
 * image loader. The photo is marked selected when the product's selectedItem equals this holder's
 * position. Taps anywhere on the tile are reported to the listener with the product and a
 * position.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.categorydailyoff.holder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.ExploreCategoryDailyOffProductSmallBinding
import ir.bratera.app.explore.coustomholder.adapterandholder.categorydailyoff.listener.CategoryDailyOffListener

class CategoryDailyOffProductViewHolder(private val view: ExploreCategoryDailyOffProductSmallBinding,
                                        private val baseFragment: BaseFragment,
                                        private val callBack: CategoryDailyOffListener) :
    RecyclerView.ViewHolder(view.root) {

    private fun setImage(product: Product) {
        val photoImageview = view.photoImageview
        val loader = Coil.imageLoader(photoImageview.context)
        val builder = ImageRequest.Builder(photoImageview.context)
            .data(product.imgUrl)
            .target(photoImageview)
        // The placeholder stays visible until the request finishes loading into the photo view.
        builder.placeholder(R.drawable.ic_product_placeholder_72dp)
        loader.enqueue(builder.build())
    }

    @SuppressLint("SetTextI18n")
    fun bind(product: Product) {
        // The selected state is recomputed on every bind, so recycled tiles never keep a stale
        // highlight.
        view.photoImageview.isSelected = product.selectedItem == position
        setImage(product)
        // The listener is replaced on each bind so it captures the current product. Position is
        // read when the tap happens, not when the tile is bound.
        view.root.setOnClickListener {
            callBack.onProductIndicatorItemClicked(product, position)
        }
    }

}
