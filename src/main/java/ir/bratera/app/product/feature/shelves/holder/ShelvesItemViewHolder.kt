/*
 * Fills one shelf card with its title, the vendor name and up to three product thumbnails, and
 * makes a click report the whole shelf to the listener. bind sets the text and the click handler,
 * then initPhoto maps product positions 0 to 2 onto the three image views. Each image goes through
 * initPhotosUrl, which either loads the URL with GlideHelper or hides the view.
 */
package ir.bratera.app.product.feature.shelves.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel

import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ItemShelveBinding
import ir.bratera.app.product.call.ProductListener

class ShelvesItemViewHolder(
    private val view: ItemShelveBinding,
    private var listener: ProductListener,
) : RecyclerView.ViewHolder(view.root) {

    // Shows the photos of up to the first three products of the shelf
    private fun initPhoto(item: GetVendorShelvesResponseModel.Shelf) {
        val products = item.products
        // All three images are hidden first, so a recycled holder never shows photos left over
        // from a previous shelf. Products past index 2 fall through the when and are ignored. For
        // example, two products where the second has no photo leaves only firstImage visible.
        listOf(view.firstImage, view.secondImage, view.thirdImage).forEach { initPhotosUrl(null, it) }
        if (!products.isNullOrEmpty()) {
            for (i in products.indices)
                when (i) {
                    0 -> initPhotosUrl(products[i]?.photo?.small, view.firstImage)
                    1 -> initPhotosUrl(products[i]?.photo?.small, view.secondImage)
                    2 -> initPhotosUrl(products[i]?.photo?.small, view.thirdImage)
                }
        }
    }

    /**
     * A null URL, which also covers a null product or null photo, hides the view instead of
     * loading anything.
     */
    private fun initPhotosUrl(url: String?, imageView: ImageView) {
        if (url != null) {
            imageView.visibility = View.VISIBLE
            GlideHelper.imageNormal(url, imageView, false)
        } else {
            imageView.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: GetVendorShelvesResponseModel.Shelf, vendorName: String) {
        with(view) {
            // The handler is replaced on each bind, so a click always reports the shelf currently
            // shown.
            root.setOnClickListener { listener.onShelveClick(item) }
            imgShare.gone()
            title.text = item.title
            txtVendorName.text = vendorName
            initPhoto(item)
        }
    }

}
